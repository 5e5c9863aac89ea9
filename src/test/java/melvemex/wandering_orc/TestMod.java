package melvemex.wandering_orc;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;

/** Starts the mod once per test run, as the host does, with its config folder in a temp folder. */
public final class TestMod {
    public static final Path CONFIG_DIR;

    static {
        try {
            CONFIG_DIR = Files.createTempDirectory("wandering_orc_config");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        System.setProperty("fabric.configDir", CONFIG_DIR.toString());
        new WanderingOrc().onInitialize();
    }

    private TestMod() {
    }

    public static void start() {
        // the static block above does the work once
    }
}
