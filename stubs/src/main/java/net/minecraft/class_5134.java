// Stand-in for Minecraft's EntityAttributes, written for this project.
package net.minecraft;

public class class_5134 {
    /** Movement speed, with the player's base value. */
    public static final class_1320 field_23719 = new class_1320(0.1);
}
