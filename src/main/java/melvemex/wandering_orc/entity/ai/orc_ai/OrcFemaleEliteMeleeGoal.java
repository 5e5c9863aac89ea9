/*
 * Runs the ground fight for OrcFemaleEliteEntity as a set of timed moves, and can only start while
 * method_5765 is false. Each method_6268 call counts attackCooldown down and picks a move into
 * attackCondition when none is active, then steps that move. Starting a move sets attackCooldown
 * to 40 and the trigger flag, and each later effect fires on the call where the countdown equals a
 * fixed value built from the offset fields. stopAttack and dodgeCountdown run on every call to end
 * the slowdown and the dodging state, and a landed kick chains straight into the power jump
 * attack.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.util.MobMoveUtil;
import melvemex.wandering_orc.util.ParticleUtil;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_5134;

public class OrcFemaleEliteMeleeGoal extends class_1352 {
    private final OrcFemaleEliteEntity orc;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    /**
     * Stays set until the move's own branch puts it back to 0, or the kick chains it to 3, so one
     * move plays out before another is rolled.
     */
    private int attackCondition = 0;
    double randomizer;
    /**
     * The offsets below count against a countdown that starts at 40; an effect fires on the call
     * where attackCooldown equals the start minus the offset, so a larger offset fires later. For
     * example, normalattack 5 hits at 35, five calls after the start.
     */
    private int initialdodgecd = 10;
    private int initialcooldown = 40;
    /**
     * Has the same value as initialcooldown. The combo starts from it, and the single-hit hops are
     * timed against it, so changing one without the other shifts those hops.
     */
    private int initiallongercd = 40;
    private int normalattack = 5;
    private int jumpNormalAttack = 3;
    private int jumpPowerAttack = 14;
    private int pwattack = 17;
    private int pwjump = 7;
    private int pwjumpattack = 18;
    private int normalcombo = 5;
    private int normalcombo2 = 12;
    private int normalcombo3 = 24;
    private int jumpCombo1 = 2;
    private int jumpCombo2 = 9;
    private int jumpCombo3 = 21;

    private int jumpKickAttack = 8;
    private int kickattack = 12;
    private int kickattackend = 25;
    /**
     * Set by attackKick when the kick connects and read near the end of the kick move to decide
     * whether to chain into the jump attack; only that chain clears it.
     */
    private boolean hitLanded=false;

    public OrcFemaleEliteMeleeGoal(OrcFemaleEliteEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal(){
        orc.method_6121(target);
        SoundUtil.bluntImpact(orc, 0.8f, 1.2f);
    }

    /**
     * Knockback only applies when the target's method_17681 and method_17682 are both at most 2.5.
     * The push is the raw horizontal offset from orc to target, not normalized, so an offset of 2
     * pushes twice as hard as an offset of 1. Shield disabling runs whether or not the hit landed.
     */
    private void attackKick(){
        if(orc.method_6121(target)){
            if(target.method_17681()<=2.5 && target.method_17682()<=2.5) {target.method_5762(target.method_23317() - orc.method_23317(), 0.3, target.method_23321() - orc.method_23321());}
            SoundUtil.punchImpact(orc,0.9f,1.2f);
            setHitLanded(true);
        }
        if (target instanceof class_1657 player && player.method_6039()  ) {
            MobMoveUtil.disablePlayerShield(player);
        }
    }

    public boolean isHitLanded() {
        return hitLanded;
    }

    public void setHitLanded(boolean hitLanded) {
        this.hitLanded = hitLanded;
    }

    /**
     * Damage goes through the 2.0 multiplier and the sound plays only on a landed hit. A player
     * with method_6039 true has the shield disabled even on a miss.
     */
    private void attackPower(){
        if(orc.tryAttackwithBonusMultiplier(target,2.0f)){
            SoundUtil.bluntImpact(orc, 0.8f, 1.2f);
        }
        if (target instanceof class_1657 player && player.method_6039()  ) {
            MobMoveUtil.disablePlayerShield(player);
        }
    }


    /**
     * Counts down once per call after dodge() sets it to 12, and at 0 the dodging flag is cleared.
     * The starting 10 only matters before the first dodge.
     */
    private int dodgeNoDMGTimer = 10;
    /**
     * dodgeCooldown blocks new dodges while above 0. dodgeCount counts dodges; at 3 it is reset
     * and dodgeCooldown gets 100 calls.
     */
    private int dodgeCooldown;
    private int dodgeCount;
    /**
     * True when any class_1308 within 10 of the orc's box returns this orc from method_5968. This
     * is one of the two conditions that allow a dodge.
     */
    private boolean isBeingTargeted() {
        List<class_1309> nearbyEntities = orc.method_37908().method_8390(class_1309.class, orc.method_5829().method_1014(10.0),
                entity -> entity instanceof class_1308 && ((class_1308) entity).method_5968() == orc);
        return !nearbyEntities.isEmpty();
    }
    private void dodgeCountdown(){
        if(dodgeNoDMGTimer>0){
            dodgeNoDMGTimer--;
        }else{
            orc.setDodging(false);
        }
    }
    /**
     * The push is the method_5720 vector, normalized and scaled by dodgeDistance, so its length is
     * 1.0.
     */
    private void dodge(){
        orc.method_5783(class_3417.field_14706, 0.5f, 0.3f);
        ParticleUtil.generateDodgeParticle(orc);
        orc.setDodging(true);
        dodgeNoDMGTimer=12;
        class_243 dodgeDirection = orc.method_5720().method_1031(0.0, 0.0, 0.0);
        double dodgeDistance = 1.0;
        class_243 dodgeVelocity = dodgeDirection.method_1029().method_1021(dodgeDistance);
        orc.method_18799(dodgeVelocity);
    }

    /**
     * Requires method_5765 to be false while OrcFemaleEliteRidingAttackGoal requires it true, so
     * only one of the two can start at a time.
     */
    @Override
    public boolean method_6264() {
        class_1309 target = orc.method_5968();
        return target != null && target.method_5805() && orc.method_6057(target) && !orc.method_5765();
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
        orc.setDodging(false);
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

    private int stopAttackCD;
    /**
     * Starts a slowdown lasting stopATimer calls by dropping the field_23719 base to 0.065;
     * stopAttack counts it down.
     */
    private void stopAttackTrig(int stopATimer) {
        stopAttackCD = stopATimer;
        orc.method_5996(class_5134.field_23719).method_6192(0.065f);
    }
    /**
     * Runs every call. While the timer lasts, the orc drops its path, turns toward the target and
     * only calls method_6243 with speed. Once the timer reaches 0, the base goes back to 0.25 and
     * method_6335 toward the target runs on each call.
     */
    private void stopAttack() {
        if (stopAttackCD > 0) {
            stopAttackCD -= 1;
            orc.method_5942().method_6340();
            orc.method_5951(target, 360, 30);
            orc.method_5962().method_6243((float) speed, 0);
        } else {
            orc.method_5996(class_5134.field_23719).method_6192(0.25);
            orc.method_5942().method_6335(target, speed);
        }
    }


    @Override
    public void method_6268() {

        // The countdowns run before the null return so they keep draining when there is no target.
        target = orc.method_5968();
        attackCooldown = Math.max(attackCooldown - 1, 0);
        dodgeCooldown = Math.max(dodgeCooldown - 1, 0);
        if(target == null) return;

        // Example: a target whose method_17681 is 0.6 gives a limit of 2.2, so the normal, power
        // and combo moves start within 2.5 and land within 2.2.
        double distanceToTarget = orc.method_5739(target);
        double maxAttackDistance = getSquaredMaxAttackDistance(target);

        stopAttack();
        dodgeCountdown();




        if(attackCondition == 0){
            // attack condition ->
            // 1: Normal Attack
            // 2: Power Attack
            // 3: Power Jump Attack
            // 4: Normal attack combo
            // 5: Power Kick then trigger power jump attack
            // 99: Dodge
            randomizer = Math.random();
            // A blocked dodge leaves attackCondition at 0, and the roll runs again on the next
            // call. Combo, normal, power and kick each get 0.6 × 0.2 = 12% of rolls.
            if (randomizer < 0.4) { // trigger moveset dodge 40%

                if ((isBeingTargeted() || (target != null && target.method_31747())) && dodgeCooldown == 0) {
                    attackCondition = 99;
                }

            } else { // normal moveset 60%

                
                randomizer = Math.random();
                if(randomizer < 0.2){ // combo - 20 %
                    orc.setAttackName("normal_attack_combo");
                    attackCondition = 4;

                }else if (randomizer < 0.4) { // normal - 20%

                    randomizer = Math.random();
                    if (randomizer < 0.5) {
                        orc.setAttackName("normal_attack");
                        attackCondition = 1;
                    } else {
                        orc.setAttackName("normal_attack2");
                        attackCondition = 1;
                    }


                } else if (randomizer < 0.6) { // power - 20%
                    orc.setAttackName("power_attack");
                    attackCondition =  2;
                } else if (randomizer < 0.8) { // power kick - 20%
                    randomizer = Math.random();
                    if (randomizer < 0.5) {
                        orc.setAttackName("kick_attack");
                        attackCondition = 5;
                    } else {
                        orc.setAttackName("kick_attack2");
                        attackCondition = 5;
                    }
                } else if (distanceToTarget >= maxAttackDistance+2) {
                    orc.setAttackName("power_jump_attack");
                    attackCondition = 3;
                }
            }
        }


        // Timeline after the start sets 40: hop at 37 if method_24828 is true, hit at 35 if still
        // in range, trigger cleared at 32, move freed at 1. If the target stays out of range, the
        // countdown sits at 0 and the move waits.
        if(attackCondition == 1) {
            if ( distanceToTarget <= maxAttackDistance+0.3 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(17);

            } else if (attackCooldown == initiallongercd - jumpNormalAttack && orc.method_24828()) {
                MobMoveUtil.veloForward(orc, 0.3);
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {
                attackNormal();
            } else if (attackCooldown == initialcooldown - normalattack-3) {
                orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }

        // Same pattern with later timing: hop at 26, power hit at 23, trigger cleared at 20, and a
        // 28-call slowdown.
        if(attackCondition == 2) {
            if ( distanceToTarget <= maxAttackDistance+0.3 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(28);

            } else if (attackCooldown == initiallongercd - jumpPowerAttack && orc.method_24828()) {
                MobMoveUtil.veloForward(orc, 0.3);
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - pwattack) {
                attackPower();
            } else if (attackCooldown == initialcooldown - pwattack-3) {
                orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }

        // Kick timeline: stronger hop at 32, kick at 28, then from 15 down the trigger is cleared
        // each call. The ==1 test comes first, so a missed kick frees the move at 1 and a landed
        // kick chains at 15.
        if(attackCondition == 5) { // power kick

            if ( distanceToTarget <= maxAttackDistance+0.5 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(25);

            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
            else if (attackCooldown == initiallongercd - jumpKickAttack && orc.method_24828()) {
                MobMoveUtil.veloForward(orc, 0.7);
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - kickattack) {
                attackKick();
            } else if (attackCooldown <= initialcooldown - kickattackend) {
                orc.setTrigger(false);
                if(isHitLanded()){
                    // This block sits above the jump attack block and attackCooldown is set to 0,
                    // so the jump attack can start in this same call if the target is within the
                    // limit plus 4.
                    target.method_6092(new class_1293(class_1294.field_5909, 30, 4));
                    orc.setTrigger(false);
                    orc.setAttackName("power_jump_attack");
                    attackCondition = 3;
                    attackCooldown=0;
                    setHitLanded(false);
                }
            }

        }

        // Starts from farther away, at the limit plus 4. The hop at 33 is stronger while the
        // target is still at least 2 past the limit; the hit at 22 uses attackPower, and the
        // trigger clears at 19.
        if(attackCondition == 3) {
            if ( distanceToTarget <= maxAttackDistance+4 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(30);
            } else if (attackCooldown == initialcooldown - pwjump && orc.method_24828()) {
                if(distanceToTarget >= maxAttackDistance+2){
                    MobMoveUtil.veloForwardExtra(orc, 0.9,0.3);
                }
                else {MobMoveUtil.veloForwardExtra(orc, 0.3, 0.3);}
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - pwjumpattack) {
                attackPower();
            } else if (attackCooldown == initialcooldown - pwjumpattack -3) {
                orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }

        // Three hits from one start: hops at 38, 31 and 19, hits at 35, 28 and 16 when in range,
        // trigger cleared at 13.
        if(attackCondition == 4) {
            if ( distanceToTarget <= maxAttackDistance+0.3 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(35);
            } else if ( ((attackCooldown == initiallongercd - jumpCombo1) ||  (attackCooldown == initiallongercd - jumpCombo2) || (attackCooldown == initiallongercd - jumpCombo3)) && orc.method_24828()) {
                MobMoveUtil.veloForward(orc, 0.3);
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - normalcombo) {
                attackNormal();
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - normalcombo2) {
                attackNormal();
            } else if ( distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - normalcombo3) {
                attackNormal();
            } else if (attackCooldown == initiallongercd - normalcombo3 -3) {
                orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            }
        }

        // Checked before the dodge block, so the third dodge sets the 100-call lockout on the
        // following call.
        if(dodgeCount>=3){
            dodgeCount = 0;
            dodgeCooldown = 100;
        }

        // Unlike the attack moves, an out-of-range dodge gives up: with attackCooldown at 0, the
        // second branch returns the move to 0. A dodge sets a 10-call cooldown.
        if(attackCondition == 99) { // trigger dodge

            if ( distanceToTarget <= maxAttackDistance+4 && attackCooldown == 0) {
                attackCooldown = initialdodgecd;
                dodge();
                dodgeCount++;
            } else if (attackCooldown <= 1) {
                attackCondition = 0;
            }

        }
    }


    //Extended classes may be used to adjust the target maximum attack distance.
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        // Example: a method_17681 of 0.6 gives 2.2. Callers compare this against method_5739 and
        // add their own margins.
        return 1.6f + entity.method_17681();
    }

}
