// Stand-in for Minecraft's Stat, written for this project.
package net.minecraft;

public record class_3445<T>(T value, class_3446 formatter) {
}
