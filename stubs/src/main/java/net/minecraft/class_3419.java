// Stand-in for Minecraft's SoundCategory, written for this project.
package net.minecraft;

public enum class_3419 {
    field_15247, PLAYERS
}
