// Stand-in for Minecraft's ItemPlacementContext, written for this project.
package net.minecraft;

import org.jetbrains.annotations.Nullable;

public record class_1750(class_1937 world, @Nullable class_1657 method_8036, class_1799 stack, class_2338 pos) {
}
