// Stand-in for Minecraft's ParticleTypes, written for this project.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11240 = new class_2400("flame");
    public static final class_2400 field_11207 = new class_2400("cloud");
    public static final class_2400 field_11224 = new class_2400("note");
    public static final class_2400 field_22246 = new class_2400("soul_fire_flame");
}
