// Stand-in for Fabric Loader, written for this project.
package net.fabricmc.loader.impl;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FabricLoaderImpl {
    private static List<JsonObject> mods;

    private FabricLoaderImpl() {}

    /** Every fabric.mod.json on the system class path, in class path order. */
    public static synchronized List<JsonObject> getMods() {
        // Parsed once and cached, with no dependency resolution or mods folder, unlike Fabric
        // Loader.
        if (mods == null) {
            List<JsonObject> list = new ArrayList<>();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
                    try (Reader r = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        list.add(JsonParser.parseReader(r).getAsJsonObject());
                    }
                }
            } catch (Exception e) {
                throw new RuntimeException("Cannot read fabric.mod.json", e);
            }
            mods = Collections.unmodifiableList(list);
        }
        return mods;
    }

    /** A new instance of every class named under the key, in file order. */
    public static <T> List<T> getEntrypoints(String key, Class<T> type) {
        List<T> out = new ArrayList<>();
        for (JsonObject mod : getMods()) {
            JsonObject eps = mod.getAsJsonObject("entrypoints");
            if (eps == null || !eps.has(key)) continue;
            for (JsonElement e : eps.getAsJsonArray(key)) {
                try {
                    // Only plain class-name strings work here; Fabric Loader also accepts adapter
                    // objects and "::" member references.
                    Class<?> c = Class.forName(e.getAsString(), true, ClassLoader.getSystemClassLoader());
                    out.add(type.cast(c.getDeclaredConstructor().newInstance()));
                } catch (ReflectiveOperationException ex) {
                    throw new RuntimeException("Cannot create entrypoint " + e.getAsString(), ex);
                }
            }
        }
        return out;
    }
}
