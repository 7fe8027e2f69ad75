// Stand-in for Minecraft's StatusEffect, written for this project.
package net.minecraft;

public class class_1291 {
    private final String name;
    private final int color;

    public class_1291(String name, int color) {
        this.name = name;
        this.color = color;
    }

    /**
     * Fixed minecraft namespace, unlike the game's registry id.
     */
    public String method_5567() {
        return "effect.minecraft." + name;
    }

    public int method_5556() {
        return color;
    }

    @Override
    public String toString() {
        return name;
    }
}
