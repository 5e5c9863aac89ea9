/*
 * Tests the goblin-side mobs in TestMod worlds: trading with the goblin trader, its day and night
 * drinks, goblin attacks, leader following, defence and betrayal, ogre hits, and nature mobs
 * rallying to an ogre. Tests set up positions, then advance the world tick by tick or call damage
 * and goal methods directly. Outcomes are checked through targets, health, effects and leader
 * links. The follower helper marks each spawned goblin as one that will choose a leader.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.ai.GoblinBetrayalGoal;
import melvemex.wandering_orc.entity.custom.GoblinEntity;
import melvemex.wandering_orc.entity.custom.GoblinTraderEntity;
import melvemex.wandering_orc.entity.custom.OgreEntity;
import melvemex.wandering_orc.entity.custom.SprigganEntity;
import melvemex.wandering_orc.entity.custom_trades.CustomTrades;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import net.minecraft.class_1268;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1642;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1914;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class GoblinsTest {
    // followLead comes from saved data; the goblin then takes its leader itself
    private static GoblinEntity follower(class_3218 world, double x, double z) {
        GoblinEntity goblin = TestMod.spawn(ModEntities.GOBLIN, world, x, z);
        goblin.setFollowLead(true);
        return goblin;
    }

    @Test
    void playerTradesWithTheGoblinTraderButNotWithASpawnEgg() {
        class_3218 world = TestMod.world();
        GoblinTraderEntity trader = TestMod.spawn(ModEntities.GOBLIN_TRADER, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 1.5, 0.5);
        player.method_7287(trader, class_1268.field_5808);
        assertSame(trader, player.tradingWith);
        List<class_1914> offers = trader.method_8264();
        // The offer count must equal 5 + 4 plus the length of the CustomTrades array stored under
        // key 3.
        assertEquals(5 + 4 + CustomTrades.GOBLIN_TRADER_TRADES.get(3).length, offers.size());
        // One use of the first offer must record a single use and leave between 3 and 6 in total
        // method_5919 across the class_1303 entities.
        trader.method_8262(offers.get(0));
        assertEquals(1, offers.get(0).method_8249());
        int xp = world.getAllEntities().stream().filter(e -> e instanceof class_1303).mapToInt(e -> ((class_1303) e).method_5919()).sum();
        assertTrue(xp >= 3 && xp <= 6);

        GoblinTraderEntity other = TestMod.spawn(ModEntities.GOBLIN_TRADER, world, 5.5, 0.5);
        class_3222 egg = TestMod.player(world, 6.5, 0.5);
        // The second player holds class_1802.field_8086, the stack this test names a spawn egg, so
        // no trade may open.
        egg.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8086));
        egg.method_7287(other, class_1268.field_5808);
        assertNull(egg.tradingWith);
    }

    @Test
    void goblinTraderDrinksInvisibilityAtNightAndMilkByDay() {
        class_3218 world = TestMod.world();
        GoblinTraderEntity trader = TestMod.spawn(ModEntities.GOBLIN_TRADER, world, 0.5, 0.5);
        // By day, method_5767 stays false for 50 ticks. After the clock is set to 14000,
        // field_5905 and method_5767 must both appear. Back at 1000 they must both clear within 50
        // ticks.
        TestMod.tick(world, 50);
        assertFalse(trader.method_5767());
        world.setTimeOfDay(14000);
        TestMod.tick(world, 50);
        assertTrue(trader.method_6059(class_1294.field_5905) && trader.method_5767());
        world.setTimeOfDay(1000);
        TestMod.tick(world, 50);
        assertFalse(trader.method_6059(class_1294.field_5905) || trader.method_5767());
    }

    @Test
    void goblinAttacksAPlayer() {
        class_3218 world = TestMod.world();
        GoblinEntity goblin = TestMod.spawn(ModEntities.GOBLIN, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 3.5, 0.5);
        // Waits up to 600 ticks for the first damage. The loss must equal exactly one
        // goblinDamage, and the "do" controller must be playing a triggered animation.
        for (int i = 0; i < 600 && player.method_6032() == player.method_6063(); i++) world.tick();
        assertEquals(player.method_6063() - NaturalMobDamageConfig.goblinDamage, player.method_6032());
        assertSame(goblin, player.method_6065());
        assertTrue(goblin.getAnimatableInstanceCache().getManagerForId(goblin.method_5628()).getAnimationControllers().get("do").isPlayingTriggeredAnimation());
    }

    @Test
    void goblinsTakeAGoblinThatFollowsNoOneAsLeaderFollowDefendAndJoinIt() {
        class_3218 world = TestMod.world();
        GoblinEntity leader = TestMod.spawn(ModEntities.GOBLIN, world, 12.5, 0.5);
        GoblinEntity goblin = follower(world, 0.5, 0.5);
        // The leader is 12 blocks away. One tick must link it, then 100 ticks with the leader
        // pinned must bring the follower within 5 blocks.
        world.tick();
        assertSame(leader, goblin.getGoblinLeader());
        for (int i = 0; i < 100; i++) {
            leader.method_5814(12.5, 0, 0.5);
            world.tick();
        }
        assertTrue(goblin.method_5739(leader) < 5);

        class_1642 attacker = TestMod.spawn(class_1299.field_6051, world, 8.5, 4.5);
        // 1 point of damage from the attacker to the leader must make the follower target the
        // attacker on the next tick.
        leader.method_5643(world.method_48963().method_48812(attacker), 1);
        world.tick();
        assertSame(attacker, goblin.method_5968());

        class_1642 victim = TestMod.spawn(class_1299.field_6051, world, 8.5, -3.5);
        // The leader's method_6121 on victim must make the follower take victim as its target.
        leader.method_6121(victim);
        world.tick();
        assertSame(victim, goblin.method_5968());
    }

    @Test
    void goblinsDoNotJoinAnAttackOnAGoblinOfTheirLeader() {
        class_3218 world = TestMod.world();
        GoblinEntity leader = TestMod.spawn(ModEntities.GOBLIN, world, 2.5, 0.5);
        GoblinEntity goblin = follower(world, 0.5, 0.5);
        GoblinEntity fellow = follower(world, 0.5, 3.5);
        world.tick();
        // fellow follows the same leader, so the leader's method_6121 on it must leave the other
        // follower without a target.
        leader.method_6121(fellow);
        world.tick();
        assertNull(goblin.method_5968());
    }

    @Test
    void betrayalClearsTheLeaderOfTheGoblinsAround() {
        class_3218 world = TestMod.world();
        GoblinEntity leader = TestMod.spawn(ModEntities.GOBLIN, world, 0.5, 0.5);
        GoblinEntity traitor = follower(world, 2.5, 0.5);
        GoblinEntity near = follower(world, 2.5, 5.5);
        GoblinEntity far = follower(world, 2.5, 15.5);
        world.tick();
        // The goal's method_6269 is called directly. Followers at 5 blocks from the traitor lose
        // their leader and start betraying, while the one at 15 keeps its leader.
        new GoblinBetrayalGoal(traitor).method_6269();
        world.tick();
        for (GoblinEntity goblin : List.of(traitor, near)) {
            assertFalse(goblin.hasGoblinLeader());
            assertTrue(goblin.isBetraying());
        }
        assertSame(leader, far.getGoblinLeader());
    }

    @Test
    void ogreHitsInMeleeAndItsStompSlowsAndKnocksUp() {
        class_3218 world = TestMod.world();
        OgreEntity ogre = TestMod.spawn(ModEntities.OGRE, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 3.0, 0.5);
        boolean melee = false, stomp = false;
        // the ogre picks melee or stomp with Math.random, so both are waited for; held apart, as the host does not push
        // mobs off each other
        for (int i = 0; i < 6000 && !(melee && stomp); i++) {
            ogre.method_5814(0.5, 0, 0.5);
            player.method_5814(3.0, 0, 0.5);
            player.method_18800(0, 0, 0);
            world.tick();
            // Any lost health counts as a hit. When field_5909 is present it counts as a stomp,
            // which must cost 1.5 times ogreDamage and lift the player above y 0.
            float lost = player.method_6063() - player.method_6032();
            if (lost == 0) continue;
            if (player.method_6059(class_1294.field_5909)) {
                assertEquals(NaturalMobDamageConfig.ogreDamage * 1.5f, lost);
                assertTrue(player.method_23318() > 0);
                stomp = true;
            } else {
                assertEquals(NaturalMobDamageConfig.ogreDamage, lost);
                melee = true;
            }
            assertSame(ogre, player.method_6065());
            // Health is restored and method_6012 is called, so each later hit is measured from
            // full health on its own.
            player.method_6033(player.method_6063());
            player.method_6012();
        }
        assertTrue(melee && stomp);
    }

    @Test
    void hurtingAnOgreRalliesNatureMobsAgainstTheAttacker() {
        class_3218 world = TestMod.world();
        OgreEntity ogre = TestMod.spawn(ModEntities.OGRE, world, 0.5, 0.5);
        world.tick();
        // out of the spriggan's own follow range (10) of the player, inside the ogre's (14)
        SprigganEntity spriggan = TestMod.spawn(ModEntities.SPRIGGAN, world, -11.5, 0.5);
        class_3222 player = TestMod.player(world, 2.5, 0.5);
        // The ogre has already ticked once before the spriggan arrives. A single tick after the
        // player's hit must be enough for the spriggan to target the player.
        player.method_7324(ogre);
        world.tick();
        assertSame(player, spriggan.method_5968());
    }
}
