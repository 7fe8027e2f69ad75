// Stand-in for Minecraft's Dilation, written for this project.
package net.minecraft;

public record class_5605(float radius) {
}
