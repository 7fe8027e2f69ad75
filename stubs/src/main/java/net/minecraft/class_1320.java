// Stand-in for Minecraft's EntityAttribute, written for this project.
package net.minecraft;

public record class_1320(double defaultValue) {
}
