// Stand-in for Minecraft's Window, written for this project: a handle and the keys held down in it.
package net.minecraft;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class class_1041 {
    private static final Map<Long, class_1041> WINDOWS = new HashMap<>();
    private final long handle = WINDOWS.size() + 1;
    public final Set<Integer> pressedKeys = new HashSet<>();

    public class_1041() {
        WINDOWS.put(handle, this);
    }

    static class_1041 byHandle(long handle) {
        return WINDOWS.get(handle);
    }

    public long method_4490() {
        return handle;
    }
}
