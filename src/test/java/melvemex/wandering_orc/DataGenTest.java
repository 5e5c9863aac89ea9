/*
 * Runs data generation end to end and checks its output per registered id. After TestMod.start the
 * host must list the mod's generator class as the only fabric-datagen entrypoint. runDataGen
 * writes into a temp dir. Each block under the mod namespace must then have a block state and a
 * block model naming its texture, and each item an item model. read parses one of those JSON files
 * below the assets folder.
 */
package melvemex.wandering_orc;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import host.HostExample;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/** Data generation, as the host runs the mod's entrypoint, writes a block state and models naming the mod's textures. */
class DataGenTest {
    @Test
    void writesBlockStatesAndModelsOfEveryModBlockAndItem(@TempDir Path out) throws Exception {
        TestMod.start();
        assertEquals(List.of(WanderingOrcDataGenerator.class.getName()), HostExample.entrypoints("fabric-datagen"));
        HostExample.runDataGen(out);
        Path assets = out.resolve("assets/wandering_orc");
        int blocks = 0, items = 0;
        for (class_2960 id : class_7923.field_41175.method_10235()) {
            if (!id.method_12836().equals("wandering_orc")) continue;
            // The expected reference is wrapped in quotes, e.g.
            // "wandering_orc:block/infected_block". JsonObject.toString is compact, so the block
            // state must contain {"model":...} with no spaces.
            String block = "\"wandering_orc:block/" + id.method_12832() + "\"";
            assertTrue(read(assets, "blockstates/" + id.method_12832()).toString().contains("{\"model\":" + block + "}"), id::toString);
            assertTrue(read(assets, "models/block/" + id.method_12832()).get("textures").toString().contains(block), id::toString);
            blocks++;
        }
        for (class_2960 id : class_7923.field_41178.method_10235()) {
            if (!id.method_12836().equals("wandering_orc")) continue;
            // An item whose id is also a block id must point at the block model. Any other item
            // points at an item texture.
            String kind = class_7923.field_41175.method_10250(id) ? "block/" : "item/";
            assertTrue(read(assets, "models/item/" + id.method_12832()).toString().contains("\"wandering_orc:" + kind + id.method_12832() + "\""), id::toString);
            items++;
        }
        // At least three blocks and more items than blocks must have been checked, so an empty
        // registry scan cannot pass unnoticed.
        assertTrue(blocks >= 3 && items > blocks, blocks + " blocks, " + items + " items");
        // Spot checks of the parents chosen per kind: a full cube, a cross-shaped model and a flat
        // generated item.
        assertEquals("minecraft:block/cube_all", read(assets, "models/block/infected_block").get("parent").getAsString());
        assertEquals("minecraft:block/cross", read(assets, "models/block/treant_sapling").get("parent").getAsString());
        assertEquals("minecraft:item/generated", read(assets, "models/item/troll_throwable").get("parent").getAsString());
    }

    /**
     * read appends .json and fails if the file is missing or its top level is not an object.
     */
    private static JsonObject read(Path assets, String file) throws Exception {
        return JsonParser.parseString(Files.readString(assets.resolve(file + ".json"))).getAsJsonObject();
    }
}
