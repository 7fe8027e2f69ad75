// Stand-in for Minecraft's Screen, written for this project.
package net.minecraft;

public class class_437 {
    /** Left or right shift held in the client's window. */
    public static boolean method_25442() {
        long handle = class_310.method_1551().method_22683().method_4490();
        return class_3675.method_15987(handle, 340) || class_3675.method_15987(handle, 344);
    }
}
