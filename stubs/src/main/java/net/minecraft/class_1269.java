// Stand-in for Minecraft's ActionResult, written for this project.
package net.minecraft;

public enum class_1269 {
    SUCCESS, PASS
}
