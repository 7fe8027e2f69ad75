// Stand-in for Minecraft's InputUtil, written for this project.
package net.minecraft;

public class class_3675 {
    public static boolean method_15987(long handle, int key) {
        return class_1041.byHandle(handle).pressedKeys.contains(key);
    }
}
