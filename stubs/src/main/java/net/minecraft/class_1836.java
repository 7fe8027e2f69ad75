// Stand-in for Minecraft's TooltipContext, written for this project.
package net.minecraft;

public enum class_1836 {
    NORMAL
}
