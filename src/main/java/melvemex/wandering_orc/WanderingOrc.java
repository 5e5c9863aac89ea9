/*
 * The mod's main entrypoint. Loads the five configs from the Fabric config folder first, since
 * several classes copy config values into static finals and every setAttributes() reads them,
 * then registers the mod's content, the entities' attributes and their spawn rules.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.DirewolfEntity;
import melvemex.wandering_orc.entity.custom.FirelinkEntity;
import melvemex.wandering_orc.entity.custom.GoblinEntity;
import melvemex.wandering_orc.entity.custom.GoblinTraderEntity;
import melvemex.wandering_orc.entity.custom.MelvemexEntities;
import melvemex.wandering_orc.entity.custom.OgreEntity;
import melvemex.wandering_orc.entity.custom.SprigganEntity;
import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.entity.custom.Orcs.MinotaurEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcArcherEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcChampionEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcRavagerEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.PoentEntity;
import melvemex.wandering_orc.entity.custom.Orcs.TrollDoctorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.TrollEntity;
import melvemex.wandering_orc.item.ModItems;
import melvemex.wandering_orc.item.custom.BucklerItem;
import melvemex.wandering_orc.particle.ModParticles;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.GeneralConfig;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;
import melvemex.wandering_orc.util.screenshakeutil.TestCommand;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.api.FabricLoader;

import net.minecraft.class_1311;
import net.minecraft.class_1317;
import net.minecraft.class_2902;

import java.io.File;

/**
 * Holds no fields of its own: everything onInitialize sets up is stored in the game registries, in
 * Fabric's event and biome hooks, or in static fields of the classes it calls.
 */
public class WanderingOrc implements ModInitializer {
    /**
     * Everything below runs in one sequence during mod initialization, before any world loads,
     * which is why all block, item and entity fields are first touched from this one method.
     */
    @Override
    public void onInitialize() {
        // The config folder comes from FabricLoader and is handed as a File to each of the five
        // loaders below.
        File configDir = FabricLoader.getInstance().getConfigDir().toFile();
        GeneralConfig.loadConfig(configDir);
        NaturalMobHealthConfig.loadConfig(configDir);
        NaturalMobDamageConfig.loadConfig(configDir);
        OrcHealthConfig.loadConfig(configDir);
        OrcDamageConfig.loadConfig(configDir);

        // ModBlocks.registerModBlocks and ModEntities.registerModEntities have empty bodies, so
        // calling them only forces each class to load, and its static field initializers do the
        // registering. ModBlocks also registers a block item for each block into the item registry
        // before ModItems runs.
        ModSounds.registerSounds();
        ModParticles.registerParticles();
        ModEffects.registerEffects();
        ModBlocks.registerModBlocks();
        ModItems.registerModItems();
        ModEntities.registerModEntities();
        TestCommand.register();
        // The lambda drops its server argument and calls the static BucklerItem.tick(), so that
        // method runs at the end of every server tick with no server or world handed to it.
        ServerTickEvents.END_SERVER_TICK.register(server -> BucklerItem.tick());

        // Registers default attributes for 22 types: every entry of ModEntities except the five
        // projectile types built with class_1311.field_17715. Each setAttributes() is evaluated
        // here, once, so it reads the config values loaded above. A new living entity type needs
        // its own line in this block.
        FabricDefaultAttributeRegistry.register(ModEntities.CRAWLER, CrawlerEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.DIREWOLF, DirewolfEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.TREANT, TreantEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.SPRIGGAN, SprigganEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.OGRE, OgreEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.GOBLIN, GoblinEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.GOBLIN_TRADER, GoblinTraderEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.FEMALE_ORC, OrcFemaleEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.FEMALE_ORC_WARRIOR, OrcFemaleWarriorEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.FEMALE_ORC_ELITE, OrcFemaleEliteEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_DIREWOLF, OrcDirewolfEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_WARRIOR, OrcWarriorEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_ARCHER, OrcArcherEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_CHAMPION, OrcChampionEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_WARLOCK, OrcWarlockEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.TROLL, TrollEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.TROLL_DOCTOR, TrollDoctorEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.MINOTAUR, MinotaurEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.POENT, PoentEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.FIRELINK, FirelinkEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_CHIEF, OrcChiefEntity.setAttributes());
        FabricDefaultAttributeRegistry.register(ModEntities.ORC_RAVAGER, OrcRavagerEntity.setAttributes());

        // Spawn predicates for 21 types, the same ones that get biome spawns below. FIRELINK has
        // attributes but appears in neither list, so this method adds no natural spawn for it.
        // CRAWLER alone uses canSpawnInDark; every other type goes through canMobSpawnWithRate.
        class_1317.method_20637(ModEntities.CRAWLER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canSpawnInDark);
        class_1317.method_20637(ModEntities.DIREWOLF, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.TREANT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.SPRIGGAN, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.OGRE, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.GOBLIN, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.GOBLIN_TRADER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.FEMALE_ORC, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.FEMALE_ORC_WARRIOR, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.FEMALE_ORC_ELITE, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_DIREWOLF, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_WARRIOR, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_ARCHER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_CHAMPION, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_WARLOCK, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.TROLL, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.TROLL_DOCTOR, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.MINOTAUR, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.POENT, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_CHIEF, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        class_1317.method_20637(ModEntities.ORC_RAVAGER, class_1317.class_1319.field_6317, class_2902.class_2903.field_13203, MelvemexEntities::canMobSpawnWithRate);
        // Each addSpawn adds one weighted entry to every biome that
        // BiomeSelectors.foundInOverworld() matches, giving a spawn group, a weight, then the
        // minimum and maximum group size. The group passed here matches the one each type was
        // built with in ModEntities: class_1311.field_6302 for CRAWLER and class_1311.field_6294
        // for the rest, so keep the two in step when changing either. CRAWLER's weight of 40 is
        // weighed only against entries of its own group, not against the orc weights below.
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6302, ModEntities.CRAWLER, 40, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.DIREWOLF, 10, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.TREANT, 10, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.SPRIGGAN, 15, 1, 2);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.OGRE, 5, 1, 1);
        // GOBLIN is the only entry with a minimum group size of 2, so it spawns in groups of 2 to
        // 4; every other entry starts at 1.
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.GOBLIN, 15, 2, 4);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.GOBLIN_TRADER, 5, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.FEMALE_ORC, 10, 1, 2);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.FEMALE_ORC_WARRIOR, 10, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.FEMALE_ORC_ELITE, 5, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_DIREWOLF, 5, 1, 2);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_WARRIOR, 10, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_ARCHER, 10, 1, 2);
        // Weights are relative within a group. Where these entries all apply, ORC_CHAMPION at 3 is
        // drawn three tenths as often as ORC_WARRIOR at 10. Whichever entry is drawn must still
        // pass the predicate registered above before it spawns.
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_CHAMPION, 3, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_WARLOCK, 3, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.TROLL, 10, 1, 3);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.TROLL_DOCTOR, 5, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.MINOTAUR, 2, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.POENT, 10, 1, 3);
        // ORC_CHIEF has the lowest weight in the list, 1, which is half of MINOTAUR's 2. Its
        // minimum and maximum are both 1, so it always spawns alone.
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_CHIEF, 1, 1, 1);
        BiomeModifications.addSpawn(BiomeSelectors.foundInOverworld(), class_1311.field_6294, ModEntities.ORC_RAVAGER, 3, 1, 1);
    }
}
