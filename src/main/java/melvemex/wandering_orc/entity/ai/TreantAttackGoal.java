/*
 * Gives a treant a single melee attack cycle. method_6268 starts one of two swing animations when
 * the target is in reach and attackCooldown is 0, lands the hit 6 calls later, and frees the cycle
 * when the 30-call cooldown reaches 1. stopAttackTrig and stopAttack share stopAttackCD to keep
 * the treant facing its target for 20 calls per swing before it resumes method_6335 toward it. The
 * goal will not start while isSacrifice or isPlanting is true.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class TreantAttackGoal extends class_1352 {
    private final TreantEntity mob;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    private int attackCondition = 0;
    private int initialcooldown = 30;
    /**
     * The hit lands at attackCooldown 30 - 6 = 24, six calls after the animation starts and well
     * inside the 20-call hold.
     */
    private int normalattack = 6;
    double randomizer;

    public TreantAttackGoal(TreantEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        mob.method_6121(target);
        SoundUtil.bluntImpact(mob, 0.8f, 1.2f);
    }

    @Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        if (mob.isSacrifice() || mob.isPlanting()) return false;
        return target != null && target.method_5805() && mob.method_6057(target) && !mob.method_5765();
    }

    @Override
    public void method_6269() {
        mob.method_19540(true);
    }

    @Override
    public void method_6270() {
        target = null;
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
            // Only one attack kind exists, so no roll is made. Condition 1 is set directly and
            // goes back to 0 when the cooldown reaches 1.
            attackCondition = 1;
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
    }

    /**
     * Returns 1.1 plus the target's method_17681, which is used directly against method_5739. A
     * value of 0.6 gives 1.7.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        return (1.1F + entity.method_17681());
    }
}
