// Stand-in for Minecraft's StatFormatter, written for this project.
package net.minecraft;

public interface class_3446 {
    class_3446 field_16975 = String::valueOf;
    /** Centimetres shown as metres. */
    class_3446 field_16977 = value -> value / 100.0 + " m";

    String format(int value);
}
