/*
 * Loads, checks and saves nine gameplay settings that live in public static fields, using one
 * pretty-printed JSON file inside the directory the caller passes in. loadConfig parses the file
 * into ConfigData and replaces each missing or out-of-range entry with a fixed literal default. It
 * then copies every value into the static fields and rewrites the file if anything was replaced,
 * or if the file was absent or empty. saveConfig serializes whatever the static fields hold when
 * it is called.
 */
package melvemex.wandering_orc.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class GeneralConfig {
    private static final String CONFIG_FILE_NAME = "wandering_orc_general_config.json";
    /**
     * serializeNulls makes Gson write a null field as an explicit JSON null instead of leaving its
     * key out.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().serializeNulls().create();

    /**
     * These initial values match the literals that loadConfig falls back to, and they are what a
     * first run writes, so changing a default means changing both places.
     */
    public static int crawlerInfectCooldown = 200;
    public static float crawlerMaxBlockStrengthToInfect = 0.6f;
    public static boolean crawlerDig = true;
    public static boolean treantPlantSacrifice = true;
    public static boolean sprigganPlant = true;

    public static float weakBlockSpreadChance = 0f;
    public static float otherBlockSpreadChance = 0f;
    public static float maxHardnessToInfect = 3.5f;

    public static float naturalMobSpawnRate = 0.5f;

    public static void loadConfig(File configDir) {
        // The directory is created here because saveConfig's FileWriter does not create missing
        // parent directories.
        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        File configFile = new File(configDir, CONFIG_FILE_NAME);
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                // An empty file parses to null; rewrite it with the current values
                if (data == null) {
                    saveConfig(configDir);
                    return;
                }
                // This flag is set only when an entry is replaced, so an already valid file is not
                // rewritten.
                boolean updated = false;

                // A key that is absent or set to null leaves the boxed field null. Only negatives
                // are rejected, with no upper bound, so a cooldown of 5000 is kept while -1
                // becomes 200.
                if (data.crawlerInfectCooldown == null || data.crawlerInfectCooldown < 0) {
                    data.crawlerInfectCooldown = 200;
                    updated = true;
                }
                if (data.crawlerMaxBlockStrengthToInfect == null || data.crawlerMaxBlockStrengthToInfect < 0) {
                    data.crawlerMaxBlockStrengthToInfect = 0.6f;
                    updated = true;
                }

                if (data.crawlerDig == null) {
                    data.crawlerDig = true;
                    updated = true;
                }

                if (data.treantPlantSacrifice == null) {
                    data.treantPlantSacrifice = true;
                    updated = true;
                }

                if (data.sprigganPlant == null) {
                    data.sprigganPlant = true;
                    updated = true;
                }

                // A chance must lie in 0 to 1 inclusive: 1.5 or -0.2 is replaced with 0, while 1.0
                // is kept.
                if (data.weakBlockSpreadChance == null || data.weakBlockSpreadChance < 0 || data.weakBlockSpreadChance > 1) {
                    data.weakBlockSpreadChance = 0f;
                    updated = true;
                }

                if (data.otherBlockSpreadChance == null || data.otherBlockSpreadChance < 0 || data.otherBlockSpreadChance > 1) {
                    data.otherBlockSpreadChance = 0f;
                    updated = true;
                }

                if (data.maxHardnessToInfect == null || data.maxHardnessToInfect < 0) {
                    data.maxHardnessToInfect = 3.5f;
                    updated = true;
                }


                if (data.naturalMobSpawnRate == null || data.naturalMobSpawnRate < 0 || data.naturalMobSpawnRate > 1) {
                    data.naturalMobSpawnRate = 0.5f;
                    updated = true;
                }


                // The checks above leave no field null, so unboxing into the primitive statics
                // cannot throw.
                crawlerDig = data.crawlerDig;
                treantPlantSacrifice = data.treantPlantSacrifice;
                sprigganPlant = data.sprigganPlant;
                crawlerInfectCooldown = data.crawlerInfectCooldown;
                crawlerMaxBlockStrengthToInfect = data.crawlerMaxBlockStrengthToInfect;
                weakBlockSpreadChance = data.weakBlockSpreadChance;
                otherBlockSpreadChance = data.otherBlockSpreadChance;
                maxHardnessToInfect = data.maxHardnessToInfect;
                naturalMobSpawnRate = data.naturalMobSpawnRate;

                // saveConfig reads the static fields, so this call must come after the assignments
                // to write the repaired values back.
                if (updated) {
                    saveConfig(configDir);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }
        } else {
            // No file exists yet, so the current static values are written; on a first run these
            // are the initializers.
            saveConfig(configDir);
        }
    }

    /**
     * Write errors are logged rather than thrown, so a caller gets no signal that the file was not
     * saved.
     */
    public static void saveConfig(File configDir) {
        File configFile = new File(configDir, CONFIG_FILE_NAME);
        ConfigData data = new ConfigData(crawlerDig, crawlerInfectCooldown, crawlerMaxBlockStrengthToInfect, treantPlantSacrifice, sprigganPlant, weakBlockSpreadChance, otherBlockSpreadChance, maxHardnessToInfect, naturalMobSpawnRate);

        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }

    /**
     * The boxed types let loadConfig tell a missing key (null) from a real value, which a
     * primitive would turn into 0 or false.
     */
    private static class ConfigData {
        /**
         * The annotation turns the JSON key into a readable section header, with the string below
         * as its value. These header fields are read back but never copied into a setting.
         */
        @SerializedName("Crawler Infection Settings")
        String _crawlerComment = "";
        Boolean crawlerDig;
        Integer crawlerInfectCooldown;
        Float crawlerMaxBlockStrengthToInfect;

        @SerializedName("Nature Settings")
        String treantComment = "";
        Boolean treantPlantSacrifice;
        Boolean sprigganPlant;

        @SerializedName("Block Spread Settings")
        String _blockComment = "CAREFUL CHANGING THIS, DEFINITELY AFFECT YOUR WORLD";
        Float weakBlockSpreadChance;
        Float otherBlockSpreadChance;
        Float maxHardnessToInfect;


        @SerializedName("Mob Spawn Settings")
        String _spawnComment = "";
        Float naturalMobSpawnRate;


        ConfigData(boolean crawlerDig, int crawlerInfectCooldown, float crawlerMaxBlockStrengthToInfect, boolean treantPlantSacrifice, boolean sprigganPlant, float weakBlockSpreadChance, float otherBlockSpreadChance, float maxHardnessToInfect, float naturalMobSpawnRate) {
            this.crawlerDig = crawlerDig;
            this.crawlerInfectCooldown = crawlerInfectCooldown;
            this.crawlerMaxBlockStrengthToInfect = crawlerMaxBlockStrengthToInfect;
            this.treantPlantSacrifice = treantPlantSacrifice;
            this.sprigganPlant = sprigganPlant;
            this.weakBlockSpreadChance = weakBlockSpreadChance;
            this.otherBlockSpreadChance = otherBlockSpreadChance;
            this.maxHardnessToInfect = maxHardnessToInfect;
            this.naturalMobSpawnRate = naturalMobSpawnRate;
        }
    }
}
