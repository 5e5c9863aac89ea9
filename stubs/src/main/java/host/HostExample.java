// The host example: plays the part of the Fabric loader and the game so the mod starts and runs.
// It reads fabric.mod.json from the classpath, runs the mod's `main` entrypoints and prints what the
// mod registered. Not the real loader or game.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class HostExample {
    public static final String MOD_ID = "wandering_orc";

    public static void main(String[] args) throws Exception {
        runEntrypoints("main", "onInitialize");
        printRegistries();
    }

    /** Creates each class named under the given entrypoint in fabric.mod.json and calls its method. */
    public static void runEntrypoints(String key, String method) throws Exception {
        for (String className : entrypoints(key)) {
            Object entrypoint = Class.forName(className).getDeclaredConstructor().newInstance();
            entrypoint.getClass().getMethod(method).invoke(entrypoint);
        }
    }

    public static List<String> entrypoints(String key) throws Exception {
        try (Reader reader = new InputStreamReader(
                HostExample.class.getClassLoader().getResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            JsonObject mod = JsonParser.parseReader(reader).getAsJsonObject();
            List<String> names = new ArrayList<>();
            JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
            JsonArray list = entrypoints.has(key) ? entrypoints.getAsJsonArray(key) : new JsonArray();
            list.forEach(e -> names.add(e.isJsonObject() ? e.getAsJsonObject().get("value").getAsString() : e.getAsString()));
            return names;
        }
    }

    private static void printRegistries() throws IllegalAccessException {
        for (Field field : class_7923.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) && field.get(null) instanceof class_2378<?> registry) {
                for (class_2960 id : registry.method_10235()) {
                    if (id.method_12836().equals(MOD_ID)) {
                        System.out.println("registered " + id);
                    }
                }
            }
        }
    }
}
