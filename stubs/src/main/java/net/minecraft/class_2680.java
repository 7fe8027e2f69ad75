// Stand-in for Minecraft's BlockState, written for this project: a named block and the instrument it gives a note block.
package net.minecraft;

public record class_2680(String name, class_2766 instrument) {
    public static final class_2680 AIR = new class_2680("air", class_2766.HARP);
}
