// Stand-in for Minecraft's Items, written for this project.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = class_2378.method_10226(class_2378.field_11142, "air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 HONEYCOMB = class_2378.method_10226(class_2378.field_11142, "honeycomb", new class_1792(new class_1792.class_1793()));
}
