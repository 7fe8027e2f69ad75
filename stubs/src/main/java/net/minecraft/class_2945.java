// Stand-in for Minecraft's DataTracker, written for this project: a value per key, with the changed keys kept for syncing.
package net.minecraft;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class class_2945 {
    private static int nextId;
    private final Map<Integer, Object> values = new TreeMap<>();
    private final Set<class_2940<?>> dirty = new HashSet<>();

    public class_2945(class_1297 entity) {
    }

    public static <T> class_2940<T> method_12791(Class<? extends class_1297> entityClass, class_2943<T> handler) {
        return new class_2940<>(nextId++, handler);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.containsKey(key.id())) throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
        values.put(key.id(), value);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key.id())) throw new IllegalStateException("Unknown tracked data " + key.id());
        return (T)values.get(key.id());
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        if (!value.equals(method_12789(key))) {
            values.put(key.id(), value);
            dirty.add(key);
        }
    }

    /** Sends what changed since the last sync to the other side's copy, as the game does each tick. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void syncTo(class_2945 other) {
        for (class_2940 key : dirty) other.values.put(key.id(), key.handler().copier().apply(values.get(key.id())));
        dirty.clear();
    }

    public Map<Integer, Object> values() {
        return values;
    }
}
