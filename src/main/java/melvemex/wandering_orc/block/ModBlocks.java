/*
 * The mod's blocks, each registered as wandering_orc:<id> with its block item. The fields are
 * created when the class loads, so it must load after the configs (InfectedBlock copies config
 * values into static finals); registerModBlocks() is the initializer's hook that loads it.
 */
package melvemex.wandering_orc.block;

import melvemex.wandering_orc.block.custom.InfectedBlock;
import melvemex.wandering_orc.block.custom.TreantEssenceBlock;
import melvemex.wandering_orc.block.custom.TreantSaplingBlock;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

public class ModBlocks {
    public static final class_2248 INFECTED_BLOCK = registerBlock("infected_block",
            new InfectedBlock(class_4970.class_2251.method_9630(class_2246.field_10566)));
    public static final class_2248 TREANT_SAPLING = registerBlock("treant_sapling",
            new TreantSaplingBlock(class_4970.class_2251.method_9630(class_2246.field_10394)));
    public static final class_2248 TREANT_ESSENCE_DIRT = registerBlock("treant_essence_dirt",
            new TreantEssenceBlock(class_4970.class_2251.method_9630(class_2246.field_10566)));

    private static class_2248 registerBlock(String name, class_2248 block) {
        class_2960 id = new class_2960("wandering_orc", name);
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return class_2378.method_10230(class_7923.field_41175, id, block);
    }

    public static void registerModBlocks() {
    }
}
