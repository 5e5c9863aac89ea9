/*
 * Loads, checks and saves eight per-mob health values held in public static int fields, stored in
 * one pretty-printed JSON file inside the given directory. loadConfig parses the file into
 * ConfigData and replaces each missing or out-of-range value with the matching static field's
 * current value. It then copies every value into the statics and rewrites the file if a
 * replacement happened, or if the file was missing or empty. saveConfig always serializes the
 * statics as they stand.
 */
package melvemex.wandering_orc.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class NaturalMobHealthConfig {
    private static final String CONFIG_FILE_NAME = "natural_mob_health_config.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These are the initial health values: a new file is written from them, and they act as
     * fallbacks for bad entries until a successful load overwrites them.
     */
    public static int crawlerHealth = 23;
    public static int direwolfHealth = 40;
    public static int goblinHealth = 20;
    public static int goblinTraderHealth = 20;
    public static int ogreHealth = 150;
    public static int sprigganHealth = 22;
    public static int treantHealth = 24;
    public static int firelinkHealth = 25;

    public static void loadConfig(File configDir) {
        // The directory is created here because saveConfig's FileWriter cannot create it.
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
                boolean updated = false;
                // Health accepts 0 to 1000 inclusive, ten times the damage cap. A bad entry takes
                // the field's current value, so with the initial ogre value of 150, an ogre entry
                // of 2000 or -5 is rewritten as 150.
                if (data.crawlerHealthInt == null || data.crawlerHealthInt > 1000 || data.crawlerHealthInt < 0) {
                    data.crawlerHealthInt = crawlerHealth;
                    updated = true;
                }
                if (data.direwolfHealthInt == null || data.direwolfHealthInt > 1000 || data.direwolfHealthInt < 0) {
                    data.direwolfHealthInt = direwolfHealth;
                    updated = true;
                }
                if (data.goblinHealthInt == null || data.goblinHealthInt > 1000 || data.goblinHealthInt < 0) {
                    data.goblinHealthInt = goblinHealth;
                    updated = true;
                }
                if (data.goblinTraderHealthInt == null || data.goblinTraderHealthInt > 1000 || data.goblinTraderHealthInt < 0) {
                    data.goblinTraderHealthInt = goblinTraderHealth;
                    updated = true;
                }
                if (data.treantHealthInt == null || data.treantHealthInt > 1000 || data.treantHealthInt < 0) {
                    data.treantHealthInt = treantHealth;
                    updated = true;
                }
                if (data.sprigganHealthInt == null || data.sprigganHealthInt > 1000 || data.sprigganHealthInt < 0) {
                    data.sprigganHealthInt = sprigganHealth;
                    updated = true;
                }
                if (data.ogreHealthInt == null || data.ogreHealthInt > 1000 || data.ogreHealthInt < 0) {
                    data.ogreHealthInt = ogreHealth;
                    updated = true;
                }
                if (data.firelinkHealthInt == null || data.firelinkHealthInt > 1000 || data.firelinkHealthInt < 0) {
                    data.firelinkHealthInt = firelinkHealth;
                    updated = true;
                }

                // Every field is non-null after the checks, so unboxing here cannot throw.
                crawlerHealth = data.crawlerHealthInt;
                direwolfHealth = data.direwolfHealthInt;
                goblinHealth = data.goblinHealthInt;
                goblinTraderHealth = data.goblinTraderHealthInt;
                treantHealth = data.treantHealthInt;
                sprigganHealth = data.sprigganHealthInt;
                ogreHealth = data.ogreHealthInt;
                firelinkHealth = data.firelinkHealthInt;

                // This call has to follow the assignments, since saveConfig reads the static
                // fields to build the file.
                if (updated) {
                    saveConfig(configDir);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }
        } else {
            // When no file exists yet, the current values, which are the initializers on a first
            // run, are written out.
            saveConfig(configDir);
        }
    }

    /**
     * Write failures are logged and swallowed, so callers cannot tell that the file was not
     * written.
     */
    public static void saveConfig(File configDir) {
        File configFile = new File(configDir, CONFIG_FILE_NAME);
        ConfigData data = new ConfigData(crawlerHealth, direwolfHealth, goblinHealth, goblinTraderHealth, treantHealth, sprigganHealth, ogreHealth, firelinkHealth);

        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }


    /**
     * Each field name becomes a JSON key as written, so renaming a field makes loadConfig miss the
     * old key and fall back. The boxed Integers let a missing key appear as null instead of 0.
     */
    private static class ConfigData {

        Integer crawlerHealthInt;
        Integer direwolfHealthInt;
        Integer goblinHealthInt;
        Integer goblinTraderHealthInt;
        Integer treantHealthInt;
        Integer sprigganHealthInt;
        Integer ogreHealthInt;
        Integer firelinkHealthInt;

        ConfigData(int crawlerHealthInt, int direwolfHealthInt, int goblinHealthInt, int goblinTraderHealthInt, int treantHealthInt, int sprigganHealthInt, int ogreHealthInt, int firelinkHealthInt) {
            this.crawlerHealthInt = crawlerHealthInt;
            this.direwolfHealthInt = direwolfHealthInt;
            this.goblinHealthInt = goblinHealthInt;
            this.goblinTraderHealthInt = goblinTraderHealthInt;
            this.treantHealthInt = treantHealthInt;
            this.sprigganHealthInt = sprigganHealthInt;
            this.ogreHealthInt = ogreHealthInt;
            this.firelinkHealthInt = firelinkHealthInt;

        }
    }
}
