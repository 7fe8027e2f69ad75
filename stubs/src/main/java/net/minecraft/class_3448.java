// Stand-in for Minecraft's StatType, written for this project: one stat per value, made once.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_3448<T> {
    private final Map<T, class_3445<T>> stats = new HashMap<>();

    public class_3445<T> method_14955(T value, class_3446 formatter) {
        return stats.computeIfAbsent(value, v -> new class_3445<>(v, formatter));
    }

    public Map<T, class_3445<T>> stats() {
        return stats;
    }
}
