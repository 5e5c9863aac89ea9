/*
 * Runs the female warrior's melee fighting. Each method_6268 call counts attackCooldown down,
 * steers the orc toward the target and, when no pattern is active, randomly picks one of four
 * attack patterns into attackCondition. A pattern starts only with the target in range and the
 * cooldown at zero. It then reloads the cooldown and fires hits, a leap and trigger changes at
 * fixed countdown values built from the timing fields. stopAttackTrig and stopAttack share
 * stopAttackCD to hold the orc still, facing the target, for part of each swing before pathing
 * resumes.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.util.MobMoveUtil;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class OrcFemaleWarriorMeleeGoal extends class_1352 {
    private final OrcFemaleWarriorEntity orc;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    /**
     * 0 means no pattern is chosen; 1 is a single hit, 2 a power hit, 3 a leap attack and 4 a
     * three-hit combo, matching the names given to setAttackName.
     */
    private int attackCondition = 0;
    double randomizer;
    /**
     * Countdown loaded when pattern 1, 2 or 3 starts; pattern 4 loads initiallongercd instead.
     */
    private int initialcooldown = 40;
    private int initiallongercd = 50;
    /**
     * Offsets, counted in method_6268 calls after a pattern starts, at which an event fires: the
     * event fires when attackCooldown equals the loaded start value minus the offset.
     */
    private int normalattack = 13;
    private int pwattack = 20;
    private int pwjump = 16;
    private int pwjumpattack = 28;
    private int normalcombo = 13;
    private int normalcombo2 = 24;
    private int normalcombo3 = 38;
    /**
     * Calls left in which stopAttack keeps the orc in place; stopAttackTrig loads it.
     */
    private int stopAttackCD;

    public OrcFemaleWarriorMeleeGoal(OrcFemaleWarriorEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        orc.method_6121(target);
        SoundUtil.bluntImpact(orc, 0.8f, 1.2f);
    }

    /**
     * Same steps as attackNormal but with a 2.0F bonus multiplier; the impact sound plays whether
     * or not the hit connects.
     */
    private void attackPower() {
        orc.tryAttackwithBonusMultiplier(target, 2.0F);
        SoundUtil.bluntImpact(orc, 0.8f, 1.2f);
    }

    /**
     * Starts a hold of stopATimer calls and lowers the field_23719 base value to 0.125; stopAttack
     * sets it back to 0.25 once the hold is over.
     */
    private void stopAttackTrig(int stopATimer) {
        this.stopAttackCD = stopATimer;
        orc.method_5996(class_5134.field_23719).method_6192(0.125);
    }

    /**
     * While the hold lasts, stops navigation, turns to face the target and sets forward movement
     * through method_6243; after the hold it restores the base value and paths to the target
     * again.
     */
    private void stopAttack() {
        if (stopAttackCD > 0) {
            stopAttackCD--;
            orc.method_5942().method_6340();
            orc.method_5951(target, 360.0F, 30.0F);
            orc.method_5962().method_6243((float) speed, 0.0F);
        } else {
            orc.method_5996(class_5134.field_23719).method_6192(0.25);
            orc.method_5942().method_6335(target, speed);
        }
    }

    @Override
    public boolean method_6264() {
        class_1309 target = orc.method_5968();
        // Starting needs a visible target and method_5765 false, but method_6266 only rechecks
        // that the stored target is present and passes method_5805.
        return target != null && target.method_5805() && orc.method_6057(target) && !orc.method_5765();
    }

    @Override
    public void method_6269() {
        orc.method_19540(true);
        orc.setTrigger(false);
    }

    @Override
    public void method_6270() {
        this.target = null;
        orc.setTrigger(false);
        orc.method_19540(false);
        this.attackCooldown = 0;
        orc.method_5996(class_5134.field_23719).method_6192(0.25);
    }

    @Override
    public boolean method_6266() {
        return this.target != null && target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.target = orc.method_5968();
        // Clamped at 0, so once a pattern ends the cooldown stays at 0 until the next pattern
        // start reloads it.
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);

        if (this.target == null) {
            return;
        }

        double distanceToTarget = orc.method_5739(target);
        double maxAttackDistance = getSquaredMaxAttackDistance(target);

        // Runs before the pattern code, so a hold started later in this call begins counting down
        // on the next call.
        stopAttack();
        // Move towards target
        orc.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
        if (stopAttackCD == 0) {
            orc.method_5942().method_6335(target, speed);
        }



        //Set attack condition
        if (this.attackCondition == 0) {
            // Rolls below 0.3 pick the combo, 0.3 to 0.6 the single hit and 0.6 to 0.8 the power
            // hit; any higher roll picks the leap only when the target is at least 2 beyond attack
            // range, otherwise attackCondition stays 0 and the next call rolls again.
            this.randomizer = Math.random();
            if (randomizer < 0.3) {
                orc.setAttackName("normal_attack_combo");
                this.attackCondition = 4;
            } else if (randomizer < 0.6) {
                orc.setAttackName("normal_attack");
                this.attackCondition = 1;
            } else if (randomizer < 0.8) {
                orc.setAttackName("power_attack");
                this.attackCondition = 2;
            } else if (distanceToTarget >= (maxAttackDistance + 2)) {
                orc.setAttackName("power_jump_attack");
                this.attackCondition = 3;
            }
        }

        //Attack
        if (this.attackCondition == 1) {
            // Example with a 40 start: the hold lasts 30 calls, the hit lands when the cooldown
            // reaches 27 if the target is still in range, and the trigger drops at 24; a missed
            // range check at 27 is not retried.
            if (distanceToTarget <= maxAttackDistance - 0.5 && this.attackCooldown == 0) {
                this.attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(normalattack + 17);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialcooldown - normalattack) {
                attackNormal();
            } else if (this.attackCooldown == initialcooldown - normalattack - 3) {
                orc.setTrigger(false);
            }
            // The cooldown reaches 1 on the call before it hits 0, so the reset here lets the next
            // call roll a new pattern.
            if (this.attackCooldown == 1) {
                this.attackCondition = 0;
            }
        }

        if (this.attackCondition == 2) {
            // From 40 the orc is held for 30 calls, the doubled hit lands at 20 if in range, and
            // the trigger drops at 17.
            if (distanceToTarget <= maxAttackDistance - 0.5 && this.attackCooldown == 0) {
                this.attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(pwattack + 10);//30
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialcooldown - pwattack) {
                attackPower();
            } else if (this.attackCooldown == initialcooldown - pwattack - 3) {
                orc.setTrigger(false);
            }
            if (this.attackCooldown == 1) {
                this.attackCondition = 0;
            }
        }

        if (this.attackCondition == 3) {
            // Starts from up to 2 beyond attack range. From 40, a forward push is applied at 24
            // only if method_24828 holds, the power hit lands at 12 and the trigger drops at 9;
            // the 40-call hold covers the whole pattern.
            if (distanceToTarget <= maxAttackDistance + 2 && this.attackCooldown == 0) {
                this.attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(pwjumpattack + 12);//40
            } else if (this.attackCooldown == initialcooldown - pwjump && orc.method_24828()) {
                MobMoveUtil.veloForwardExtra(orc, 0.5, 0.3);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialcooldown - pwjumpattack) {
                attackPower();
            } else if (this.attackCooldown == initialcooldown - pwjumpattack - 3) {
                orc.setTrigger(false);
            }

            if (this.attackCooldown == 1) {
                this.attackCondition = 0;
            }

        }

        if (this.attackCondition == 4) {
            // From 50 the three hits land at 37, 26 and 12 when in range, and the trigger drops at
            // 9; each hit is checked only once.
            if (distanceToTarget <= maxAttackDistance - 0.5 && this.attackCooldown == 0) {
                this.attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(normalcombo3 + 12);//50
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercd - normalcombo) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercd - normalcombo2) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercd - normalcombo3) {
                attackNormal();
            } else if (this.attackCooldown == initiallongercd - normalcombo3 - 3) {
                orc.setTrigger(false);
            }
            if (this.attackCooldown == 1) {
                this.attackCondition = 0;
            }
        }
    }

    /**
     * Returns 1.6 plus the entity's method_17681 value and is compared with plain distance; for a
     * value of 0.6 this gives 2.2, so patterns 1, 2 and 4 start within 1.7 and their hits need 2.2
     * or less.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) { // Need to take Hitbox to account
        return (1.6F + entity.method_17681());
    }
}
