/*
 * Targets whoever last attacked this mob and spreads that target to nearby mobs matching a
 * supplied predicate, so allies need not share a class. Starting needs a living attacker that is
 * neither a teammate nor a creative, spectator or invulnerable player. The goal keeps running
 * while the current target passes the same tests, and stopping clears the target. Each start sets
 * a cooldown of 3 start checks before the next start can pass.
 */
package melvemex.wandering_orc.entity.ai.cross_group_revenge;

import java.util.EnumSet;
import java.util.function.Predicate;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_238;

public class GroupRevengeGoal extends class_1352 {
    private final class_1314 mob;
    private final Predicate<class_1314> groupPredicate;
    private final double range;
    private int cooldown = 0;
    private static final int COOLDOWN_TICKS = 3;

    public GroupRevengeGoal(class_1314 mob, Predicate<class_1314> groupPredicate, double range) {
        this.mob = mob;
        this.groupPredicate = groupPredicate;
        this.range = range;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        class_1309 attacker = mob.method_6065();
        return attacker != null
                && attacker.method_5805()  // Check if attacker is alive
                && !isInvulnerablePlayer(attacker)
                && !mob.method_5722(attacker);  // Don't target allies
    }

    @Override
    public boolean method_6266() {
        class_1309 target = mob.method_5968();
        // Continuation checks the current target rather than the attacker, so the goal lasts as
        // long as that target stays valid.
        return target != null
                && target.method_5805()
                && !isInvulnerablePlayer(target)
                && !mob.method_5722(target);
    }

    @Override
    public void method_6269() {
        class_1309 attacker = mob.method_6065();
        if (attacker != null && attacker.method_5805()) {
            mob.method_5980(attacker);
            // Alert all nearby group members
            this.alertAllies(attacker);
        }
        this.cooldown = COOLDOWN_TICKS;
    }

    @Override
    public void method_6268() {
        // Drop the target once it is dead
        if (mob.method_5968() != null && !mob.method_5968().method_5805()) {
            mob.method_5980(null);
        }

        // Calling method_6269 here resets the cooldown and alerts allies again, for example when
        // the previous target died earlier in this tick.
        if (mob.method_5968() == null && mob.method_6065() != null) {
            this.method_6269();  // Re-alert if we have an attacker but no target
        }
    }

    @Override
    public void method_6270() {
        mob.method_5980(null);
    }

    private void alertAllies(class_1309 threat) {
        // Don't alert allies if threat is dead or invalid
        if (threat == null || !threat.method_5805() || isInvulnerablePlayer(threat)) {
            return;
        }

        // The box extends range in every direction, vertically too, around the mob's position;
        // only allies with no target or a dead one are recruited, so an ally that is already
        // fighting keeps its own target.
        class_238 area = class_238.method_29968(this.mob.method_19538()).method_1014(this.range);

        // Get all nearby group members without a living target
        this.mob.method_37908()
                .method_8390(class_1314.class, area,
                        candidate -> candidate != this.mob
                                && candidate.method_5805()
                                && this.groupPredicate.test(candidate)
                                && !candidate.method_5722(threat)
                                && (candidate.method_5968() == null || !candidate.method_5968().method_5805()))
                .forEach(ally -> {
                    // Set the target directly
                    if (ally instanceof class_1308) {
                        ally.method_5980(threat);
                    }
                });
    }

    /**
     * Only players can count as invulnerable here; any other entity returns false.
     */
    private boolean isInvulnerablePlayer(class_1309 entity) {
        if (entity instanceof class_1657 player) {
            return player.method_7337() ||
                    player.method_7325() ||
                    player.method_5655();
        }
        return false;
    }
}
