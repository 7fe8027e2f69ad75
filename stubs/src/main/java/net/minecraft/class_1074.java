// Stand-in for Minecraft's I18n, written for this project: reads every assets/*/lang/en_us.json on the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1074 {
    private static Map<String, String> translations;

    /** The key itself when no lang file holds it. */
    public static String method_4662(String key, Object... args) {
        // Loads only en_us, once, whatever language is selected.
        if (translations == null) translations = load();
        // A bad format string throws here; Minecraft's I18n catches that and returns a
        // format-error text.
        return String.format(translations.getOrDefault(key, key), args);
    }

    private static Map<String, String> load() {
        Map<String, String> map = new HashMap<>();
        try {
            for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("assets"))) {
                URI uri = url.toURI();
                Path assets = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, Map.of()).getPath("assets") : Path.of(uri);
                List<Path> namespaces;
                try (var list = Files.list(assets)) {
                    namespaces = list.toList();
                }
                for (Path lang : namespaces) {
                    lang = lang.resolve("lang/en_us.json");
                    if (Files.exists(lang)) JsonParser.parseString(Files.readString(lang)).getAsJsonObject().entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the lang files", e);
        }
        return map;
    }
}
