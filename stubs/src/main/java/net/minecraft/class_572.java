// Stand-in for Minecraft's BipedEntityModel, written for this project.
package net.minecraft;

public class class_572<T extends class_1309> {
    public final class_630 field_3398;

    public class_572(class_630 root) {
        this.field_3398 = root.method_32086("head");
    }
}
