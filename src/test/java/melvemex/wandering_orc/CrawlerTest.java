/*
 * Tests the crawler and its infected block in worlds from TestMod. The crawler hunts and hurts a
 * player. Left alone, it infects the block under it, but not the bedrock, stone or custom-block
 * spots, and not with digging off. An infected block boosts undead once. Spread depends on the
 * configured chances, and spawning is gated on darkness and difficulty. The spread chances are set
 * in a child JVM that runs main.
 */
package melvemex.wandering_orc;

import host.HostExample;
import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.MelvemexEntities;
import melvemex.wandering_orc.util.config.GeneralConfig;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;
import net.minecraft.class_1267;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1317;
import net.minecraft.class_1642;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3730;
import net.minecraft.class_4970;
import net.minecraft.class_5134;
import net.minecraft.class_5819;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class CrawlerTest {
    /**
     * The do controller's triggered animation must be playing after the attack and not after
     * infecting.
     */
    private static AnimationController<?> doController(CrawlerEntity crawler) {
        return crawler.getAnimatableInstanceCache().getManagerForId(crawler.method_5628()).getAnimationControllers().get("do");
    }

    @Test
    void crawlerHuntsAPlayerAndHurtsIt() {
        class_3218 world = TestMod.world();
        // The crawler and the player start six blocks apart along x.
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 6.5, 0.5);
        // Max health and the attack attribute must equal the config fields, so spawning applies
        // the config.
        assertEquals(NaturalMobHealthConfig.crawlerHealth, crawler.method_6063());
        assertEquals(NaturalMobDamageConfig.crawlerDamage, crawler.method_26825(class_5134.field_23721));

        // Ticks until the player first loses health, with a 200-tick bound so a crawler that never
        // attacks ends the loop and fails the asserts below.
        for (int i = 0; i < 200 && player.method_6032() == player.method_6063(); i++) world.tick();

        assertSame(player, crawler.method_5968());
        assertTrue(crawler.method_5739(player) < 3.0);
        assertTrue(doController(crawler).isPlayingTriggeredAnimation());
        assertTrue(player.method_6032() < player.method_6063());
    }

    @Test
    void crawlerLeftAloneInfectsTheBlockUnderIt() {
        class_3218 world = TestMod.world();
        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 0.5, 0.5);
        class_2338 infected = null;
        // The block below is recomputed each tick because the crawler may move. The loop stops at
        // the first infected block or after 2000 ticks.
        for (int i = 0; i < 2000 && infected == null; i++) {
            world.tick();
            class_2338 under = crawler.method_24515().method_10074();
            if (world.method_8320(under).method_27852(ModBlocks.INFECTED_BLOCK)) infected = under;
        }
        assertNotNull(infected);
        assertFalse(doController(crawler).isPlayingTriggeredAnimation());
    }

    @Test
    void crawlerDoesNotInfectUnbreakableBlocksHardBlocksOrWithDiggingOff() {
        class_3218 world = TestMod.world();
        class_2338 under = new class_2338(0, -1, 0);
        // Each crawler stands over its own block at y -1, 20 blocks apart along x, so each result
        // is checked separately.
        world.method_8501(under, class_2246.field_9987.method_9564());
        CrawlerEntity onBedrock = TestMod.spawn(ModEntities.CRAWLER, world, 0.5, 0.5);
        onBedrock.method_5875(true);
        class_2338 stoneUnder = new class_2338(20, -1, 0);
        world.method_8501(stoneUnder, class_2246.field_10340.method_9564());
        CrawlerEntity onStone = TestMod.spawn(ModEntities.CRAWLER, world, 20.5, 0.5);
        onStone.method_5875(true);
        // A block built with its own settings (-1.0F, 3600000.0F) covers the case the test name
        // calls unbreakable.
        class_2248 barrier = new class_2248(class_4970.class_2251.method_9637().method_9629(-1.0F, 3600000.0F));
        class_2338 barrierUnder = new class_2338(40, -1, 0);
        world.method_8501(barrierUnder, barrier.method_9564());
        CrawlerEntity onBarrier = TestMod.spawn(ModEntities.CRAWLER, world, 40.5, 0.5);
        onBarrier.method_5875(true);
        // For 600 ticks each crawler is put back on its spot and method_6340 is called on its
        // navigation, so it stays over its test block.
        for (int i = 0; i < 600; i++) {
            onBedrock.method_5814(0.5, 0, 0.5);
            onStone.method_5814(20.5, 0, 0.5);
            onBarrier.method_5814(40.5, 0, 0.5);
            for (CrawlerEntity crawler : new CrawlerEntity[]{onBedrock, onStone, onBarrier}) crawler.method_5942().method_6340();
            world.tick();
        }
        assertTrue(world.method_8320(under).method_27852(class_2246.field_9987));
        assertTrue(world.method_8320(stoneUnder).method_27852(class_2246.field_10340));
        assertTrue(world.method_8320(barrierUnder).method_27852(barrier));

        // crawlerDig is static, so it is turned off only for this fresh world and set back in
        // finally for the other tests.
        GeneralConfig.crawlerDig = false;
        try {
            class_3218 other = TestMod.world();
            CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, other, 0.5, 0.5);
            for (int i = 0; i < 1000; i++) {
                crawler.method_5814(0.5, 0, 0.5);
                other.tick();
            }
            // The block under the crawler must still be the world's own ground at y -1,
            // field_10219, as in the spread test.
            assertTrue(other.method_8320(new class_2338(0, -1, 0)).method_27852(class_2246.field_10219));
        } finally {
            GeneralConfig.crawlerDig = true;
        }
    }

    @Test
    void undeadOnInfectedBlockGetsStrengthAndHealthBoostOnce() {
        class_3218 world = TestMod.world();
        // The zombie stands on an infected block for one tick, then must carry two effects and
        // lack a third.
        world.method_8501(new class_2338(0, -1, 0), ModBlocks.INFECTED_BLOCK.method_9564());
        class_1642 zombie = TestMod.spawn(class_1299.field_6051, world, 0.5, 0.5);
        TestMod.tick(world, 1);
        assertTrue(zombie.method_6059(class_1294.field_5910));
        assertTrue(zombie.method_6059(class_1294.field_5914));
        assertFalse(zombie.method_6059(class_1294.field_5907));
        int strengthLeft = zombie.method_6112(class_1294.field_5910).method_5584();
        TestMod.tick(world, 5);
        // Five more ticks must take exactly 5 off the remaining duration, e.g. 100 to 95, so the
        // effect was not applied again.
        assertEquals(strengthLeft - 5, zombie.method_6112(class_1294.field_5910).method_5584());
    }

    @Test
    void infectedBlocksDoNotSpreadAtTheDefaultChance() {
        class_3218 world = TestMod.world();
        class_2338 pos = new class_2338(0, -1, 0);
        world.method_8501(pos, ModBlocks.INFECTED_BLOCK.method_9564());
        // The block's random tick is called 200 times by hand with the world's random. At the
        // default chance, neither the block below nor the neighbour at x+1 may change.
        for (int i = 0; i < 200; i++) world.method_8320(pos).method_26199(world, pos, world.field_9229);
        assertTrue(world.method_8320(pos.method_10074()).method_27852(class_2246.field_10566));
        assertTrue(world.method_8320(new class_2338(1, -1, 0)).method_27852(class_2246.field_10219));
    }

    @Test
    void blocksUpToHardnessSixTenthsSpreadAtTheWeakChanceOthersAtTheOther() throws Exception {
        // Runs this class's main in a new JVM on the same classpath, with stderr merged into the
        // output read here.
        Process run = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), CrawlerTest.class.getName()).redirectErrorStream(true).start();
        String out = new String(run.getInputStream().readAllBytes(), StandardCharsets.UTF_8).trim();
        assertEquals(0, run.waitFor(), out);
        // The exit code must be 0 and the output must end with the line main prints.
        assertTrue(out.endsWith("grass infected: true, stone infected: false"), out);
    }

    /** Run in its own JVM by the test above: InfectedBlock copies the config's chances once, when it loads. */
    public static void main(String[] args) throws Exception {
        Path dir = Files.createTempDirectory("wandering_orc_spread");
        // The config gives weak blocks a chance of 1.0 and others 0.0. Setting fabric.configDir
        // before HostExample.start is what makes the host load it.
        Files.writeString(dir.resolve("wandering_orc_general_config.json"), "{\"weakBlockSpreadChance\": 1.0, \"otherBlockSpreadChance\": 0.0}");
        System.setProperty("fabric.configDir", dir.toString());
        HostExample.start();
        class_3218 world = new class_3218(7L);
        class_2338 pos = new class_2338(0, -1, 0);
        world.method_8501(pos, ModBlocks.INFECTED_BLOCK.method_9564());
        // Stone sits above the infected block while the world's ground is at x+1. One random tick
        // must infect only the ground.
        world.method_8501(pos.method_10084(), class_2246.field_10340.method_9564());
        world.method_8320(pos).method_26199(world, pos, world.field_9229);
        System.out.println("grass infected: " + world.method_8320(pos.method_10069(1, 0, 0)).method_27852(ModBlocks.INFECTED_BLOCK)
                + ", stone infected: " + world.method_8320(pos.method_10084()).method_27852(ModBlocks.INFECTED_BLOCK));
    }

    @Test
    void spawnPredicateNeedsDarkAndNotPeaceful() {
        class_3218 world = TestMod.world();
        class_5819 random = class_5819.method_43049(1L);
        class_2338 pos = new class_2338(0, 0, 0);
        // In the open at the origin the predicate fails. A block at y 3 overhead makes it pass.
        assertFalse(class_1317.method_20638(ModEntities.CRAWLER, world, class_3730.field_16459, pos, random));
        world.method_8501(new class_2338(0, 3, 0), class_2246.field_10340.method_9564());
        assertTrue(class_1317.method_20638(ModEntities.CRAWLER, world, class_3730.field_16459, pos, random));
        world.setDifficulty(class_1267.field_5801);
        // After the difficulty change, canSpawnInDark itself must refuse.
        assertFalse(MelvemexEntities.canSpawnInDark(ModEntities.CRAWLER, world, class_3730.field_16459, pos, random));
    }
}
