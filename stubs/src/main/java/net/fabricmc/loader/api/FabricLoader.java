// Stand-in for Fabric Loader's FabricLoader: only what this mod uses; the config folder comes from
// the system property "fabric.configDir" (default: "config" in the working folder).
package net.fabricmc.loader.api;

import java.nio.file.Path;

public final class FabricLoader {
    private static final FabricLoader INSTANCE = new FabricLoader();

    public static FabricLoader getInstance() {
        return INSTANCE;
    }

    public Path getConfigDir() {
        return Path.of(System.getProperty("fabric.configDir", "config"));
    }
}
