// Stand-in for Minecraft's SoundEvents, written for this project.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15205 = new class_3414(new class_2960("entity.generic.extinguish_fire"));
}
