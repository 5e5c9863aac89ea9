/*
 * Checks the treant and spriggan mobs in test worlds built by TestMod. The tests cover their
 * configured health and damage, the spriggan's melee hit and spread projectile, revenge calls,
 * planting and sapling growth, sacrifice on infected blocks, the spawn rule and essence dirt
 * spreading and decaying. The helpers plantedUnder, treants and infect place blocks or read world
 * state, and each test asks TestMod for its own world. Tests that change GeneralConfig statics set
 * them back in a finally block, so later tests run with those flags at their restored values.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.block.custom.TreantSaplingBlock;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.SprigganEntity;
import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.entity.projectiles.SprigganSpreadProjectileEntity;
import melvemex.wandering_orc.util.config.GeneralConfig;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;
import net.minecraft.class_1282;
import net.minecraft.class_1308;
import net.minecraft.class_1317;
import net.minecraft.class_1752;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NatureMobsTest {
    /** Ticks with the mob held in place until the block at its feet is the given one; that position, or null. */
    private static class_2338 plantedUnder(class_3218 world, class_1308 mob, class_2248 block, int ticks) {
        // Only x and z are kept because the mob is put back at y 0 on each pass.
        double x = mob.method_23317(), z = mob.method_23321();
        for (int i = 0; i < ticks; i++) {
            world.tick();
            // The check runs after the tick and before the mob is moved back, so a block placed
            // under the mob during this tick is found at its current position.
            if (world.method_8320(mob.method_24515()).method_27852(block)) return mob.method_24515();
            // Putting the mob back and then calling into its navigation keeps it on the spot being
            // watched, so wandering can't carry it away from where it would plant.
            mob.method_5814(x, 0, z);
            mob.method_5942().method_6340();
        }
        return null;
    }

    private static long treants(class_3218 world) {
        // Counts every treant in the world, so the growth tests can prove that a sapling produced
        // exactly one.
        return world.getAllEntities().stream().filter(e -> e instanceof TreantEntity).count();
    }

    private static void infect(class_3218 world, int count) {
        // Lays blocks at y -1 in rows of five around the origin: i % 5 - 2 gives x from -2 to 2,
        // and i / 5 - 2 steps z up from -2. For 20 blocks that fills x -2..2 and z -2..1, and 19
        // leaves out (2, -1, 1); (0, -1, 0) under a mob at the origin is infected either way.
        for (int i = 0; i < count; i++) world.method_8501(new class_2338(i % 5 - 2, -1, i / 5 - 2), ModBlocks.INFECTED_BLOCK.method_9564());
    }

    @Test
    void treantHitsAPlayerInRangeWithItsConfigDamage() {
        class_3218 world = TestMod.world();
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 2.5, 0.5);
        // The mob's maximum health must match the configured value.
        assertEquals(NaturalMobHealthConfig.treantHealth, treant.method_6063());
        // The loop stops on the first tick the player's health drops, so the difference checked
        // next is a single blow.
        for (int i = 0; i < 300 && player.method_6032() == player.method_6063(); i++) world.tick();
        assertEquals(player.method_6063() - NaturalMobDamageConfig.treantDamage, player.method_6032());
        assertSame(treant, player.method_6065());
    }

    @Test
    void sprigganHitsInMeleeAndItsSpreadPassesThroughATreantIntoThePlayer() {
        class_3218 world = TestMod.world();
        SprigganEntity spriggan = TestMod.spawn(ModEntities.SPRIGGAN, world, 0.5, 0.5);
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 2.0, 0.5);
        class_3222 player = TestMod.player(world, 4.5, 0.5);
        boolean melee = false, spread = false;
        // the spriggan picks melee or casting with Math.random, so both are waited for
        for (int i = 0; i < 3000 && !(melee && spread); i++) {
            // The treant is pinned between the spriggan at x 0.5 and the player at x 4.5, so a
            // spread that reaches the player has to cross it.
            treant.method_5814(2.0, 0, 0.5);
            player.method_5814(4.5, 0, 0.5);
            world.tick();
            class_1282 last = player.method_6081();
            // Only ticks where health actually fell count as hits, and the player is healed back
            // to full so the next hit shows again.
            if (last != null && player.method_6032() < player.method_6063()) {
                melee |= last.method_5526() == spriggan;
                // A spread hit counts only when the direct source is the projectile and the
                // attacker recorded on it is this spriggan.
                spread |= last.method_5526() instanceof SprigganSpreadProjectileEntity && last.method_5529() == spriggan;
                player.method_6033(player.method_6063());
            }
        }
        assertTrue(melee);
        assertTrue(spread);
        // The treant keeps full health, so the spread passed through it.
        assertEquals(treant.method_6063(), treant.method_6032());
    }

    @Test
    void hittingATreantSendsNearbyNatureMobsAfterThePlayer() {
        class_3218 world = TestMod.world();
        class_3222 player = TestMod.player(world, 0.5, 0.5);
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 5.5, 0.5);
        SprigganEntity spriggan = TestMod.spawn(ModEntities.SPRIGGAN, world, 12.0, 0.5);
        // The spriggan starts 6.5 blocks from the treant and has no target after these settling
        // ticks, so a target it has later came from the hit.
        TestMod.tick(world, 5);
        assertNull(spriggan.method_5968());
        player.method_7324(treant);
        TestMod.tick(world, 1);
        // One tick after the player's attack, both the struck treant and the more distant spriggan
        // target that player.
        assertSame(player, treant.method_5968());
        assertSame(player, spriggan.method_5968());
    }

    @Test
    void aNatureMobHittingATreantCallsNoRevenge() {
        class_3218 world = TestMod.world();
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5);
        SprigganEntity hitter = TestMod.spawn(ModEntities.SPRIGGAN, world, 2.5, 0.5);
        SprigganEntity other = TestMod.spawn(ModEntities.SPRIGGAN, world, 4.5, 0.5);
        TestMod.tick(world, 5);
        // The hit must land, so that the missing targets checked afterwards can't come from a hit
        // that was refused.
        assertTrue(treant.method_5643(world.method_48963().method_48812(hitter), 2));
        TestMod.tick(world, 20);
        assertNull(treant.method_5968());
        assertNull(other.method_5968());
    }

    @Test
    void sprigganPlantsATreantSaplingThatGrowsIntoATreant() {
        class_3218 world = TestMod.world();
        SprigganEntity spriggan = TestMod.spawn(ModEntities.SPRIGGAN, world, 0.5, 0.5);
        // Planting is random, so up to 8000 ticks are allowed before the sapling position must
        // exist.
        class_2338 sapling = plantedUnder(world, spriggan, ModBlocks.TREANT_SAPLING, 8000);
        assertNotNull(sapling);
        // A high random tick speed makes random growth happen within the 200-tick loop below.
        world.randomTickSpeed = 4096;
        boolean grown = false;
        for (int i = 0; i < 200 && world.method_8320(sapling).method_27852(ModBlocks.TREANT_SAPLING); i++) {
            // Stage 1 is recorded while the block is still a sapling. The loop ends once the block
            // changes, so growth has to pass through that stage before the treant appears.
            grown |= world.method_8320(sapling).method_11654(TreantSaplingBlock.STAGE) == 1;
            world.tick();
        }
        assertTrue(grown);
        // The sapling position turns into air after growth, and exactly one treant is left in the
        // world.
        assertTrue(world.method_8320(sapling).method_26215());
        assertEquals(1, treants(world));
    }

    @Test
    void boneMealGrowsTheSaplingThroughItsStageIntoATreant() {
        class_3218 world = TestMod.world();
        class_2338 pos = new class_2338(0, 0, 0);
        world.method_8501(pos, ModBlocks.TREANT_SAPLING.method_9564());
        class_1799 boneMeal = new class_1799(class_1802.field_8324, 64);
        // Each bone meal use must succeed while the sapling sits at stage 0. The loop ends as soon
        // as the stage changes or the block is replaced.
        while (world.method_8320(pos).method_27852(ModBlocks.TREANT_SAPLING) && world.method_8320(pos).method_11654(TreantSaplingBlock.STAGE) == 0) {
            assertTrue(class_1752.method_7720(boneMeal, world, pos));
        }
        // One round of bone meal only moves the sapling to stage 1 and leaves no treant yet, so
        // growth takes two steps.
        assertEquals(1, world.method_8320(pos).method_11654(TreantSaplingBlock.STAGE));
        assertEquals(0, treants(world));
        while (world.method_8320(pos).method_27852(ModBlocks.TREANT_SAPLING)) class_1752.method_7720(boneMeal, world, pos);
        // Further bone meal, whose results are not checked, finally replaces the sapling with
        // exactly one treant.
        assertEquals(1, treants(world));
    }

    @Test
    void treantNearSpruceLogsPlantsASpruceSaplingOnGrass() {
        class_3218 world = TestMod.world();
        // A four-high column of one log block stands at (4, 0..3, 4), and a single log of another
        // block stands at (-4, 0, -4).
        for (int y = 0; y < 4; y++) world.method_8501(new class_2338(4, y, 4), class_2246.field_10037.method_9564());
        world.method_8501(new class_2338(-4, 0, -4), class_2246.field_10431.method_9564());
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5);
        // Planting is rare and random, hence the very large bound of 400000 ticks.
        assertNotNull(plantedUnder(world, treant, class_2246.field_10217, 400000));
    }

    @Test
    void withTheConfigOffNeitherPlants() {
        GeneralConfig.sprigganPlant = false;
        GeneralConfig.treantPlantSacrifice = false;
        try {
            class_3218 world = TestMod.world();
            world.method_8501(new class_2338(4, 0, 4), class_2246.field_10431.method_9564());
            // With both flags off, a treant next to a log plants nothing in 5000 ticks.
            assertNull(plantedUnder(world, TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5), class_2246.field_10394, 5000));
            // The spriggan gets a separate world, so nothing the treant did can affect this check.
            class_3218 other = TestMod.world();
            assertNull(plantedUnder(other, TestMod.spawn(ModEntities.SPRIGGAN, other, 0.5, 0.5), ModBlocks.TREANT_SAPLING, 8000));
        } finally {
            GeneralConfig.sprigganPlant = true;
            GeneralConfig.treantPlantSacrifice = true;
        }
    }

    @Test
    void treantOnTwentyInfectedBlocksSacrificesItselfIntoEssence() {
        class_3218 world = TestMod.world();
        infect(world, 20);
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5);
        TestMod.tick(world, 60);
        // With 20 infected blocks around it, the block under the treant turns into essence dirt
        // and the treant dies within 60 ticks.
        assertTrue(world.method_8320(new class_2338(0, -1, 0)).method_27852(ModBlocks.TREANT_ESSENCE_DIRT));
        assertFalse(treant.method_5805());
    }

    @Test
    void treantOnNineteenInfectedBlocksStaysAlive() {
        class_3218 world = TestMod.world();
        infect(world, 19);
        TreantEntity treant = TestMod.spawn(ModEntities.TREANT, world, 0.5, 0.5);
        TestMod.tick(world, 60);
        // One infected block fewer than the test above leaves the block under the treant infected
        // and the treant alive, which pins the count that triggers the sacrifice.
        assertTrue(world.method_8320(new class_2338(0, -1, 0)).method_27852(ModBlocks.INFECTED_BLOCK));
        assertTrue(treant.method_5805());
    }

    @Test
    void natureSpawnRuleNeedsTheRateRollAndTheEightHundredTickMark() {
        class_3218 world = TestMod.world();
        class_2338 pos = new class_2338(0, 0, 0);
        // A fixed seed makes the rate roll repeat the same way on every run.
        class_5819 random = class_5819.method_43049(1L);
        // 1600 is twice 800, so this time sits on the mark.
        world.setTimeOfDay(1600);
        GeneralConfig.naturalMobSpawnRate = 1.0f;
        try {
            assertTrue(class_1317.method_20638(ModEntities.TREANT, world, class_3730.field_16459, pos, random));
            // One tick past the mark the check fails even with a spawn rate of 1.
            world.setTimeOfDay(1601);
            assertFalse(class_1317.method_20638(ModEntities.SPRIGGAN, world, class_3730.field_16459, pos, random));
            world.setTimeOfDay(1600);
            // Back on the mark, a rate of 0 makes the roll fail.
            GeneralConfig.naturalMobSpawnRate = 0.0f;
            assertFalse(class_1317.method_20638(ModEntities.SPRIGGAN, world, class_3730.field_16459, pos, random));
            // The other spawn reason passes even at rate 0, so the roll and the mark only limit
            // the reason used above.
            assertTrue(class_1317.method_20638(ModEntities.TREANT, world, class_3730.field_16469, pos, random));
        } finally {
            GeneralConfig.naturalMobSpawnRate = 0.5f;
        }
    }

    @Test
    void essenceCleansesInfectedNeighboursAndDecaysToDirt() {
        class_3218 world = TestMod.world();
        world.randomTickSpeed = 4096;
        class_2338 essence = new class_2338(0, -1, 0);
        class_2338 infected = new class_2338(1, -1, 0);
        world.method_8501(essence, ModBlocks.TREANT_ESSENCE_DIRT.method_9564());
        world.method_8501(infected, ModBlocks.INFECTED_BLOCK.method_9564());
        // A second infected block at (2, -1, 0) is reached only through the first one.
        world.method_8501(infected.method_10069(1, 0, 0), ModBlocks.INFECTED_BLOCK.method_9564());
        world.tick();
        // After a single tick the adjacent infected block has already become essence dirt.
        assertTrue(world.method_8320(infected).method_27852(ModBlocks.TREANT_ESSENCE_DIRT));
        TestMod.tick(world, 400);
        // After 400 more ticks the essence and both cleansed blocks have all decayed to
        // field_10566.
        for (int x = 0; x <= 2; x++) assertTrue(world.method_8320(new class_2338(x, -1, 0)).method_27852(class_2246.field_10566));
    }
}
