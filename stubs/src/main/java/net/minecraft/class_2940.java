// Stand-in for Minecraft's TrackedData, written for this project.
package net.minecraft;

public record class_2940<T>(int id, class_2943<T> handler) {
}
