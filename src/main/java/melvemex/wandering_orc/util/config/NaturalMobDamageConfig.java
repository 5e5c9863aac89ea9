/*
 * Loads, checks and saves eight per-mob damage values held in public static int fields, stored in
 * one pretty-printed JSON file inside the given directory. loadConfig reads the file into
 * ConfigData and replaces any missing or out-of-range value with that static field's current
 * value. It then copies all values into the statics and rewrites the file if any replacement
 * happened, or if the file was missing or empty. saveConfig writes whatever the statics hold at
 * call time.
 */
package melvemex.wandering_orc.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class NaturalMobDamageConfig {
    private static final String CONFIG_FILE_NAME = "natural_mob_damage_config.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These are the initial damage values: a first run writes them, and they serve as fallbacks
     * for invalid entries until a load replaces them.
     */
    public static int crawlerDamage = 5;
    public static int direwolfDamage = 7;
    public static int goblinDamage = 4;
    public static int goblinTraderDamage = 4;
    public static int ogreDamage = 10;
    public static int sprigganDamage = 6;
    public static int treantDamage = 5;
    public static int firelinkDamage = 5;

    public static void loadConfig(File configDir) {
        // The directory is created first because saveConfig's FileWriter needs it to exist.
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
                // The valid range is 0 to 100 inclusive, and the fallback is the field's current
                // value rather than a fixed literal. On a first load a crawler entry of 150
                // becomes 5, but after an earlier load has set the field to 12, the same bad entry
                // becomes 12.
                if (data.crawlerDamageInt == null || data.crawlerDamageInt > 100 || data.crawlerDamageInt < 0) {
                    data.crawlerDamageInt = crawlerDamage;
                    updated = true;
                }
                if (data.direwolfDamageInt == null || data.direwolfDamageInt > 100 || data.direwolfDamageInt < 0) {
                    data.direwolfDamageInt = direwolfDamage;
                    updated = true;
                }
                if (data.goblinDamageInt == null || data.goblinDamageInt > 100 || data.goblinDamageInt < 0) {
                    data.goblinDamageInt = goblinDamage;
                    updated = true;
                }
                if (data.goblinTraderDamageInt == null || data.goblinTraderDamageInt > 100 || data.goblinTraderDamageInt < 0) {
                    data.goblinTraderDamageInt = goblinTraderDamage;
                    updated = true;
                }
                if (data.treantDamageInt == null || data.treantDamageInt > 100 || data.treantDamageInt < 0) {
                    data.treantDamageInt = treantDamage;
                    updated = true;
                }
                if (data.sprigganDamageInt == null || data.sprigganDamageInt > 100 || data.sprigganDamageInt < 0) {
                    data.sprigganDamageInt = sprigganDamage;
                    updated = true;
                }
                if (data.ogreDamageInt == null || data.ogreDamageInt > 100 || data.ogreDamageInt < 0) {
                    data.ogreDamageInt = ogreDamage;
                    updated = true;
                }
                if (data.firelinkDamageInt == null || data.firelinkDamageInt > 100 || data.firelinkDamageInt < 0) {
                    data.firelinkDamageInt = firelinkDamage;
                    updated = true;
                }

                // No field is null after the checks, so these unboxing assignments cannot throw.
                crawlerDamage = data.crawlerDamageInt;
                direwolfDamage = data.direwolfDamageInt;
                goblinDamage = data.goblinDamageInt;
                goblinTraderDamage = data.goblinTraderDamageInt;
                treantDamage = data.treantDamageInt;
                sprigganDamage = data.sprigganDamageInt;
                ogreDamage = data.ogreDamageInt;
                firelinkDamage = data.firelinkDamageInt;

                // This call must follow the assignments, because saveConfig builds its output from
                // the static fields.
                if (updated) {
                    saveConfig(configDir);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }
        } else {
            // On a first run, the file is created from the initial values.
            saveConfig(configDir);
        }
    }

    /**
     * Write errors are logged rather than thrown, so the caller cannot tell that saving failed.
     */
    public static void saveConfig(File configDir) {
        File configFile = new File(configDir, CONFIG_FILE_NAME);
        ConfigData data = new ConfigData(crawlerDamage, direwolfDamage, goblinDamage, goblinTraderDamage, treantDamage, sprigganDamage, ogreDamage, firelinkDamage);

        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }


    /**
     * Gson uses each field name as its JSON key, so renaming a field leaves the old key unread and
     * loadConfig falls back for it. The boxed Integers let a missing key show up as null.
     */
    private static class ConfigData {

        Integer crawlerDamageInt;
        Integer direwolfDamageInt;
        Integer goblinDamageInt;
        Integer goblinTraderDamageInt;
        Integer treantDamageInt;
        Integer sprigganDamageInt;
        Integer ogreDamageInt;
        Integer firelinkDamageInt;

        ConfigData(int crawlerDamageInt, int direwolfDamageInt, int goblinDamageInt, int goblinTraderDamageInt, int treantDamageInt, int sprigganDamageInt, int ogreDamageInt, int firelinkDamageInt) {
            this.crawlerDamageInt = crawlerDamageInt;
            this.direwolfDamageInt = direwolfDamageInt;
            this.goblinDamageInt = goblinDamageInt;
            this.goblinTraderDamageInt = goblinTraderDamageInt;
            this.treantDamageInt = treantDamageInt;
            this.sprigganDamageInt = sprigganDamageInt;
            this.ogreDamageInt = ogreDamageInt;
            this.firelinkDamageInt = firelinkDamageInt;

        }
    }
}
