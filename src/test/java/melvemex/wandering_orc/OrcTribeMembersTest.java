/*
 * Checks orc tribe members in TestMod worlds. The tests cover the configured health and damage of
 * the melee members, archer arrows passing a teammate, the warlock's firelink summons and
 * fireballs, the troll doctor's magic, single-tick projectile movement, and fireballs and troll
 * throwables sparing the thrower's team. hitBy drives most tests: it ticks the world, heals the
 * player after every hit and returns the attacker behind the first hit whose direct source
 * matches. Tests that pin entities call hitBy one tick at a time so positions can be reset between
 * ticks.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.FirelinkEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcArcherEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcWarriorEntity;
import melvemex.wandering_orc.entity.custom.Orcs.TrollDoctorEntity;
import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;
import melvemex.wandering_orc.entity.projectiles.OrcArrowEntity;
import melvemex.wandering_orc.entity.projectiles.TrollThrowableEntity;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static org.junit.jupiter.api.Assertions.*;

class OrcTribeMembersTest {
    /** Ticks until the player takes a hit whose direct source passes the test, healing it after each hit; the hit's attacker, or null. */
    private static class_1297 hitBy(class_3218 world, class_3222 player, Predicate<class_1297> source, int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
            class_1282 last = player.method_6081();
            // The player is healed after every hit, matching or not, so an unrelated hit can't
            // hide a later one. Only the attacker of a matching hit is returned.
            if (last != null && player.method_6032() < player.method_6063()) {
                player.method_6033(player.method_6063());
                if (source.test(last.method_5526())) return last.method_5529();
            }
        }
        return null;
    }

    private static List<FirelinkEntity> firelinks(class_3218 world) {
        return world.getAllEntities().stream().filter(e -> e instanceof FirelinkEntity).map(e -> (FirelinkEntity) e).toList();
    }

    @Test
    void meleeMembersSpawnWithTheirConfigHealthAndHitAPlayerForTheirConfigDamage() {
        // Each array holds the configured health first and the damage second. Map.of gives no
        // fixed order, so the members run in any order.
        Map<class_1299<? extends OrcGroupEntity>, int[]> members = Map.of(
                ModEntities.ORC_WARRIOR, new int[]{OrcHealthConfig.orcWarriorHealth, OrcDamageConfig.orcWarriorDamage},
                ModEntities.ORC_CHAMPION, new int[]{OrcHealthConfig.orcChampionHealth, OrcDamageConfig.orcChampionDamage},
                ModEntities.TROLL, new int[]{OrcHealthConfig.trollHealth, OrcDamageConfig.trollDamage},
                ModEntities.MINOTAUR, new int[]{OrcHealthConfig.minotaurHealth, OrcDamageConfig.minotaurDamage},
                ModEntities.POENT, new int[]{OrcHealthConfig.poentHealth, OrcDamageConfig.poentDamage});
        members.forEach((type, config) -> {
            // Every member gets its own world, so no mob or player carries over from one member to
            // the next.
            class_3218 world = TestMod.world();
            OrcGroupEntity orc = TestMod.spawn(type, world, 0.5, 0.5);
            class_3222 player = TestMod.player(world, 4.5, 0.5);
            assertEquals(config[0], orc.method_6063());
            for (int i = 0; i < 200 && player.method_6032() == player.method_6063(); i++) world.tick();
            // The type's name in the message tells which member failed.
            assertEquals(player.method_6063() - config[1], player.method_6032(), type.toString());
            assertSame(orc, player.method_6065());
        });
    }

    @Test
    void archerArrowsPassATeammateAndHurtThePlayer() {
        class_3218 world = TestMod.world();
        OrcArcherEntity archer = TestMod.spawn(ModEntities.ORC_ARCHER, world, 0.5, 0.5);
        OrcWarriorEntity mate = TestMod.spawn(ModEntities.ORC_WARRIOR, world, 4.5, 0.5);
        class_3222 player = TestMod.player(world, 10.5, 0.5);
        class_1297 attacker = null;
        // Pinning all three each tick keeps the teammate at x 4.5 on the line between the archer
        // and the player at x 10.5.
        for (int i = 0; i < 200 && attacker == null; i++) {
            archer.method_5814(0.5, 0, 0.5);
            mate.method_5814(4.5, 0, 0.5);
            player.method_5814(10.5, 0, 0.5);
            attacker = hitBy(world, player, e -> e instanceof OrcArrowEntity, 1);
        }
        assertSame(archer, attacker);
        assertEquals(mate.method_6063(), mate.method_6032());
    }

    @Test
    void warlockSummonsTwoFollowingFirelinksWithItsTargetAndItsFireballsHurtTheTarget() {
        class_3218 world = TestMod.world();
        OrcWarlockEntity warlock = TestMod.spawn(ModEntities.ORC_WARLOCK, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 6.5, 0.5);
        // Up to 100 ticks are allowed for the first summon.
        for (int i = 0; i < 100 && firelinks(world).isEmpty(); i++) world.tick();
        List<FirelinkEntity> firelinks = firelinks(world);
        // The first summon brings exactly two firelinks and starts the warlock's summon cooldown.
        assertEquals(2, firelinks.size());
        assertTrue(warlock.isSummonCooldown());
        // Two ticks give the firelinks time to take up the warlock's target.
        TestMod.tick(world, 2);
        for (FirelinkEntity firelink : firelinks) {
            assertSame(warlock, firelink.getSummoner());
            assertSame(player, firelink.method_5968());
        }
        class_1297 attacker = null;
        for (int i = 0; i < 200 && attacker == null; i++) {
            warlock.method_5814(0.5, 0, 0.5);
            player.method_5814(6.5, 0, 0.5);
            attacker = hitBy(world, player, e -> e instanceof FireProjectileEntity, 1);
        }
        assertSame(warlock, attacker);
        // A predicate that never matches makes hitBy only tick and heal, while the cooldown runs
        // out within 500 ticks.
        for (int i = 0; i < 500 && warlock.isSummonCooldown(); i++) {
            warlock.method_5814(0.5, 0, 0.5);
            player.method_5814(6.5, 0, 0.5);
            hitBy(world, player, e -> false, 1);
        }
        assertFalse(warlock.isSummonCooldown());
        // with the target still close it summons again
        for (int i = 0; i < 200 && firelinks(world).size() < 4; i++) {
            // The target is kept 6 blocks away until a second summon brings the count to four.
            warlock.method_5814(0.5, 0, 0.5);
            player.method_5814(6.5, 0, 0.5);
            hitBy(world, player, e -> false, 1);
        }
        assertEquals(4, firelinks(world).size());
        // with its target gone the firelinks walk after their summoner
        player.method_31472();
        // With the player gone, the warlock is held 30 blocks away for 150 ticks. The first two
        // firelinks must then be within 3 blocks of it, and the distance is printed when one is
        // not.
        for (int i = 0; i < 150; i++) {
            warlock.method_5814(30.5, 0, 0.5);
            world.tick();
        }
        for (FirelinkEntity firelink : firelinks) assertTrue(firelink.method_5739(warlock) < 3, "" + firelink.method_5739(warlock));
    }

    @Test
    void trollDoctorCastsMagicProjectilesAtItsTarget() {
        class_3218 world = TestMod.world();
        TrollDoctorEntity doctor = TestMod.spawn(ModEntities.TROLL_DOCTOR, world, 0.5, 0.5);
        class_3222 player = TestMod.player(world, 10.5, 0.5);
        assertSame(doctor, hitBy(world, player, e -> e instanceof MagicProjectileEntity, 200));
    }

    @Test
    void magicProjectileMovesOnceATick() {
        class_3218 world = TestMod.world();
        TrollDoctorEntity doctor = TestMod.spawn(ModEntities.TROLL_DOCTOR, world, 0.5, 0.5);
        MagicProjectileEntity magic = new MagicProjectileEntity(world, doctor, 5);
        magic.method_5814(0.5, 5, 0.5);
        // Starting at x 0.5 with an x velocity of 0.5, one tick of movement ends at 1.0; moving
        // twice in one tick would give 1.5.
        magic.method_18800(0.5, 0, 0);
        world.method_8649(magic);
        world.tick();
        assertEquals(1.0, magic.method_23317(), 1e-6);
    }

    /** Flies the projectile from (0.5, 1, 0.5) along x through the thrower's teammate into a player behind it. */
    private static void passesTheMateAndHurtsThePlayer(class_3218 world, class_1297 projectile, class_1309 mate, float damage) {
        // The player stands at x 6.5, behind the teammate at x 3.5 on the projectile's path.
        class_3222 player = TestMod.player(world, 6.5, 0.5);
        player.method_6092(new class_1293(ModEffects.ORC_RESPECT, 100));
        projectile.method_5814(0.5, 1, 0.5);
        // At 1.5 blocks per tick, the 10 ticks that follow carry the projectile past the teammate
        // and into the player.
        projectile.method_18800(1.5, 0, 0);
        world.method_8649(projectile);
        TestMod.tick(world, 10);
        assertEquals(mate.method_6063(), mate.method_6032());
        // The player loses exactly the given damage, while the teammate keeps full health.
        assertEquals(player.method_6063() - damage, player.method_6032());
    }

    @Test
    void fireballSparesTheCastersTeamAndHurtsThePlayerBehind() {
        class_3218 world = TestMod.world();
        // The warlock stands off to the side at z 20.5 and acts only as the fireball's owner.
        OrcWarlockEntity warlock = TestMod.spawn(ModEntities.ORC_WARLOCK, world, 0.5, 20.5);
        OrcWarriorEntity mate = TestMod.spawn(ModEntities.ORC_WARRIOR, world, 3.5, 0.5);
        // The 10 passed to the fireball's constructor is also the damage the player is expected to
        // lose.
        passesTheMateAndHurtsThePlayer(world, new FireProjectileEntity(world, warlock, 10), mate, 10);
    }

    @Test
    void trollThrowableSparesTheThrowersTeamAndHurtsThePlayerBehind() {
        class_3218 world = TestMod.world();
        OrcFemaleWarriorEntity warrior = TestMod.spawn(ModEntities.FEMALE_ORC_WARRIOR, world, 0.5, 20.5);
        OrcFemaleEntity mate = TestMod.spawn(ModEntities.FEMALE_ORC, world, 3.5, 0.5);
        // The 6 passed to the troll throwable's constructor is also the damage the player is
        // expected to lose.
        passesTheMateAndHurtsThePlayer(world, new TrollThrowableEntity(world, warrior, 6), mate, 6);
    }
}
