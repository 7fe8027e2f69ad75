// Stand-in for Minecraft's MathHelper, written for this project.
package net.minecraft;

public class class_3532 {
    public static float method_16439(float delta, float start, float end) {
        return start + delta * (end - start);
    }

    public static float method_15362(float value) {
        return (float)Math.cos(value);
    }

    public static float method_15374(float value) {
        return (float)Math.sin(value);
    }
}
