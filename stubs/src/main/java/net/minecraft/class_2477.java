// Stand-in for Minecraft's Language (class_2477): en_us translations read from assets/*/lang/en_us.json on the classpath.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

public abstract class class_2477 {
    private static class_2477 instance;

    public static class_2477 method_10517() {
        if (instance == null) {
            Map<String, String> map = new HashMap<>();
            // Only the en_us files of the minecraft and wandering_orc namespaces are loaded, on
            // the first call, and then kept; the real game's client replaces the instance with the
            // player's chosen language.
            for (String ns : new String[]{"minecraft", "wandering_orc"}) {
                try {
                    Enumeration<URL> urls = class_2477.class.getClassLoader().getResources("assets/" + ns + "/lang/en_us.json");
                    while (urls.hasMoreElements()) {
                        try (Reader r = new InputStreamReader(urls.nextElement().openStream(), StandardCharsets.UTF_8)) {
                            JsonObject json = JsonParser.parseReader(r).getAsJsonObject();
                            json.entrySet().forEach(e -> map.put(e.getKey(), e.getValue().getAsString()));
                        }
                    }
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
            instance = new class_2477() {
                @Override
                public String method_4679(String key, String fallback) { return map.getOrDefault(key, fallback); }

                @Override
                public boolean method_4678(String key) { return map.containsKey(key); }
            };
        }
        return instance;
    }

    public abstract String method_4679(String key, String fallback);

    public abstract boolean method_4678(String key);
}
