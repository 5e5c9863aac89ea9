/*
 * Runs a melee goal for OrcDirewolfEntity: each method_6268 call refreshes the target, counts down
 * a cooldown, aims and paths toward the target, then times a swing from that cooldown. A swing
 * variant name is rolled onto the orc, setTrigger(true) starts the swing in range, damage lands
 * eight calls later through attackNormal, and the trigger clears three calls after that.
 * method_6269 and method_6270 both clear the trigger.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class OrcDirewolfMeleeGoal extends class_1352 {
   private final OrcDirewolfEntity orc;
   private class_1309 target;
   private int attackCooldown;
   private double speed;
   /**
    * 0 means no variant is chosen yet; 1 pairs with "attack_running" and 2 with "attack_running2".
    */
   private int attackCondition = 0;
   double randomizer;

   private int initialcooldown = 20;
   /**
    * Offset into the cooldown at which damage lands: with 20 and 8 the hit comes when the cooldown
    * reads 12.
    */
   private int normalattack = 8;

    public OrcDirewolfMeleeGoal(OrcDirewolfEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        this.orc.method_6121(target);
        SoundUtil.sharpImpact(this.orc, 0.3f, 0.6f);
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.orc.method_5968();
        return target != null && target.method_5805() && this.orc.method_6057(target);
    }

    @Override
    public void method_6269() {
        this.orc.method_19540(true);
        this.orc.setTrigger(false);
    }

    @Override
    public void method_6270() {
        this.target = null;
        this.orc.setTrigger(false);
        this.orc.method_19540(false);
        // Passes 0.25 when stopping, whatever speed was given to the constructor.
        this.orc.method_5996(class_5134.field_23719).method_6192(0.25D);
    }

    @Override
    public boolean method_6266() {
        return this.target != null && this.target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.target = this.orc.method_5968();
        // Counted down before the null check, so the cooldown keeps falling while no target is
        // held; clamped at 0.
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);

        if (this.target == null) {
            return;
        }

        double distanceToTarget = this.orc.method_5739(this.target);
        double maxDistanceSquared = this.getSquaredMaxAttackDistance(this.target);

        this.orc.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
        this.orc.method_5942().method_6335(target, speed);

        // flavor attacks

        if (this.attackCondition == 0) {
            // About one roll in ten picks the first variant. Out of range with cooldown 0, the
            // chains below fall to their last branch and reset the condition, so a new roll
            // happens on every call until a swing begins.
            this.randomizer = Math.random();
            if (this.randomizer < 0.1) {
                this.orc.setAttackName("attack_running");
                attackCondition = 1;
            } else {
                this.orc.setAttackName("attack_running2");
                attackCondition = 2;
            }
        }

        if (this.attackCondition == 1) {
            if (distanceToTarget <= maxDistanceSquared && this.attackCooldown == 0) {
                // With the defaults, the cooldown set to 20 here reads 12 eight calls later for
                // the hit if still in range, 9 for clearing the trigger, and 1 for freeing the
                // variant.
                this.attackCooldown = initialcooldown;
                this.orc.setTrigger(true);
            } else if (distanceToTarget <= maxDistanceSquared && this.attackCooldown == initialcooldown - normalattack) {
                // attack
                attackNormal();
            } else if (this.attackCooldown == initialcooldown - normalattack -3) {
                this.orc.setTrigger(false);
            } else if (this.attackCooldown <= 1) {
                this.attackCondition = 0;
            }
        }

        if (this.attackCondition == 2) {
            if (distanceToTarget <= maxDistanceSquared && this.attackCooldown == 0) {
                this.attackCooldown = initialcooldown;
                this.orc.setTrigger(true);
            } else if (distanceToTarget <= maxDistanceSquared && this.attackCooldown == initialcooldown - normalattack) {
                // attack
                attackNormal();
            } else if (this.attackCooldown == initialcooldown - normalattack-3) {
                this.orc.setTrigger(false);
            } else if (this.attackCooldown <= 1) {
                this.attackCondition = 0;
            }
        }
    }

    protected double getSquaredMaxAttackDistance(class_1309 target) {
        // Compared directly with method_5739's result in method_6268; if method_17681 returns 0.6,
        // a swing starts within 2.2.
        return 1.6F + target.method_17681();
    }
}
