// Stand-in for Minecraft's EntityPose, written for this project.
package net.minecraft;

public enum class_4050 {
    STANDING, CROUCHING
}
