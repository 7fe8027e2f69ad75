// Stand-in for Minecraft's EquipmentSlot, written for this project.
package net.minecraft;

public enum class_1304 {
    MAINHAND, OFFHAND, FEET, LEGS, CHEST, HEAD
}
