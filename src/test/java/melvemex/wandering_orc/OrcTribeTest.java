/*
 * Runs JUnit tests of the mod's orc tribe behaviour, each on a new world from TestMod.world(),
 * with orcs placed by TestMod.spawn and players by TestMod.player. The tests cover trading gated
 * by the orc_respect effect and ended by orc_revenge, orcs attacking players who lack respect and
 * rallying against an attacker, elite dodging and shield breaking, a hurt warrior mounting a
 * direwolf, idle healing, kept bonus health, and staying, following and wandering movement. Most
 * waits are tick loops with an upper bound that stop early once the awaited event shows, so a
 * missing behaviour fails an assertion instead of hanging.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.entity.projectiles.TrollThrowableEntity;
import melvemex.wandering_orc.entity.variant.OrcFemaleVariant;
import melvemex.wandering_orc.entity.variant.OrcFemaleWarriorVariant;
import melvemex.wandering_orc.util.config.OrcHealthConfig;
import net.minecraft.class_1268;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class OrcTribeTest {
    @BeforeAll
    static void start() {
        // TestMod.start() has an empty body; calling it forces TestMod's static block to run,
        // which starts the mod once before any test builds a world.
        TestMod.start();
    }

    /** Gives the effect as the effect command does: looked up by id. */
    private static void effect(class_3222 player, String id) {
        // Looking the effect up by id in the registry checks that it is registered under the
        // wandering_orc namespace, not only that a Java constant exists.
        player.method_6092(new class_1293(class_7923.field_41174.method_10223(new class_2960("wandering_orc", id)), 6000));
    }

    private static boolean use(class_3222 player, OrcFemaleEntity orc) {
        // Interacts using the main hand and gives true only when the interaction's result counts
        // as accepted; a refused trade gives false.
        return player.method_7287(orc, class_1268.field_5808).method_23665();
    }

    /** A player with so much health that hits show without killing it. */
    private static class_3222 toughPlayer(class_3218 world, double x, double z) {
        class_3222 player = TestMod.player(world, x, z);
        // The maximum health is raised before the health is set, because health set above the
        // current maximum would be clamped.
        player.method_5996(class_5134.field_23716).method_6192(500);
        player.method_6033(500);
        return player;
    }

    @Test
    void sellersAndBlacksmithsTradeOnlyWithRespectedPlayers() {
        class_3218 world = TestMod.world();
        OrcFemaleEntity seller = TestMod.spawn(ModEntities.FEMALE_ORC, world, 0.5, 0.5);
        OrcFemaleEntity blacksmith = TestMod.spawn(ModEntities.FEMALE_ORC, world, 2.5, 0.5);
        OrcFemaleEntity plain = TestMod.spawn(ModEntities.FEMALE_ORC, world, 4.5, 0.5);
        OrcFemaleEntity seller2 = TestMod.spawn(ModEntities.FEMALE_ORC, world, 6.5, 0.5);
        seller.method_5780("seller");
        seller2.method_5780("seller");
        blacksmith.method_5780("blacksmith");
        // One tick lets the orcs react to their names; the asserts below expect the "seller" and
        // "blacksmith" names to have set the variants.
        world.tick();
        assertEquals(OrcFemaleVariant.SELLER, seller.getVariant());
        assertEquals(OrcFemaleVariant.BLACKSMITH, blacksmith.getVariant());

        class_3222 player = TestMod.player(world, 2.5, 2.5);
        // Without orc_respect even a named seller refuses the player.
        assertFalse(use(player, seller));
        effect(player, "orc_respect");
        // With respect, an orc that has no trade name still refuses, and no trading session is
        // opened.
        assertFalse(use(player, plain));
        assertNull(player.tradingWith);
        for (OrcFemaleEntity trader : List.of(seller, blacksmith)) {
            assertTrue(use(player, trader));
            assertSame(trader, player.tradingWith);
            // Trades the first offer once through the open session; its use count must then be
            // exactly 1.
            class_1914 offer = trader.method_8264().get(0);
            player.tradingWith.method_8262(offer);
            assertEquals(1, offer.method_8249());
        }
        // Each completed trade is expected to drop one entity of type class_1303, so the two
        // trades give a count of 2.
        assertEquals(2, world.getAllEntities().stream().filter(e -> e instanceof class_1303).count());

        // After a tick, orc_revenge must have removed orc_respect, and an untouched seller then
        // refuses to trade.
        effect(player, "orc_revenge");
        world.tick();
        assertFalse(player.method_6059(ModEffects.ORC_RESPECT));
        assertFalse(use(player, seller2));
    }

    @Test
    void femaleOrcsWarriorsAndElitesHitPlayersWithoutRespect() {
        for (class_1299<? extends OrcGroupEntity> type : List.of(ModEntities.FEMALE_ORC, ModEntities.FEMALE_ORC_WARRIOR, ModEntities.FEMALE_ORC_ELITE)) {
            // A new world for each type keeps one orc's target or damage from carrying over to the
            // next.
            class_3218 world = TestMod.world();
            OrcGroupEntity orc = TestMod.spawn(type, world, 0.5, 0.5);
            class_3222 player = TestMod.player(world, 6.5, 0.5);
            // Waits at most 400 ticks and stops as soon as the player records an attacker, so the
            // checks below see the first hit.
            for (int i = 0; i < 400 && player.method_6065() == null; i++) world.tick();
            assertSame(player, orc.method_5968());
            assertSame(orc, player.method_6065());
            assertTrue(player.method_6032() < player.method_6063());
        }
    }

    @Test
    void orcsLeaveRespectedPlayersAloneAndHuntTheOrcsEnemies() {
        class_3218 world = TestMod.world();
        OrcGroupEntity warrior = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 3.5, 0.5);
        effect(player, "orc_respect");
        // After 100 ticks beside a respected player, the warrior must have chosen no target and
        // the player must still be at full health.
        TestMod.tick(world, 100);
        assertNull(warrior.method_5968());
        assertEquals(player.method_6063(), player.method_6032());

        CrawlerEntity crawler = TestMod.spawn(ModEntities.CRAWLER, world, 8.5, 0.5);
        // Waits at most 300 ticks for the warrior to hit the crawler, which spawns 8 blocks from
        // the warrior.
        for (int i = 0; i < 300 && crawler.method_6065() != warrior; i++) world.tick();
        assertSame(crawler, warrior.method_5968());
        assertSame(warrior, crawler.method_6065());
    }

    @Test
    void hittingAnOrcBringsNearbyOrcsOnTheAttackerButAnOrcIsSpared() {
        class_3218 world = TestMod.world();
        OrcGroupEntity female = TestMod.spawn(ModEntities.FEMALE_ORC, world, 0.5, 0.5);
        OrcGroupEntity warrior = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 4.5, 0.5);
        OrcGroupEntity wolf = TestMod.spawn(ModEntities.ORC_DIREWOLF, world, 8.5, 0.5);
        // One orc hitting another: after 20 ticks the female records the warrior as its attacker
        // but does not target it.
        warrior.method_6121(female);
        TestMod.tick(world, 20);
        assertSame(warrior, female.method_6065());
        assertNull(female.method_5968());

        class_3222 player = TestMod.player(world, 0.5, 3.5);
        effect(player, "orc_respect");
        // Respect does not protect an attacker: one tick after the player hits the female, she,
        // the warrior and the wolf all target the player.
        player.method_7324(female);
        world.tick();
        for (OrcGroupEntity orc : List.of(female, warrior, wolf)) assertSame(player, orc.method_5968());
    }

    @Test
    void eliteDodgesBlowsAndBreaksARaisedShield() {
        class_3218 world = TestMod.world();
        OrcFemaleEliteEntity elite = TestMod.spawn(ModEntities.FEMALE_ORC_ELITE, world, 0.5, 3.5);
        class_3222 player = toughPlayer(world, 0.5, 0.5);
        player.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8255));
        // Starts using the shield in the main hand so that it counts as raised when the elite
        // attacks.
        player.method_6019(class_1268.field_5808);
        boolean dodged = false, shieldBroken = false;
        for (int i = 0; i < 3000 && !(dodged && shieldBroken); i++) {
            world.tick();
            // A broken shield shows up as the shield item cooling down for the player; once seen,
            // the flag stays true.
            shieldBroken |= player.method_7357().method_7904(class_1802.field_8255);
            // Only the first tick that shows a dodge is checked: a player hit landed during it
            // must leave the elite's health unchanged.
            if (elite.isDodging() && !dodged) {
                float health = elite.method_6032();
                player.method_7324(elite);
                assertEquals(health, elite.method_6032());
                dodged = true;
            }
        }
        assertTrue(dodged);
        assertTrue(shieldBroken);
    }

    @Test
    void hurtWarriorRidesAFreeDirewolfAndThrowsWhileTheWolfBites() {
        class_3218 world = TestMod.world();
        OrcFemaleWarriorEntity warrior = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 0.5, 0.5);
        OrcDirewolfEntity wolf = TestMod.spawn(ModEntities.ORC_DIREWOLF, world, 4.5, 0.5);
        // Drops the warrior to 40% of its maximum health, which is the hurt state that should make
        // it mount the free wolf within 60 ticks.
        warrior.method_6033(warrior.method_6063() * 0.4f);
        TestMod.tick(world, 60);
        assertSame(wolf, warrior.method_5854());

        // The player stands 20 blocks east of the warrior's spawn point, far enough that a thrown
        // projectile can be told apart from the wolf's bite.
        class_3222 player = toughPlayer(world, 20.5, 0.5);
        boolean thrown = false, bitten = false;
        for (int i = 0; i < 600 && !(thrown && bitten); i++) {
            world.tick();
            class_1282 source = player.method_6081();
            // Counts as a throw only when the direct damage source is a TrollThrowableEntity and
            // the attacker credited with it is the warrior itself.
            thrown |= source != null && source.method_5526() instanceof TrollThrowableEntity && source.method_5529() == warrior;
            bitten |= player.method_6065() == wolf;
        }
        assertSame(player, wolf.method_5968());
        assertTrue(thrown);
        assertTrue(bitten);
        assertTrue(player.method_6032() < player.method_6063());
    }

    @Test
    void eliteHealsWhileIdleAndRedWarriorKeepsItsBonusHealth() {
        class_3218 world = TestMod.world();
        OrcFemaleEliteEntity elite = TestMod.spawn(ModEntities.FEMALE_ORC_ELITE, world, 0.5, 0.5);
        elite.method_6033(100);
        TestMod.tick(world, 40);
        // Two idle heals in 40 ticks, each 1.2% of maximum health; with a maximum of 250 the
        // expected health would be 100 + 2 × 3 = 106, within 0.001.
        assertEquals(100 + 2 * elite.method_6063() * 0.012f, elite.method_6032(), 1.0E-3);

        OrcFemaleWarriorEntity warrior = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 20.5, 0.5);
        warrior.setVariant(OrcFemaleWarriorVariant.RED);
        // Health is filled to the maximum after the variant is set, so the RED bonus is included
        // in it.
        warrior.method_6033(warrior.method_6063());
        class_3222 player = TestMod.player(world, 20.5, 2.5);
        effect(player, "orc_respect");
        player.method_7324(warrior);
        // A player hit must not reduce the maximum: it stays at the configured base plus the RED
        // bonus, and the health left must still be above the base.
        assertEquals(OrcHealthConfig.femaleOrcWarriorHealth + OrcFemaleWarriorVariant.RED.getHealthBonus(), warrior.method_6063());
        assertTrue(warrior.method_6032() > OrcHealthConfig.femaleOrcWarriorHealth && warrior.method_6032() < warrior.method_6063());
    }

    @Test
    void noIdleHealWhileTheOrcHasATarget() {
        class_3218 world = TestMod.world();
        OrcFemaleEliteEntity elite = TestMod.spawn(ModEntities.FEMALE_ORC_ELITE, world, 0.5, 0.5);
        class_3222 player = toughPlayer(world, 10.5, 0.5);
        elite.method_6033(100);
        // Waits at most 200 ticks for the elite to target the tough player before checking that no
        // heal happens.
        for (int i = 0; i < 200 && elite.method_5968() == null; i++) world.tick();
        assertSame(player, elite.method_5968());
        float health = elite.method_6032();
        TestMod.tick(world, 40);
        // With a target, 40 ticks must leave the health exactly as it was, with no idle heal.
        assertEquals(health, elite.method_6032());
    }

    @Test
    void stayingOrcsWalkBackOthersWanderAndFollowALeader() {
        class_3218 world = TestMod.world();
        OrcGroupEntity leader = TestMod.spawn(ModEntities.FEMALE_ORC_ELITE, world, 20.5, 0.5);
        leader.method_5780("staying");
        // The tick comes before the move, so 20.5 is the spot that the staying leader must walk
        // back to.
        world.tick();
        leader.method_5814(30.5, 0.0, 0.5);
        OrcGroupEntity follower = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 14.5, 0.5);
        follower.setFollowLead(true);
        OrcGroupEntity wanderer = TestMod.spawn(ModEntities.FEMALE_ORC, world, -40.5, 0.5);
        TestMod.tick(world, 400);
        // A squared distance below 4.0 means the leader ended within 2 blocks of 20.5, 0, 0.5.
        assertTrue(leader.method_5649(20.5, 0.0, 0.5) < 4.0);
        assertSame(leader, follower.getLeader());
        // method_5739 is a plain distance, unlike the squared checks, so the follower must end
        // within 6 blocks of the leader.
        assertTrue(follower.method_5739(leader) < 6.0);
        // A squared distance above 1.0 means the wanderer moved more than 1 block from where it
        // spawned.
        assertTrue(wanderer.method_5649(-40.5, 0.0, 0.5) > 1.0);
    }
}
