/*
 * Loads per-creature damage numbers from a pretty-printed JSON file in a given directory into
 * public static int fields, which start at built-in defaults and hold the values other code reads.
 * loadConfig makes sure the directory exists, writes the current values out when the file is
 * absent or empty, and otherwise copies each value found within 0 to 100 into the statics. A
 * missing or out-of-range value is replaced by the current static value, and the file is
 * rewritten. saveConfig serializes the current statics through the private ConfigData holder, so
 * that holder's field names become the JSON keys. I/O and parse failures go to standard error
 * instead of being thrown.
 */
package melvemex.wandering_orc.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class OrcDamageConfig {
    /**
     * Resolved against whatever directory the caller passes, so loadConfig and saveConfig must be
     * given the same directory to read back what was written.
     */
    private static final String CONFIG_FILE_NAME = "orcs_generic_damage_config.json";
    /**
     * Pretty printing puts each key on its own line, so the file can be edited by hand.
     */
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * These are both the live values and the fallback for bad entries; after a successful load
     * they hold the file's values, so a second loadConfig falls back to the previously loaded
     * value rather than to these literals.
     */
    public static int orcChiefDamage = 17;
    public static int orcChampionDamage = 11;
    public static int orcRavagerDamage = 10;
    public static int femaleOrcEliteDamage = 10;
    public static int femaleOrcDamage = 4;
    public static int femaleOrcWarriorDamage = 6;
    public static int orcWarriorDamage = 6;
    public static int orcArcherDamage = 7;
    public static int minotaurDamage = 11;
    public static int trollDamage = 4;
    public static int trollDoctorDamage = 8;
    public static int orcWarlockDamage = 10;
    public static int orcDirewolfDamage = 7;
    public static int poentDamage = 4;

    public static void loadConfig(File configDir) {
        // Created first because saveConfig opens a FileWriter in this directory and does not
        // create it itself.
        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        File configFile = new File(configDir, CONFIG_FILE_NAME);
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                // Gson reads ConfigData without a no-argument constructor, so a key absent from
                // the JSON leaves its Integer field null, which the checks below catch.
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                // Gson returns null for an empty file; the current values are written out and
                // nothing is assigned.
                if (data == null) {
                    saveConfig(configDir);
                    return;
                }
                // Set when any field is repaired, so the file is rewritten only when it differs
                // from what was loaded.
                boolean updated = false;

                // Missing or out-of-range values fall back to the defaults and the file is rewritten
                if (data.orcChiefDamageInt == null || data.orcChiefDamageInt > 100 || data.orcChiefDamageInt < 0) {
                    data.orcChiefDamageInt = orcChiefDamage;
                    updated = true;
                }
                if (data.orcChampionDamageInt == null || data.orcChampionDamageInt > 100 || data.orcChampionDamageInt < 0) {
                    data.orcChampionDamageInt = orcChampionDamage;
                    updated = true;
                }
                if (data.orcRavagerDamageInt == null || data.orcRavagerDamageInt > 100 || data.orcRavagerDamageInt < 0) {
                    data.orcRavagerDamageInt = orcRavagerDamage;
                    updated = true;
                }
                if (data.femaleOrcEliteDamageInt == null || data.femaleOrcEliteDamageInt > 100 || data.femaleOrcEliteDamageInt < 0) {
                    data.femaleOrcEliteDamageInt = femaleOrcEliteDamage;
                    updated = true;
                }
                if (data.orcWarriorDamageInt == null || data.orcWarriorDamageInt > 100 || data.orcWarriorDamageInt < 0) {
                    data.orcWarriorDamageInt = orcWarriorDamage;
                    updated = true;
                }
                if (data.femaleOrcWarriorDamageInt == null || data.femaleOrcWarriorDamageInt > 100 || data.femaleOrcWarriorDamageInt < 0) {
                    data.femaleOrcWarriorDamageInt = femaleOrcWarriorDamage;
                    updated = true;
                }
                if (data.orcArcherDamageInt == null || data.orcArcherDamageInt > 100 || data.orcArcherDamageInt < 0) {
                    data.orcArcherDamageInt = orcArcherDamage;
                    updated = true;
                }
                if (data.minotaurDamageInt == null || data.minotaurDamageInt > 100 || data.minotaurDamageInt < 0) {
                    data.minotaurDamageInt = minotaurDamage;
                    updated = true;
                }
                if (data.trollDamageInt == null || data.trollDamageInt > 100 || data.trollDamageInt < 0) {
                    data.trollDamageInt = trollDamage;
                    updated = true;
                }
                if (data.trollDoctorDamageInt == null || data.trollDoctorDamageInt > 100 || data.trollDoctorDamageInt < 0) {
                    data.trollDoctorDamageInt = trollDoctorDamage;
                    updated = true;
                }
                if (data.orcWarlockDamageInt == null || data.orcWarlockDamageInt > 100 || data.orcWarlockDamageInt < 0) {
                    data.orcWarlockDamageInt = orcWarlockDamage;
                    updated = true;
                }
                if (data.orcDirewolfDamageInt == null || data.orcDirewolfDamageInt > 100 || data.orcDirewolfDamageInt < 0) {
                    data.orcDirewolfDamageInt = orcDirewolfDamage;
                    updated = true;
                }
                if (data.femaleOrcDamageInt == null || data.femaleOrcDamageInt > 100 || data.femaleOrcDamageInt < 0) {
                    data.femaleOrcDamageInt = femaleOrcDamage;
                    updated = true;
                }
                if (data.poentDamageInt == null || data.poentDamageInt > 100 || data.poentDamageInt < 0) {
                    data.poentDamageInt = poentDamage;
                    updated = true;
                }

                // Assignment waits until every field has passed its check; unboxing a still-null
                // Integer here would throw a NullPointerException, which the catch below does not
                // handle. For example, a file with orcChiefDamageInt 150 gets 17 here and 17 is
                // written back.
                orcChiefDamage = data.orcChiefDamageInt;
                orcChampionDamage = data.orcChampionDamageInt;
                orcRavagerDamage = data.orcRavagerDamageInt;
                femaleOrcEliteDamage = data.femaleOrcEliteDamageInt;
                minotaurDamage = data.minotaurDamageInt;
                orcWarlockDamage = data.orcWarlockDamageInt;
                orcWarriorDamage = data.orcWarriorDamageInt;
                femaleOrcWarriorDamage = data.femaleOrcWarriorDamageInt;
                orcArcherDamage = data.orcArcherDamageInt;
                trollDamage = data.trollDamageInt;
                trollDoctorDamage = data.trollDoctorDamageInt;
                orcDirewolfDamage = data.orcDirewolfDamageInt;
                femaleOrcDamage = data.femaleOrcDamageInt;
                poentDamage = data.poentDamageInt;

                // saveConfig serializes the statics, which now equal the repaired data; any keys
                // in the file that ConfigData does not declare are dropped by this rewrite.
                if (updated) {
                    saveConfig(configDir);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }
        } else {
            // First run: the file is created from the current statics.
            saveConfig(configDir);
        }
    }

    public static void saveConfig(File configDir) {
        File configFile = new File(configDir, CONFIG_FILE_NAME);
        // Arguments are positional and follow the constructor's parameter order, not the order of
        // the static declarations above; swapping two of these ints would still compile and
        // silently write one creature's value under another's key.
        ConfigData data = new ConfigData(orcChiefDamage, orcChampionDamage, orcRavagerDamage, femaleOrcEliteDamage, orcWarriorDamage, femaleOrcWarriorDamage, orcArcherDamage, minotaurDamage, trollDamage, trollDoctorDamage, orcWarlockDamage, orcDirewolfDamage, femaleOrcDamage, poentDamage);
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }

    /**
     * Boxed Integer fields let a missing key show up as null rather than 0; renaming a field
     * changes its JSON key, so existing files would lose that value and get it reset on the next
     * load.
     */
    private static class ConfigData {
        Integer orcChiefDamageInt;
        Integer orcChampionDamageInt;
        Integer orcRavagerDamageInt;
        Integer femaleOrcEliteDamageInt;
        Integer orcWarriorDamageInt;
        Integer femaleOrcWarriorDamageInt;
        Integer orcArcherDamageInt;
        Integer minotaurDamageInt;
        Integer trollDamageInt;
        Integer trollDoctorDamageInt;
        Integer orcWarlockDamageInt;
        Integer orcDirewolfDamageInt;
        Integer femaleOrcDamageInt;
        Integer poentDamageInt;

        /**
         * Used only when saving; reading goes through Gson, which fills the fields directly.
         */
        ConfigData(int orcChiefDamageInt, int orcChampionDamageInt, int orcRavagerDamageInt, int femaleOrcEliteDamageInt, int orcWarriorDamageInt, int femaleOrcWarriorDamageInt, int orcArcherDamageInt, int minotaurDamageInt, int trollDamageInt, int trollDoctorDamageInt, int orcWarlockDamageInt, int orcDirewolfDamageInt, int femaleOrcDamageInt, int poentDamageInt) {
            this.orcChiefDamageInt = orcChiefDamageInt;
            this.orcChampionDamageInt = orcChampionDamageInt;
            this.orcRavagerDamageInt = orcRavagerDamageInt;
            this.femaleOrcEliteDamageInt = femaleOrcEliteDamageInt;
            this.orcWarriorDamageInt = orcWarriorDamageInt;
            this.femaleOrcWarriorDamageInt = femaleOrcWarriorDamageInt;
            this.orcArcherDamageInt = orcArcherDamageInt;
            this.minotaurDamageInt = minotaurDamageInt;
            this.trollDamageInt = trollDamageInt;
            this.trollDoctorDamageInt = trollDoctorDamageInt;
            this.orcWarlockDamageInt = orcWarlockDamageInt;
            this.orcDirewolfDamageInt = orcDirewolfDamageInt;
            this.femaleOrcDamageInt = femaleOrcDamageInt;
            this.poentDamageInt = poentDamageInt;
        }

    }
}
