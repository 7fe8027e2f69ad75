// Stand-in for Minecraft's Registry, written for this project: entries by id, by raw index and back.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

public class class_2378<T> {
    public static final class_2378<class_2378<?>> REGISTRIES = new class_2378<>();
    public static final class_2378<class_1792> field_11142 = new class_2378<>();
    public static final class_2378<class_1887> field_11160 = new class_2378<>();
    public static final class_2378<class_2960> field_11158 = new class_2378<>();

    static {
        method_10226(field_11160, "protection", new class_1887());
        method_10226(field_11160, "sharpness", new class_1887());
        method_10226(field_11160, "efficiency", new class_1887());
        method_10226(field_11160, "mending", new class_1909());
    }

    private final List<T> entries = new ArrayList<>();
    private final Map<class_2960, T> byId = new HashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();

    public static <V, E extends V> E method_10226(class_2378<V> registry, String id, E entry) {
        return method_10230(registry, new class_2960(id), entry);
    }

    public static <V, E extends V> E method_10230(class_2378<V> registry, class_2960 id, E entry) {
        registry.entries.add(entry);
        registry.byId.put(id, entry);
        registry.ids.put(entry, id);
        return entry;
    }

    public Stream<T> method_10220() {
        return entries.stream();
    }

    public class_2960 method_10221(T entry) {
        // An unregistered entry gives null, where the game's item registry falls back to the air
        // id.
        return ids.get(entry);
    }

    public T method_10223(class_2960 id) {
        // An unknown id gives null, where the game's item registry falls back to air.
        return byId.get(id);
    }

    public T method_10200(int rawId) {
        return rawId >= 0 && rawId < entries.size() ? entries.get(rawId) : null;
    }

    public int method_10204() {
        return entries.size();
    }
}
