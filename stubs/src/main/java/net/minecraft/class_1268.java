// Stand-in for Minecraft's Hand, written for this project.
package net.minecraft;

public enum class_1268 {
    MAIN_HAND, OFF_HAND
}
