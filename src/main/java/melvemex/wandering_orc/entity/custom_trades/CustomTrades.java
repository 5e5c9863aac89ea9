/*
 * The traders' offers by tier (1, 2, 3): emeralds for the mod's and vanilla goods.
 */
package melvemex.wandering_orc.entity.custom_trades;

import java.util.Map;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.item.ModItems;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_1935;
import net.minecraft.class_3853;

public class CustomTrades {
    /**
     * Each map goes from tier to that tier's offer factories; Map.of makes it unmodifiable and
     * would throw at class load on a duplicate key or null value. Reading ModItems and ModBlocks
     * here initializes those classes first if they are not loaded yet.
     */
    public static final Map<Integer, class_3853.class_1652[]> FEMALE_ORC_BLACKSMITH = Map.of(
            1, new class_3853.class_1652[]{sell(class_1802.field_8107, 16, 1), sell(class_1802.field_20391, 16, 1), sell(class_1802.field_8606, 8, 1),
                    sell(class_1802.field_8324, 8, 1), sell(ModItems.TROLL_THROWABLE_ITEM, 4, 1)},
            2, new class_3853.class_1652[]{sell(class_1802.field_8255, 1, 6), sell(class_1802.field_8175, 1, 8), sell(ModItems.TROLL_THROWABLE_ITEM, 16, 3)},
            3, new class_3853.class_1652[]{sell(ModBlocks.INFECTED_BLOCK, 1, 16)});
    /**
     * As in the other two maps, tier 1 holds five offers, tier 2 three and tier 3 one.
     */
    public static final Map<Integer, class_3853.class_1652[]> FEMALE_ORC_SELLER = Map.of(
            1, new class_3853.class_1652[]{sell(class_1802.field_8046, 4, 1), sell(class_1802.field_8861, 12, 1), sell(class_1802.field_8324, 8, 1),
                    sell(class_1802.field_17535, 4, 1), sell(class_1802.field_17536, 4, 1)},
            2, new class_3853.class_1652[]{sell(class_1802.field_8103, 1, 2), sell(class_1802.field_17537, 4, 1), sell(class_1802.field_17538, 4, 1)},
            3, new class_3853.class_1652[]{sell(ModBlocks.TREANT_SAPLING, 1, 12)});
    /**
     * At tier 2, sell(class_1802.field_8175, 1, 6) asks 6 emeralds for a single item, while
     * sell(ModItems.TROLL_THROWABLE_ITEM, 2, 1) gives two throwables for one emerald.
     */
    public static final Map<Integer, class_3853.class_1652[]> GOBLIN_TRADER_TRADES = Map.of(
            1, new class_3853.class_1652[]{sell(class_1802.field_8107, 8, 1), sell(class_1802.field_8606, 6, 1), sell(class_1802.field_8046, 3, 1),
                    sell(class_1802.field_8861, 8, 1), sell(class_1802.field_20391, 8, 1)},
            2, new class_3853.class_1652[]{sell(class_1802.field_8175, 1, 6), sell(ModItems.TROLL_THROWABLE_ITEM, 2, 1), sell(class_1802.field_17540, 2, 1)},
            3, new class_3853.class_1652[]{sell(ModBlocks.TREANT_ESSENCE_DIRT, 1, 10)});

    // count of the item for the emeralds, 12 uses
    private static class_3853.class_1652 sell(class_1935 item, int count, int emeralds) {
        // The lambda ignores its entity and random arguments, so each call builds a fresh offer
        // identical to the last; 5 is the merchant experience per trade and 0.05 the price
        // multiplier. E.g. sell(ModBlocks.TREANT_SAPLING, 1, 12) trades 12 emeralds for one
        // sapling.
        return (entity, random) -> new class_1914(new class_1799(class_1802.field_8687, emeralds), new class_1799(item, count), 12, 5, 0.05f);
    }
}
