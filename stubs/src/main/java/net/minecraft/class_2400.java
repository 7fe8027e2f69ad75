// Stand-in for Minecraft's DefaultParticleType, written for this project.
package net.minecraft;

public record class_2400(String name) {
}
