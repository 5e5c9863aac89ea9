/*
 * Runs a spriggan's combat cycle. On each cycle, method_6268 rolls a melee swing (about one in
 * five) or a spell (the rest) and starts it when the target is within reach and attackCooldown is
 * 0. The swing hits 10 calls after its animation starts. The spell sets the mob's trigger flag,
 * and castMagic then fires a projectile on each later call while the flag stays set and the target
 * is within the wider reach. stopAttackCD keeps the mob facing the target at the start of each
 * attack, and method_6270 clears the target, flags and cooldown.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.SprigganEntity;
import melvemex.wandering_orc.entity.projectiles.SprigganSpreadProjectileEntity;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class SprigganAttackGoal extends class_1352 {
    private final SprigganEntity mob;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    private int attackCondition = 0;
    private int initialcooldown = 30;
    private int normalattack = 10;
    double randomizer;

    public SprigganAttackGoal(SprigganEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        mob.method_6121(target);
        SoundUtil.bluntImpact(mob, 0.8f, 1.2f);
    }

    /**
     * Aims from the mob toward the target at method_23323(0.6) and lifts the y component by 10% of
     * the horizontal distance. At 10 blocks horizontal, dy gains 1.0.
     */
    private void castMagic() {
        class_1937 world = mob.method_37908();
        SprigganSpreadProjectileEntity projectile = new SprigganSpreadProjectileEntity(world, mob, 3.0f);
        projectile.method_7432(mob);

        double dx = target.method_23317() - mob.method_23317();
        double dy = target.method_23323(0.6) - projectile.method_23318();
        double dz = target.method_23321() - mob.method_23321();
        double distance = class_3532.method_15355((float) (dx * dx + dz * dz));

        projectile.method_7485(dx, dy + distance * 0.1, dz, 0.8f, 20.0f);
        world.method_8649(projectile);
        mob.method_5783(class_3417.field_27849, 1.0f, 1.0f);
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        // Refuses to start while isPlanting is true, a flag that SprigganPlantGoal sets for its
        // animation.
        return target != null && target.method_5805() && mob.method_6057(target) && !mob.isPlanting();
    }

    @Override
    public void method_6269() {
        mob.method_19540(true);
    }

    @Override
    public void method_6270() {
        target = null;
        mob.method_19540(false);
        mob.setTrigger(false);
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
     * Unlike the ogre's version, this hold keeps the attribute at 0.25, the same value stopAttack
     * restores.
     */
    private void stopAttackTrig(int stopATimer) {
        stopAttackCD = stopATimer;
        mob.method_5996(class_5134.field_23719).method_6192(0.25F);
    }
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
        if (attackCondition == 0) {
            randomizer = Math.random();
            // Math.random() below 0.2 picks the swing, so the spell is chosen about four times in
            // five.
            if (randomizer < 0.2f) {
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
                    mob.triggerAnim("do", "attack");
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
            // The spell reach is 4 more than the melee reach: a target with method_17681 of 0.6
            // can be targeted from 5.8.
            if (distanceToTarget <= maxAttackDistance + 4 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                randomizer = Math.random();
                mob.setTrigger(true);
                stopAttackTrig(10);
            } else if (attackCooldown == 1) {
                mob.setTrigger(false);
                attackCondition = 0;
            } else if (distanceToTarget <= maxAttackDistance + 4 && mob.isTrigger()) {
                castMagic();
            }
        }
    }

    /**
     * Returns 1.2 plus method_17681, so a value of 0.6 gives a swing reach of 1.8.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        return (1.2F + entity.method_17681());
    }
}
