// Stand-in for Minecraft's Item, written for this project.
package net.minecraft;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public class class_1792 {
    public class_1792(class_1793 settings) {
        if (settings.group != null) settings.group.items.add(this);
    }

    public class_1799 method_7854() {
        return new class_1799(this);
    }

    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        return new class_1271<>(class_1269.PASS, user.method_5998(hand));
    }

    public void method_7851(class_1799 stack, @Nullable class_1937 world, List<class_2561> tooltip, class_1836 context) {
    }

    public String method_7866(class_1799 stack) {
        return class_156.method_646("item", class_2378.field_11142.method_10221(this));
    }

    @Override
    public String toString() {
        // Gives namespace and path, such as minecraft:honeycomb; the game gives only the path.
        return String.valueOf(class_2378.field_11142.method_10221(this));
    }

    public static class class_1793 {
        protected int maxCount = 64;
        protected class_1761 group;
    }
}
