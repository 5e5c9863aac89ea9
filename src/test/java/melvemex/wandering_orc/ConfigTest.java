/*
 * Tests the five JSON config loaders. TestMod.start writes all five files with their defaults.
 * loadConfig puts defaults in place of null or out-of-range values and rewrites the file, fills an
 * empty file, keeps the fields on malformed JSON or a wrong-typed value, and copies valid values
 * into the static fields. The fields are static and shared with other tests, so a test that
 * changes one puts it back.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.util.config.GeneralConfig;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class ConfigTest {
    @Test
    void startWritesTheFiveConfigFilesWithDefaults() throws IOException {
        TestMod.start();
        for (String name : new String[]{"wandering_orc_general_config.json", "natural_mob_health_config.json",
                "natural_mob_damage_config.json", "orcs_generic_health_config.json", "orcs_generic_damage_config.json"}) {
            assertTrue(Files.exists(TestMod.CONFIG_DIR.resolve(name)), name);
        }
        // The check matches raw file text, so it depends on the exact key spelling and on a space
        // after the colon.
        assertTrue(Files.readString(TestMod.CONFIG_DIR.resolve("orcs_generic_health_config.json")).contains("\"orcChiefHealthInt\": 450"));
        assertTrue(Files.readString(TestMod.CONFIG_DIR.resolve("wandering_orc_general_config.json")).contains("\"crawlerDig\": true"));
    }

    @Test
    void outOfRangeOrNullValuesAreReplacedByDefaultsAndTheFileRewritten(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("wandering_orc_general_config.json");
        // Three bad values at once: a null boolean, a chance of 2.0 and a negative cooldown.
        Files.writeString(file, "{\"crawlerDig\": null, \"weakBlockSpreadChance\": 2.0, \"crawlerInfectCooldown\": -5}");
        GeneralConfig.loadConfig(dir.toFile());
        String rewritten = Files.readString(file);
        assertTrue(rewritten.contains("\"crawlerDig\": true"), rewritten);
        // The chance becomes 0.0 both in the rewritten file and in
        // GeneralConfig.weakBlockSpreadChance. The null becomes true and the negative becomes 200.
        assertTrue(rewritten.contains("\"weakBlockSpreadChance\": 0.0"), rewritten);
        assertTrue(rewritten.contains("\"crawlerInfectCooldown\": 200"), rewritten);
        assertEquals(0f, GeneralConfig.weakBlockSpreadChance);
    }

    @Test
    void emptyFileIsRewritten(@TempDir Path dir) throws IOException {
        Path file = dir.resolve("orcs_generic_health_config.json");
        // An empty file counts as missing content, so the whole default set, such as
        // poentHealthInt 22, must be written back.
        Files.writeString(file, "");
        OrcHealthConfig.loadConfig(dir.toFile());
        assertTrue(Files.readString(file).contains("\"poentHealthInt\": 22"));
    }

    @Test
    void malformedFilesLeaveTheDefaultsInPlace(@TempDir Path dir) throws IOException {
        int before = OrcHealthConfig.orcChiefHealth;
        for (String name : new String[]{"wandering_orc_general_config.json", "natural_mob_health_config.json",
                "natural_mob_damage_config.json", "orcs_generic_damage_config.json"}) {
            // Four files get a cut-off literal. The health file instead gets a fraction where an
            // integer is expected.
            Files.writeString(dir.resolve(name), "{\"crawlerDig\": tru");
        }
        Files.writeString(dir.resolve("orcs_generic_health_config.json"), "{\"orcChiefHealthInt\": 1.5}");
        assertDoesNotThrow(() -> {
            GeneralConfig.loadConfig(dir.toFile());
            NaturalMobHealthConfig.loadConfig(dir.toFile());
            NaturalMobDamageConfig.loadConfig(dir.toFile());
            OrcDamageConfig.loadConfig(dir.toFile());
            OrcHealthConfig.loadConfig(dir.toFile());
        });
        // orcChiefHealth must equal its value from before the loads.
        assertEquals(before, OrcHealthConfig.orcChiefHealth);
    }

    @Test
    void validValuesAreWhatTheFieldsHold(@TempDir Path dir) throws IOException {
        int before = OrcHealthConfig.orcChiefHealth;
        // The file names only orcChiefHealthInt, so orcWarriorHealthInt at 35 in the result shows
        // the rewrite adds missing keys with their defaults.
        Files.writeString(dir.resolve("orcs_generic_health_config.json"), "{\"orcChiefHealthInt\": 321}");
        try {
            OrcHealthConfig.loadConfig(dir.toFile());
            assertEquals(321, OrcHealthConfig.orcChiefHealth);
            assertTrue(Files.readString(dir.resolve("orcs_generic_health_config.json")).contains("\"orcWarriorHealthInt\": 35"));
        } finally {
            // Restoring in finally keeps 321 from leaking into later tests that read the shared
            // field.
            OrcHealthConfig.orcChiefHealth = before;
        }
    }
}
