// Stand-in for Minecraft's EnchantmentHelper, written for this project.
package net.minecraft;

public class class_1890 {
    public static int getEquipmentLevel(class_1887 enchantment, class_1309 entity) {
        int level = 0;
        // Looks at all six slots; the game looks only at the slots the enchantment applies to.
        for (class_1304 slot : class_1304.values()) {
            level = Math.max(level, getLevel(enchantment, entity.method_6118(slot)));
        }
        return level;
    }

    public static int getLevel(class_1887 enchantment, class_1799 stack) {
        return stack.method_7960() ? 0 : stack.enchantments.getOrDefault(enchantment, 0);
    }

    public static class_2960 method_37423(class_1887 enchantment) {
        return class_2378.field_11160.method_10221(enchantment);
    }
}
