// Stand-in for Minecraft's Util, written for this project.
package net.minecraft;

public class class_156 {
    /** "item" and animorphs:magma_jelly give item.animorphs.magma_jelly. */
    public static String method_646(String type, class_2960 id) {
        return type + "." + id.method_12836() + "." + id.method_12832().replace('/', '.');
    }
}
