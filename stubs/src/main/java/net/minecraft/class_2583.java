// Stand-in for Minecraft's Style, written for this project: only the colour.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_2583(@Nullable class_5251 color) {
    public static final class_2583 field_24360 = new class_2583(null);

    public class_2583 method_36139(int rgb) {
        return new class_2583(new class_5251(rgb));
    }

    @Nullable
    public class_5251 method_10973() {
        return color;
    }
}
