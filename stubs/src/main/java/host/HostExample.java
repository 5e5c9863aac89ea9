// The host example: plays the part of the Fabric loader and the game so the mod starts and runs.
// It reads fabric.mod.json, runs the `main` entrypoints, fires command registration, runs the `client`
// entrypoints and makes a renderer for each entity type, prints what the mod registered, then ticks a
// small world with a player and each living wandering_orc entity type, printing one line per entity;
// with -Dfabric-api.datagen it runs the `fabric-datagen` entrypoints instead. Not the real loader or game.
package host;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1267;
import net.minecraft.class_1299;
import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5617;
import net.minecraft.class_5619;
import net.minecraft.class_638;
import net.minecraft.class_7157;
import net.minecraft.class_746;
import net.minecraft.class_897;
import net.minecraft.class_7923;

import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HostExample {
    public static final String MOD_ID = "wandering_orc";

    /** The server's commands, filled by the mods' command registration callbacks at start. */
    public static final class_2170 COMMANDS = new class_2170();

    public static void main(String[] args) throws Exception {
        start();
        if (System.getProperty("fabric-api.datagen") != null) {
            runDataGen(Path.of(System.getProperty("fabric-api.datagen.output-dir")));
            return;
        }
        printRegistries();
        System.out.println("renderers made: " + RENDERERS.size());
        runWorld(300);
    }

    /** Data generation as the loader runs it: the `fabric-datagen` entrypoints' providers write into the folder. */
    public static void runDataGen(Path output) throws Exception {
        FabricDataGenerator generator = new FabricDataGenerator(output);
        for (String className : entrypoints("fabric-datagen")) {
            ((DataGeneratorEntrypoint) Class.forName(className).getDeclaredConstructor().newInstance()).onInitializeDataGenerator(generator);
        }
        generator.run();
    }

    /** A flat world with a player at the origin and each living mod entity type spawned around it. */
    public static void runWorld(int ticks) {
        class_3218 world = new class_3218(42L);
        world.setDifficulty(class_1267.field_5802);
        class_3222 player = new class_3222(world);
        player.method_5808(0.5, 0.0, 0.5, 0.0F, 0.0F);
        world.method_8649(player);
        int i = 0;
        List<class_1309> spawned = new ArrayList<>();
        for (class_2960 id : class_7923.field_41177.method_10235()) {
            if (!id.method_12836().equals(MOD_ID)) continue;
            class_1297 entity = class_7923.field_41177.method_10223(id).method_5883(world);
            if (!(entity instanceof class_1309)) continue;
            double angle = i++ * 0.7;
            entity.method_5808(8 * Math.cos(angle), 0.0, 8 * Math.sin(angle), 0.0F, 0.0F);
            if (entity instanceof class_1308 mob) {
                mob.method_5943(world, world.method_8404(entity.method_24515()), class_3730.field_16459, null, null);
            }
            world.method_8649(entity);
            spawned.add((class_1309) entity);
        }
        class_310 client = class_310.method_1551();
        for (int t = 0; t < ticks; t++) {
            world.tick();
            client.method_5383();
            client.field_1687.tick();
            ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
        }
        for (class_1309 living : spawned) {
            class_1309 target = living instanceof class_1308 mob ? mob.method_5968() : null;
            System.out.printf(java.util.Locale.ROOT, "%s health=%.1f/%.1f pos=%s target=%s%n", class_7923.field_41177.method_10221(living.method_5864()),
                    living.method_6032(), living.method_6063(), living.method_19538(), target == null ? "none" : class_7923.field_41177.method_10221(target.method_5864()));
        }
        System.out.printf(java.util.Locale.ROOT, "player health=%.1f/%.1f%n", player.method_6032(), player.method_6063());
    }

    /** Each entity type's renderer, made once when the client starts. */
    public static final Map<class_1299<?>, class_897<?>> RENDERERS = new LinkedHashMap<>();

    /**
     * Starts the mod as the game does: its `main` entrypoints, the server's command registration,
     * then its `client` entrypoints on a client with a world and a player, and the entity renderers.
     */
    public static void start() throws Exception {
        runEntrypoints("main", "onInitialize");
        CommandRegistrationCallback.EVENT.invoker().register(COMMANDS.method_9235(), new class_7157() { }, class_2170.class_5364.field_25421);
        runEntrypoints("client", "onInitializeClient");
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(42L);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        RENDERERS.putAll(class_5619.method_32176(new class_5617.class_5618()));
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
