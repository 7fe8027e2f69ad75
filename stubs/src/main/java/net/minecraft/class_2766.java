// Stand-in for Minecraft's Instrument (note block sounds), written for this project.
package net.minecraft;

public enum class_2766 {
    HARP, BASEDRUM;

    public static class_2766 method_11887(class_2680 state) {
        return state.instrument();
    }

    public class_3414 method_11886() {
        return new class_3414(new class_2960("block.note_block." + name().toLowerCase()));
    }
}
