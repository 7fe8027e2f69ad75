// Stand-in for Minecraft's BlockHitResult, written for this project.
package net.minecraft;

public record class_3965(class_2338 pos) {
}
