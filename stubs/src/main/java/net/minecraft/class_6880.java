// Stand-in for Minecraft's RegistryEntry, written for this project.
package net.minecraft;

public record class_6880<T>(T comp_349) {
}
