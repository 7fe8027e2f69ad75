// Stand-in for Minecraft's ItemGroup, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class class_1761 {
    public final class_2960 id;
    private final Supplier<class_1799> icon;
    public final List<class_1792> items = new ArrayList<>();

    public class_1761(class_2960 id, Supplier<class_1799> icon) {
        this.id = id;
        this.icon = icon;
    }

    public class_1799 getIcon() {
        // Calls the supplier on every request; the game builds the icon once and keeps it.
        return icon.get();
    }
}
