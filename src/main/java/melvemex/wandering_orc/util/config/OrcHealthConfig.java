/*
 * Loads per-creature health numbers from a pretty-printed JSON file in a given directory into
 * public static int fields, which start at built-in defaults and hold the values other code reads.
 * loadConfig creates the directory when needed. It writes the current values out if the file is
 * missing or empty; otherwise it accepts each value from 0 to 1000 and replaces null or
 * out-of-range ones with the current static before rewriting the file. saveConfig builds a
 * ConfigData from the statics and writes it with Gson, so the holder's field names are the JSON
 * keys. Errors are printed to standard error and never thrown.
 */
package melvemex.wandering_orc.util.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class OrcHealthConfig {
    /**
     * A separate file from the damage settings, resolved against the directory passed to each
     * method.
     */
    private static final String CONFIG_FILE_NAME = "orcs_generic_health_config.json";
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /**
     * Mutable defaults: loadConfig overwrites them, and during a later load a bad entry falls back
     * to whatever value is held here at that moment, not necessarily these literals.
     */
    public static int orcChiefHealth = 450;
    public static int orcChampionHealth = 140;
    public static int orcRavagerHealth = 150;
    public static int femaleOrcEliteHealth = 135;
    public static int femaleOrcHealth = 22;
    public static int femaleOrcWarriorHealth = 30;
    public static int orcWarriorHealth = 35;
    public static int orcArcherHealth = 30;
    public static int minotaurHealth = 200;
    public static int trollHealth = 30;
    public static int trollDoctorHealth = 28;
    public static int orcWarlockHealth = 100;
    public static int orcDirewolfHealth = 40;
    public static int poentHealth = 22;

    public static void loadConfig(File configDir) {
        // Needed before any save, since saveConfig assumes the directory already exists.
        if (!configDir.exists()) {
            configDir.mkdirs();
        }

        File configFile = new File(configDir, CONFIG_FILE_NAME);
        if (configFile.exists()) {
            try (FileReader reader = new FileReader(configFile)) {
                // Fields whose keys are absent stay null because Gson does not call the ConfigData
                // constructor when reading.
                ConfigData data = GSON.fromJson(reader, ConfigData.class);
                // An empty file yields null; the current values are written over it and the method
                // returns without changing any static.
                if (data == null) {
                    saveConfig(configDir);
                    return;
                }
                // Tracks whether any entry was repaired so an already valid file is not rewritten.
                boolean updated = false;

                // Missing or out-of-range values fall back to the defaults and the file is rewritten
                if (data.orcChiefHealthInt == null || data.orcChiefHealthInt > 1000 || data.orcChiefHealthInt < 0) {
                    data.orcChiefHealthInt = orcChiefHealth;
                    updated = true;
                }
                if (data.orcChampionHealthInt == null || data.orcChampionHealthInt > 1000 || data.orcChampionHealthInt < 0) {
                    data.orcChampionHealthInt = orcChampionHealth;
                    updated = true;
                }
                if (data.orcRavagerHealthInt == null || data.orcRavagerHealthInt > 1000 || data.orcRavagerHealthInt < 0) {
                    data.orcRavagerHealthInt = orcRavagerHealth;
                    updated = true;
                }
                if (data.femaleOrcEliteHealthInt == null || data.femaleOrcEliteHealthInt > 1000 || data.femaleOrcEliteHealthInt < 0) {
                    data.femaleOrcEliteHealthInt = femaleOrcEliteHealth;
                    updated = true;
                }
                if (data.orcWarriorHealthInt == null || data.orcWarriorHealthInt > 1000 || data.orcWarriorHealthInt < 0) {
                    data.orcWarriorHealthInt = orcWarriorHealth;
                    updated = true;
                }
                if (data.femaleOrcWarriorHealthInt == null || data.femaleOrcWarriorHealthInt > 1000 || data.femaleOrcWarriorHealthInt < 0) {
                    data.femaleOrcWarriorHealthInt = femaleOrcWarriorHealth;
                    updated = true;
                }
                if (data.orcArcherHealthInt == null || data.orcArcherHealthInt > 1000 || data.orcArcherHealthInt < 0) {
                    data.orcArcherHealthInt = orcArcherHealth;
                    updated = true;
                }
                if (data.minotaurHealthInt == null || data.minotaurHealthInt > 1000 || data.minotaurHealthInt < 0) {
                    data.minotaurHealthInt = minotaurHealth;
                    updated = true;
                }
                if (data.trollHealthInt == null || data.trollHealthInt > 1000 || data.trollHealthInt < 0) {
                    data.trollHealthInt = trollHealth;
                    updated = true;
                }
                if (data.trollDoctorHealthInt == null || data.trollDoctorHealthInt > 1000 || data.trollDoctorHealthInt < 0) {
                    data.trollDoctorHealthInt = trollDoctorHealth;
                    updated = true;
                }
                if (data.orcWarlockHealthInt == null || data.orcWarlockHealthInt > 1000 || data.orcWarlockHealthInt < 0) {
                    data.orcWarlockHealthInt = orcWarlockHealth;
                    updated = true;
                }
                if (data.orcDirewolfHealthInt == null || data.orcDirewolfHealthInt > 1000 || data.orcDirewolfHealthInt < 0) {
                    data.orcDirewolfHealthInt = orcDirewolfHealth;
                    updated = true;
                }
                if (data.femaleOrcHealthInt == null || data.femaleOrcHealthInt > 1000 || data.femaleOrcHealthInt < 0) {
                    data.femaleOrcHealthInt = femaleOrcHealth;
                    updated = true;
                }
                if (data.poentHealthInt == null || data.poentHealthInt > 1000 || data.poentHealthInt < 0) {
                    data.poentHealthInt = poentHealth;
                    updated = true;
                }

                // All checks run before these assignments so every Integer is non-null when
                // unboxed; a null reaching here would throw a NullPointerException that escapes
                // the catch below.
                orcChiefHealth = data.orcChiefHealthInt;
                orcChampionHealth = data.orcChampionHealthInt;
                orcRavagerHealth = data.orcRavagerHealthInt;
                femaleOrcEliteHealth = data.femaleOrcEliteHealthInt;
                minotaurHealth = data.minotaurHealthInt;
                orcWarlockHealth = data.orcWarlockHealthInt;
                orcWarriorHealth = data.orcWarriorHealthInt;
                femaleOrcWarriorHealth = data.femaleOrcWarriorHealthInt;
                orcArcherHealth = data.orcArcherHealthInt;
                trollHealth = data.trollHealthInt;
                trollDoctorHealth = data.trollDoctorHealthInt;
                orcDirewolfHealth = data.orcDirewolfHealthInt;
                femaleOrcHealth = data.femaleOrcHealthInt;
                poentHealth = data.poentHealthInt;

                // The rewrite uses the statics just assigned, so the file gains the corrected
                // values and loses any keys ConfigData does not declare.
                if (updated) {
                    saveConfig(configDir);
                }
            } catch (IOException | JsonParseException e) {
                System.err.println("Failed to load config file: " + e.getMessage());
            }
        } else {
            // No file yet, so one is created holding the current statics.
            saveConfig(configDir);
        }
    }

    public static void saveConfig(File configDir) {
        File configFile = new File(configDir, CONFIG_FILE_NAME);
        // The constructor is positional; this argument list must match its parameter order
        // exactly, or values end up under the wrong keys without a compile error.
        ConfigData data = new ConfigData(orcChiefHealth, orcChampionHealth, orcRavagerHealth, femaleOrcEliteHealth, orcWarriorHealth, femaleOrcWarriorHealth, orcArcherHealth, minotaurHealth, trollHealth, trollDoctorHealth, orcWarlockHealth, orcDirewolfHealth, femaleOrcHealth, poentHealth);
        try (FileWriter writer = new FileWriter(configFile)) {
            GSON.toJson(data, writer);
        } catch (IOException e) {
            System.err.println("Failed to save config file: " + e.getMessage());
        }
    }

    /**
     * Uses Integer so an absent key reads as null; the field names are the on-disk keys, so
     * renaming one makes existing files look like they lack it.
     */
    private static class ConfigData {
        Integer orcChiefHealthInt;
        Integer orcChampionHealthInt;
        Integer orcRavagerHealthInt;
        Integer femaleOrcEliteHealthInt;
        Integer orcWarriorHealthInt;
        Integer femaleOrcWarriorHealthInt;
        Integer orcArcherHealthInt;
        Integer minotaurHealthInt;
        Integer trollHealthInt;
        Integer trollDoctorHealthInt;
        Integer orcWarlockHealthInt;
        Integer orcDirewolfHealthInt;
        Integer femaleOrcHealthInt;
        Integer poentHealthInt;

        /**
         * Called only from saveConfig; deserialization bypasses it.
         */
        ConfigData(int orcChiefHealthInt, int orcChampionHealthInt, int orcRavagerHealthInt, int femaleOrcEliteHealthInt, int orcWarriorHealthInt, int femaleOrcWarriorHealthInt, int orcArcherHealthInt, int minotaurHealthInt, int trollHealthInt, int trollDoctorHealthInt, int orcWarlockHealthInt, int orcDirewolfHealthInt, int femaleOrcHealthInt, int poentHealthInt) {
            this.orcChiefHealthInt = orcChiefHealthInt;
            this.orcChampionHealthInt = orcChampionHealthInt;
            this.orcRavagerHealthInt = orcRavagerHealthInt;
            this.femaleOrcEliteHealthInt = femaleOrcEliteHealthInt;
            this.orcWarriorHealthInt = orcWarriorHealthInt;
            this.femaleOrcWarriorHealthInt = femaleOrcWarriorHealthInt;
            this.orcArcherHealthInt = orcArcherHealthInt;
            this.minotaurHealthInt = minotaurHealthInt;
            this.trollHealthInt = trollHealthInt;
            this.trollDoctorHealthInt = trollDoctorHealthInt;
            this.orcWarlockHealthInt = orcWarlockHealthInt;
            this.orcDirewolfHealthInt = orcDirewolfHealthInt;
            this.femaleOrcHealthInt = femaleOrcHealthInt;
            this.poentHealthInt = poentHealthInt;
        }

    }
}
