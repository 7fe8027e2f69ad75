// Stand-in for Minecraft's Enchantment, written for this project.
package net.minecraft;

public class class_1887 {
    public String method_8184() {
        return class_156.method_646("enchantment", class_2378.field_11160.method_10221(this));
    }

    /** The name with its level, grey as the game shows it. */
    public class_2561 method_8179(int level) {
        return class_2561.method_43471(method_8184()).method_27693(" " + level).method_27692(class_124.GRAY);
    }
}
