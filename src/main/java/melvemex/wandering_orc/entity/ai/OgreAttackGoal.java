/*
 * Drives an ogre's melee combat as a step-by-step state machine. On each call, method_6268 rolls
 * an attack kind and starts an animation when the target is within reach. It then lands the damage
 * a fixed number of calls later, while the shared attackCooldown counts down. About nine rolls in
 * ten pick a normal swing (condition 1) and the rest a stomp (condition 2). stopAttackTrig and
 * stopAttack share stopAttackCD, which keeps the ogre facing its target instead of calling
 * method_6335 toward it during each wind-up. method_6270 clears the target, the trigger flag and
 * the cooldown, and sets the class_5134.field_23719 attribute back to 0.25.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.OgreEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.util.AreaDamage;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_5134;

public class OgreAttackGoal extends class_1352 {
    private final OgreEntity mob;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    /**
     * 0 means no attack kind is chosen yet, 1 a normal swing and 2 a stomp. It goes back to 0 when
     * attackCooldown reaches 1, so the next cycle rolls again.
     */
    private int attackCondition = 0;
    private int initialcooldown = 30;
    /**
     * A hit lands when attackCooldown equals initialcooldown minus its delay. For a swing that is
     * 30 - 10 = 20, ten calls after the animation starts; for a stomp it is 30 - 17 = 13,
     * seventeen calls after.
     */
    private int normalattack = 10;
    private int attackstomp = 17;
    double randomizer;

    public OgreAttackGoal(OgreEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        mob.method_6121(target);
        SoundUtil.bluntImpact(mob, 0.8f, 1.2f);
    }

    /**
     * Cracks the ground in radius 2 at an offset of 2.2 on z. Each entity returned by
     * dealAreaDamageReadHitTarget then takes multiplierbonus damage from a source built on the
     * mob, gets method_18800 with 0.3 on y, and receives class_1294.field_5909 for 40 ticks at
     * amplifier 5.
     */
    private void attackStomp(float multiplierbonus) {
        class_1937 world = mob.method_37908();
        class_2338 centerPos = mob.method_24515();
        AreaDamage.areaCrackedGround(mob, world, centerPos, 2, new class_243(0, 0, 2.2));
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(mob, new class_243(1.5, 2, 1.5), OrcGroupEntity.class, multiplierbonus, new class_243(0, 1, 2.4), false, target);
        for (class_1309 targetEntity : hitEntities) {
            targetEntity.method_5643(mob.method_48923().method_48812(mob), multiplierbonus);
            targetEntity.method_18800(0, 0.3, 0);
            targetEntity.method_6092(new class_1293(class_1294.field_5909, 40,  5));
            targetEntity.field_6007 = true;
            targetEntity.field_6037 = true;
            // Only a class_1657 for which method_6039 returns true gets method_7284(true).
            if ((targetEntity instanceof class_1657 player) && (player.method_6039())) {
                player.method_7284(true);
            }
        }
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && mob.method_6057(target) && !mob.method_5765();
    }

    @Override
    public void method_6269() {

        mob.method_19540(true);
        mob.setTrigger(false);
    }

    @Override
    public void method_6270() {
        target = null;
        mob.setTrigger(false);
        mob.method_19540(false);
        attackCooldown = 0;
        mob.method_5996(class_5134.field_23719).method_6192(0.25F);
    }

    @Override
    public boolean method_6266() {
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    private int stopAttackCD;
    /**
     * Starts a hold of stopATimer calls and lowers the attribute to 0.125. Because stopAttack runs
     * before the attack logic, the hold begins on the next call, so a 20-call hold covers the
     * swing's 10-call wind-up.
     */
    private void stopAttackTrig(int stopATimer) {
        stopAttackCD = stopATimer;
        mob.method_5996(class_5134.field_23719).method_6192(0.125F);
    }
    /**
     * Runs on every method_6268 call that has a target. While stopAttackCD is positive it counts
     * down, calls method_6340, turns toward the target and calls method_6243 with speed. At 0 it
     * restores 0.25 and issues method_6335 toward the target on every call.
     */
    private void stopAttack() {
        if (stopAttackCD > 0) {
            stopAttackCD--;
            mob.method_5942().method_6340();
            mob.method_5951(target, 360.0F, 30.0F);
            mob.method_5962().method_6243((float) speed, 0.0F);
        } else {
            mob.method_5996(class_5134.field_23719).method_6192(0.25F);
            mob.method_5942().method_6335(target, speed);
        }
    }
    @Override
    public void method_6268() {
        target = mob.method_5968();
        attackCooldown = Math.max(attackCooldown - 1, 0);
        if (target == null) return;
        double distanceToTarget = mob.method_5739(target);
        double maxAttackDistance = getSquaredMaxAttackDistance(target);
        stopAttack();
        // The roll is kept until an attack starts. While the target stays out of reach,
        // attackCooldown sits at 0 and never passes 1, so the choice is not rerolled.
        if (attackCondition == 0) {
            randomizer = Math.random();
            // Math.random() below 0.9 gives the swing, so roughly nine rolls in ten.
            if (randomizer < 0.9f) {
                attackCondition = 1;
            } else {
                attackCondition = 2;
            }
        }
        if (attackCondition == 1) {
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    mob.triggerAnim("do", "attack1");
                } else {
                    mob.triggerAnim("do", "attack2");
                }
                stopAttackTrig(20);
            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown-normalattack) {
                attackNormal();
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }
        if (attackCondition == 2) {
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                mob.triggerAnim("do", "attack_stomp");
                stopAttackTrig(30);
            } else if (attackCooldown == initialcooldown-attackstomp) {
                attackStomp(1.5f);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }
    }

    /**
     * Returns 2.6 plus the target's method_17681 value, which method_6268 compares directly with
     * method_5739. A value of 0.6 gives a reach of 3.2.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        return (2.6F + entity.method_17681());
    }
}
