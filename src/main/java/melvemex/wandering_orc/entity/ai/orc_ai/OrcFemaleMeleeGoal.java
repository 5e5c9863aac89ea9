/*
 * Runs a simple melee loop for OrcFemaleEntity. Each method_6268 call keeps looking at and moving
 * toward the target, picks one of two swings when none is active, and steps that swing on a
 * 40-call countdown. Starting a swing drops the field_23719 base to 0.125 for 25 calls, and
 * stopAttack sets it back to 0.25 afterwards.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;
import java.util.Objects;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class OrcFemaleMeleeGoal extends class_1352 {
    private final OrcFemaleEntity orc;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    private int attackCondition = 0;
    double randomizer;
    private int initialcooldown = 40;
    /**
     * Offsets from the 40-call start: swing 1 hits at 27 and swing 2 at 28, and each clears the
     * trigger three calls later.
     */
    private int normalattack = 13;
    private int normalattack2 = 12;

    public OrcFemaleMeleeGoal(OrcFemaleEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal(){
        orc.method_6121(target);
        SoundUtil.bluntImpact(orc, 0.8f, 1.2f);
    }


    private int stopAttackCD;
    private void stopAttackTrig(int stopATimer) {
        stopAttackCD = stopATimer;
        // requireNonNull throws at once if method_5996 returns null.
        Objects.requireNonNull(orc.method_5996(class_5134.field_23719)).method_6192(0.125);
    }
    /**
     * Only counts down and restores the base. Navigation keeps running during the slowdown because
     * method_6335 is called on every call.
     */
    private void stopAttack() {
        if (stopAttackCD > 0) {
            stopAttackCD -= 1;
        } else {
            Objects.requireNonNull(orc.method_5996(class_5134.field_23719)).method_6192(0.25);
        }
    }

    @Override
    public boolean method_6264() {
        class_1309 target = orc.method_5968();
        return target != null && target.method_5805() && orc.method_6057(target);
    }

    @Override
    public void method_6269() {
        orc.method_19540(true);
        orc.setTrigger(false);
    }

    @Override
    public void method_6270() {
        target = null;
        orc.setTrigger(false);
        orc.method_19540(false);
        attackCooldown = 0;
        orc.method_5996(class_5134.field_23719).method_6192(0.25);
    }

    @Override
    public boolean method_6266() {
        return target != null && target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {


        target = orc.method_5968();
        attackCooldown = Math.max(attackCooldown - 1, 0);

        // The countdown drains before the null return.
        if(target == null) return;

        double distanceToTarget = orc.method_5739(target);
        // Example: a method_17681 of 0.6 gives a limit of 2.1, so a swing starts within 1.6 and
        // lands within 2.1.
        double maxAttackDistance = getSquaredMaxAttackDistance(target);


        stopAttack();
        orc.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
        orc.method_5942().method_6335(target, speed);

        if(attackCondition == 0){
            // attack condition ->
            // 1: Normal attack 1
            // 2: Normal Attack 2
            randomizer = Math.random();

            // The two choices share one timeline apart from the hit offset and the name set here.
            if(randomizer < 0.50) {
                orc.setAttackName("normal_attack");
                attackCondition = 1;
            }else {
                orc.setAttackName("normal_attack2");
                attackCondition = 2;
            }
        }

        // While the target is out of range and attackCooldown is 0, the last branch resets
        // attackCondition, so the pick between the two swings is re-rolled every call until one
        // can start.
        if(attackCondition == 1) {

            if ( distanceToTarget <= maxAttackDistance -0.5 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(25);

            }else if( distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {
                attackNormal();
            } else if (attackCooldown == initialcooldown - normalattack - 3) {
                orc.setTrigger(false);
            }  else if (attackCooldown <= 1) {
                attackCondition = 0;
            }
        }

        if(attackCondition == 2) {

            if ( distanceToTarget <= maxAttackDistance -0.5 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(25);

            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack2) {
                attackNormal();
            } else if (attackCooldown == initialcooldown - normalattack2 - 3) {
                orc.setTrigger(false);
            } else if (attackCooldown <= 1) {
                attackCondition = 0;
            }
        }


    }




    //Extended classes may be used to adjust the target maximum attack distance.
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        // Example: a method_17681 of 0.6 gives 2.1, which method_6268 narrows by 0.5 for starting
        // a swing.
        return 1.5f + entity.method_17681();
    }

}
