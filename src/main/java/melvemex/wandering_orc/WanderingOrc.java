/*
 * The mod's main entrypoint. Loads the five configs from the Fabric config folder first, since
 * several classes copy config values into static finals and every setAttributes() reads them,
 * then registers the mod's content.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.util.config.GeneralConfig;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;

import java.io.File;

public class WanderingOrc implements ModInitializer {
    @Override
    public void onInitialize() {
        File configDir = FabricLoader.getInstance().getConfigDir().toFile();
        GeneralConfig.loadConfig(configDir);
        NaturalMobHealthConfig.loadConfig(configDir);
        NaturalMobDamageConfig.loadConfig(configDir);
        OrcHealthConfig.loadConfig(configDir);
        OrcDamageConfig.loadConfig(configDir);

        ModEffects.registerEffects();
    }
}
