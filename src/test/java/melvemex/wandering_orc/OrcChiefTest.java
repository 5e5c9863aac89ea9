/*
 * Checks the orc chief boss and the orc ravager in TestMod worlds. The tests cover the chief's
 * phase-one area hits and slowness, rocks thrown at targets it can't reach, the shift to phase two
 * at half health, restoring the phase on load, attack-goal fields, death revenge, boss bar
 * cleanup, idle healing, thrown rocks sparing orcs and keeping their block, and animation
 * keyframes that play a sound and shake the screen. The helpers read private fields by name
 * through reflection, so renaming bossBar, attackCondition, attackCooldown or hitLanded in the
 * entity or goal classes breaks these tests.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior.OrcChiefMeleePhaseOneGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior.OrcChiefMeleePhaseTwoGoal;
import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcRavagerEntity;
import melvemex.wandering_orc.entity.projectiles.BlockProjectileEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.screenshakeutil.ScreenShaker;
import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_5134;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib.core.animation.AnimationController;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;

import static org.junit.jupiter.api.Assertions.*;

class OrcChiefTest {
    /** A player with so much health that the chief's blows show without killing it. */
    private static class_3222 toughPlayer(class_3218 world, double x, double z) {
        class_3222 player = TestMod.player(world, x, z);
        // The maximum health is raised before health is set, because health is clamped to the
        // maximum in force at that moment.
        player.method_5996(class_5134.field_23716).method_6192(500);
        player.method_6033(500);
        return player;
    }

    /** The owner's private field of that name, made accessible. */
    private static Field field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField looks only at the runtime class itself, so the field must be declared
        // directly on the owner's exact class and not on a superclass.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    private static class_3213 bossBar(OrcChiefEntity chief) throws ReflectiveOperationException {
        return (class_3213) field(chief, "bossBar").get(chief);
    }

    private static boolean hurtBy(class_1309 entity, Class<?> source) {
        class_1282 last = entity.method_6081();
        // A hurt entity has health below its maximum, a last damage source, and a direct source of
        // the given class. isInstance returns false for a null direct source.
        return entity.method_6032() < entity.method_6063() && last != null && source.isInstance(last.method_5526());
    }

    private static OrcChiefEntity load(class_3218 world, class_2487 nbt) {
        OrcChiefEntity chief = ModEntities.ORC_CHIEF.method_5883(world);
        chief.method_5651(nbt);
        // The one tick after adding the chief lets state read from the nbt take effect before the
        // caller checks the phase.
        world.method_8649(chief);
        world.tick();
        return chief;
    }

    @Test
    void chiefInPhaseOneHitsPlayersAroundItsTargetSparesOrcsAndThrowsRocksUpward() {
        class_3218 world = TestMod.world();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 0.5, 0.5);
        // The player stands three blocks in front of the chief, the bystander 1.5 blocks to one
        // side of the player, and the orc 1.5 blocks to the other side.
        class_3222 player = toughPlayer(world, 0.5, 3.5);
        class_3222 bystander = toughPlayer(world, 2.0, 3.5);
        OrcGroupEntity orc = TestMod.spawn(ModEntities.FEMALE_ORC, world, -1.0, 3.5);
        boolean hitPlayer = false, hitBystander = false, slowed = false;
        for (int i = 0; i < 30000 && !(hitPlayer && hitBystander && slowed); i++) {
            hitPlayer |= hurtBy(player, OrcChiefEntity.class);
            hitBystander |= hurtBy(bystander, OrcChiefEntity.class);
            class_1293 slowness = bystander.method_6112(class_1294.field_5909);
            // Only slowness at amplifier 1 counts.
            slowed |= slowness != null && slowness.method_5578() == 1;
            for (class_3222 p : new class_3222[]{player, bystander}) {
                // Both players are healed and lose slowness on every tick, so each new hit and
                // each new slowness shows up fresh.
                p.method_6033(500);
                p.method_6016(class_1294.field_5909);
            }
            // Everyone is pinned in place so the formation around the target stays the same until
            // all three effects have been seen.
            player.method_5814(0.5, 0, 3.5);
            bystander.method_5814(2.0, 0, 3.5);
            orc.method_5814(-1.0, 0, 3.5);
            world.tick();
        }
        assertTrue(hitPlayer && hitBystander && slowed);
        assertTrue(chief.isPhaseOne());
        // Standing just as close to the target, the orc keeps full health and gets no slowness.
        assertEquals(orc.method_6063(), orc.method_6032());
        assertFalse(orc.method_6059(class_1294.field_5909));

        // on a pillar out of reach, rocks are thrown at it
        bystander.method_31472();
        // A four-high stone column at (0, 0..3, 8) lifts the player to y 4.
        for (int y = 0; y < 4; y++) world.method_8501(new class_2338(0, y, 8), class_2246.field_10340.method_9564());
        boolean rock = false;
        for (int i = 0; i < 6000 && !rock; i++) {
            player.method_6033(500);
            player.method_5814(0.5, 4, 8.5);
            // Holding the chief at z 2.5 stops it from walking over, so only a throw can reach the
            // player.
            chief.method_5814(0.5, 0, 2.5);
            world.tick();
            // A hit counts only when its direct source is a thrown block and the recorded attacker
            // is the chief.
            rock = hurtBy(player, BlockProjectileEntity.class) && player.method_6081().method_5529() == chief;
        }
        assertTrue(rock);
    }

    @Test
    void chiefAtHalfHealthScreamsUnhurtIntoPhaseTwoAndAtFullHealthIsInPhaseOneAfterALoad() throws ReflectiveOperationException {
        class_3218 world = TestMod.world();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 0.5, 0.5);
        class_3222 player = toughPlayer(world, 0.5, 4.5);
        // Twenty ticks let the chief settle before its health is cut.
        TestMod.tick(world, 20);
        chief.method_6033(chief.method_6063() / 2);
        world.tick();
        // One tick after dropping to half health the chief is in its phase change and plays
        // scream_long.
        assertTrue(chief.isPhaseChange());
        assertEquals("scream_long", chief.getAttackName());
        float health = chief.method_6032();
        player.method_7324(chief);
        // A hit during the phase change leaves the chief's health unchanged.
        assertEquals(health, chief.method_6032());
        // Up to 200 ticks are allowed for the change to end.
        for (int i = 0; i < 200 && chief.isPhaseChange(); i++) world.tick();
        assertTrue(chief.isPhaseTwo() && !chief.isPhaseOne());
        // After the change the boss bar reports field_5783.
        assertEquals(class_1259.class_1260.field_5783, bossBar(chief).method_5420());

        Set<String> attacks = new HashSet<>();
        boolean dodged = false, hit = false;
        // The loop runs until a dodge, a landed hit and both phase-two attacks have all been seen,
        // or 30000 ticks pass.
        for (int i = 0; i < 30000 && !(dodged && hit && attacks.containsAll(Set.of("hand_stomp", "hand_jump_attack"))); i++) {
            attacks.add(chief.getAttackName());
            dodged |= chief.isDodging();
            hit |= hurtBy(player, OrcChiefEntity.class);
            player.method_6033(500);
            player.method_5814(0.5, 0, 4.5);
            world.tick();
        }
        assertTrue(dodged && hit);
        assertTrue(attacks.containsAll(Set.of("hand_stomp", "hand_jump_attack")));
        // No attack name picked in phase two starts with normal.
        assertTrue(attacks.stream().noneMatch(a -> a.startsWith("normal")));

        class_2487 nbt = chief.method_5647(new class_2487());
        // A saved chief at reduced health loads back into phase two.
        assertTrue(load(world, nbt).isPhaseTwo());
        // Writing full health into the same saved data makes the loaded chief come back in phase
        // one, so the phase follows the saved health.
        nbt.method_10548("Health", chief.method_6063());
        OrcChiefEntity healed = load(world, nbt);
        assertTrue(healed.isPhaseOne() && !healed.isPhaseTwo());
    }

    @Test
    void aStompWaitingForItsFarTargetDoesNotChainAndPhaseTwoPicksPowerAttacks() throws ReflectiveOperationException {
        class_3218 world = TestMod.world();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 0.5, 0.5);
        // A target 15 blocks away is out of reach of a stomp.
        chief.method_5980(toughPlayer(world, 0.5, 15.5));
        OrcChiefMeleePhaseOneGoal one = new OrcChiefMeleePhaseOneGoal(chief, 1.0);
        // The goal is set to condition 5 with its hit marked as landed, then ticked once. Both
        // values must stay the same, so a stomp waiting on a far target doesn't move on to the
        // next attack.
        field(one, "attackCondition").setInt(one, 5);
        one.setHitLanded(true);
        one.method_6268();
        assertEquals(5, field(one, "attackCondition").getInt(one));
        assertTrue(one.isHitLanded());

        // A target 2 blocks away, well within reach, replaces the far one.
        chief.method_5980(toughPlayer(world, 0.5, 2.5));
        OrcChiefMeleePhaseTwoGoal two = new OrcChiefMeleePhaseTwoGoal(chief, 1.0);
        boolean power = false;
        for (int i = 0; i < 2000 && !power; i++) {
            // Condition and cooldown are reset before every tick, so each attempt is a fresh pick.
            // The pick is random, so up to 2000 attempts are made to see the goal set condition 3.
            field(two, "attackCondition").setInt(two, 0);
            field(two, "attackCooldown").setInt(two, 0);
            two.method_6268();
            power = field(two, "attackCondition").getInt(two) == 3;
        }
        assertTrue(power);
    }

    @Test
    void chiefsDeathGivesOrcRevengeToTheNonOrcsAroundIt() throws ReflectiveOperationException {
        class_3218 world = TestMod.world();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 0.5, 12.5);
        class_3222 farPlayer = TestMod.player(world, 0.5, 30.5);
        OrcGroupEntity orc = TestMod.spawn(ModEntities.FEMALE_ORC, world, 3.5, 0.5);
        // One tick adds the nearby player to the boss bar before the chief dies.
        world.tick();
        assertTrue(bossBar(chief).method_14092().contains(player));
        // The huge amount makes sure one hit kills the chief.
        chief.method_5643(world.method_48963().method_48830(), 10000);
        assertTrue(chief.method_29504());
        // The player 12 blocks away gets the revenge effect at amplifier 255, while the player 30
        // blocks away and the orc get none.
        assertEquals(255, player.method_6112(ModEffects.ORC_REVENGE).method_5578());
        assertFalse(farPlayer.method_6059(ModEffects.ORC_REVENGE));
        assertFalse(orc.method_6059(ModEffects.ORC_REVENGE));
        // On death the boss bar drops all its players, and the flag read by method_14093 is false.
        assertTrue(bossBar(chief).method_14092().isEmpty());
        assertFalse(bossBar(chief).method_14093());
    }

    @Test
    void ravagerHitsAndDodgesAndBothHealWhileIdle() {
        class_3218 world = TestMod.world();
        OrcRavagerEntity ravager = TestMod.spawn(ModEntities.ORC_RAVAGER, world, 0.5, 0.5);
        class_3222 player = toughPlayer(world, 0.5, 3.5);
        boolean hit = false, dodged = false;
        // Both the hit and the dodge come from random choices, so the loop runs until each has
        // been seen once.
        for (int i = 0; i < 30000 && !(hit && dodged); i++) {
            hit |= hurtBy(player, OrcRavagerEntity.class);
            dodged |= ravager.isDodging();
            player.method_6033(500);
            player.method_5814(0.5, 0, 3.5);
            world.tick();
        }
        assertTrue(hit && dodged);

        // Taking the player out of the world leaves both mobs without a target for the healing
        // check.
        player.method_31472();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 10.5, 10.5);
        TestMod.tick(world, 5);
        // Lowering both healths after five settling ticks leaves room for the rise checked after
        // 40 idle ticks.
        ravager.method_6033(50);
        chief.method_6033(300);
        TestMod.tick(world, 40);
        assertTrue(ravager.method_6032() > 50);
        assertTrue(chief.method_6032() > 300);
    }

    @Test
    void thrownRockHurtsANonOrcAndPassesTheThrowersTribe() {
        class_3218 world = TestMod.world();
        // The chief is created but never added to the world, so it serves only as the rock's
        // thrower.
        OrcChiefEntity chief = ModEntities.ORC_CHIEF.method_5883(world);
        OrcGroupEntity orc = TestMod.spawn(ModEntities.FEMALE_ORC, world, 0.5, 4.5);
        class_3222 player = TestMod.player(world, 0.5, 8.5);
        BlockProjectileEntity rock = new BlockProjectileEntity(world, chief, 1.0f, 7.0f);
        // The rock starts at z 1.5 and flies towards +z with a little lift, passing the orc at z
        // 4.5 on its way to the player at z 8.5.
        rock.method_5814(0.5, 1.0, 1.5);
        rock.method_18800(0, 0.3, 1.0);
        world.method_8649(rock);
        // The loop stops once the rock is removed, or after 40 ticks.
        for (int i = 0; i < 40 && !rock.method_31481(); i++) {
            orc.method_5814(0.5, 0, 4.5);
            player.method_5814(0.5, 0, 8.5);
            world.tick();
        }
        assertTrue(rock.method_31481());
        assertEquals(orc.method_6063(), orc.method_6032());
        // The player loses exactly the 7.0 given to the rock's constructor, and the chief is
        // recorded as the attacker.
        assertEquals(player.method_6063() - 7.0f, player.method_6032());
        assertSame(chief, player.method_6081().method_5529());
    }

    @Test
    void rockThrownByTheChiefStaysStoneThroughASaveAndLoad() {
        class_3218 world = TestMod.world();
        OrcChiefEntity chief = TestMod.spawn(ModEntities.ORC_CHIEF, world, 0.5, 0.5);
        BlockProjectileEntity rock = new BlockProjectileEntity(world, chief, 1.0f, 7.0f);
        // A rock made with the chief as thrower carries a non-empty item stack.
        assertFalse(rock.method_7495().method_7960());
        BlockProjectileEntity loaded = ModEntities.BLOCK_PROJECTILE.method_5883(world);
        // Writing the rock to nbt and reading it into a fresh projectile must keep the block state
        // as field_10340.
        loaded.method_5651(rock.method_5647(new class_2487()));
        assertTrue(loaded.getBlockState().method_27852(class_2246.field_10340));
    }

    @Test
    void chiefsSwingAndHardImpactKeyframesSoundAndShakeTheClientPlayersScreen() {
        TestMod.start();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(5L);
        // The client world and client player are set by hand so the chief's animation keyframes
        // have a client-side world and player to act on.
        client.field_1724 = new class_746(client.field_1687);
        client.field_1687.method_8649(client.field_1724);
        OrcChiefEntity chief = ModEntities.ORC_CHIEF.method_5883(client.field_1687);
        // The chief stands 2.5 blocks from the client player.
        chief.method_5814(2.5, 0, 0);
        client.field_1687.method_8649(chief);
        AnimationController<?> attack = chief.getAnimatableInstanceCache().getManagerForId(chief.method_5628()).getAnimationControllers().get("attack");
        while (ScreenShaker.getShake() > 0) ScreenShaker.tick();
        // The swing keyframe must record SWING_LIGHT in the client world's list of played sounds.
        attack.fireSoundKeyframe("swing");
        assertTrue(client.field_1687.playedSounds.contains(ModSounds.SWING_LIGHT));
        // The hard impact keyframe, followed by one client world tick, must leave the shake above
        // zero. The drain loop above clears any shake left over from earlier tests.
        attack.fireSoundKeyframe("impacthard");
        client.field_1687.tick();
        assertTrue(ScreenShaker.getShake() > 0);
    }
}
