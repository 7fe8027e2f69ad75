// Stand-in for Minecraft's StatusEffects, written for this project.
package net.minecraft;

/**
 * Plain constants, not entries of a registry as in Minecraft.
 */
public class class_1294 {
    public static final class_1291 field_5904 = new class_1291("speed", 0x7CAFC6);
    public static final class_1291 field_5910 = new class_1291("strength", 0x932423);
    public static final class_1291 field_5913 = new class_1291("jump_boost", 0x22FF4C);
    public static final class_1291 field_5924 = new class_1291("regeneration", 0xCD5CAB);
    public static final class_1291 field_5918 = new class_1291("fire_resistance", 0xE49A3A);
    public static final class_1291 field_5923 = new class_1291("water_breathing", 0x2E5299);
    public static final class_1291 field_5925 = new class_1291("night_vision", 0x1F1FA1);
    public static final class_1291 field_5900 = new class_1291("dolphins_grace", 0x88A3BE);
}
