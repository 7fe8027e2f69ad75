// Stand-in for Minecraft's TrackedDataHandlerRegistry, written for this project: each handler copies its values.
package net.minecraft;

import java.util.function.UnaryOperator;

public record class_2943<T>(UnaryOperator<T> copier) {
    public static final class_2943<class_1799> field_13322 = new class_2943<>(class_1799::copy);
    public static final class_2943<Integer> field_13327 = new class_2943<>(UnaryOperator.identity());
    public static final class_2943<String> field_13326 = new class_2943<>(UnaryOperator.identity());
}
