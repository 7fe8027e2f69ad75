// Stand-in for Minecraft's ItemStack, written for this project.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class class_1799 {
    private final class_1792 item;
    private int count;
    private class_2487 nbt;
    public final Map<class_1887, Integer> enchantments = new HashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return method_7960() ? class_1802.field_8162 : item;
    }

    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 other) {
        return method_7909() == other;
    }

    public boolean method_7962(class_1799 other) {
        return !other.method_7960() && method_7909() == other.method_7909();
    }

    public int getCount() {
        return count;
    }

    public void decrement(int amount) {
        count -= amount;
    }

    @Nullable
    public class_2487 method_7969() {
        return nbt;
    }

    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_1799 copy() {
        class_1799 copy = new class_1799(item, count);
        copy.nbt = nbt == null ? null : nbt.copy();
        copy.enchantments.putAll(enchantments);
        return copy;
    }

    public void inventoryTick(class_1937 world, class_1297 entity, int slot, boolean selected) {
        method_7909().method_7888(this, world, entity, slot, selected);
    }

    public void onCraft(class_1937 world, class_1657 player, int amount) {
        // Counts every craft under one custom stat named crafted; the game counts crafts per item
        // and also notifies the item.
        player.method_7339(new class_2960("crafted"), amount);
    }

    public class_2561 getName() {
        return class_2561.method_43471(method_7909().method_7866(this));
    }

    public class_2561 toHoverableText() {
        return class_2561.method_43473().method_27693("[").method_10852(getName()).method_27693("]");
    }

    public List<class_2561> getTooltip(@Nullable class_1657 player, class_1836 context) {
        List<class_2561> tooltip = new ArrayList<>();
        class_5250 name = class_2561.method_43473().method_10852(getName());
        tooltip.add(name);
        // No enchantment, attribute or advanced lines follow, unlike the game's tooltip.
        method_7909().method_7851(this, player == null ? null : player.field_6002, tooltip, context);
        return tooltip;
    }

    @Override
    public String toString() {
        return count + " " + method_7909();
    }
}
