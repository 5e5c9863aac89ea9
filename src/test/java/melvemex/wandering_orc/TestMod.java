package melvemex.wandering_orc;

import host.HostExample;
import net.minecraft.class_1267;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the mod once per test run, as the host does, with its config folder in a temp folder; builds worlds. */
public final class TestMod {
    public static final Path CONFIG_DIR;

    static {
        try {
            CONFIG_DIR = Files.createTempDirectory("wandering_orc_config");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("fabric.configDir", CONFIG_DIR.toString());
        try {
            HostExample.start();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private TestMod() {
    }

    public static void start() {
        // the static block above does the work once
    }

    /** A started mod and a new flat server world (normal difficulty, daytime, seeded). */
    public static class_3218 world() {
        class_3218 world = new class_3218(7L);
        world.setDifficulty(class_1267.field_5802);
        return world;
    }

    public static class_3222 player(class_3218 world, double x, double z) {
        class_3222 player = new class_3222(world);
        player.method_5808(x, 0.0, z, 0.0F, 0.0F);
        world.method_8649(player);
        return player;
    }

    /** Creates the entity as the game does on a natural spawn, at the position, and adds it to the world. */
    public static <T extends class_1297> T spawn(class_1299<T> type, class_3218 world, double x, double z) {
        T entity = type.method_5883(world);
        entity.method_5808(x, 0.0, z, 0.0F, 0.0F);
        if (entity instanceof class_1308 mob) {
            mob.method_5943(world, world.method_8404(entity.method_24515()), class_3730.field_16459, null, null);
        }
        world.method_8649(entity);
        return entity;
    }

    public static void tick(class_3218 world, int ticks) {
        for (int i = 0; i < ticks; i++) world.tick();
    }
}
