/*
 * Runs a boss's first-phase melee fight as a state machine. Each call of method_6268 refreshes the
 * target and counts down the shared timers. It then picks an attack code into attackCondition and
 * plays that attack out against a countdown in attackCooldown, so jumps, hits, stomps and a rock
 * throw fire at fixed offsets from the countdown's start. The private attack helpers apply area
 * hits and set hitLanded, which the stomp branch reads to chain into a power attack. stopAttackTrig
 * and stopAttack hold the orc still during each swing, while toMovingChangeCount,
 * movingChangeCooldown and checkEnemyInAir switch it between attacking, a shielded back-off and
 * strafe mode, and ranged throws.
 */
package melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior;

import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.entity.projectiles.BlockProjectileEntity;
import melvemex.wandering_orc.util.AreaDamage;
import melvemex.wandering_orc.util.MobMoveUtil;
import melvemex.wandering_orc.util.ParticleUtil;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_239;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_5134;

/**
 * Every timer field below is decremented only inside method_6268, so all durations are counted in
 * calls of that method.
 */
public class OrcChiefMeleePhaseOneGoal extends class_1352 {
    private final OrcChiefEntity orc;
    private class_1309 target;
    /**
     * Drops by one per call and never goes below 0. Each attack loads one of the initial* values
     * here, and its steps fire when the countdown equals that value minus a step offset.
     */
    private int attackCooldown;
    private double speed;
    /**
     * Attack codes: 0 idle, 1 single swing, 21/22/23 two-hit combos, 31/32/33 three- and four-hit
     * combos, 3 power attack, 4 scream, 5 stomp, 85 rock throw, 99 dodge. A nonzero code stays set
     * until its own branch, or a reset elsewhere, puts it back to 0.
     */
    private int attackCondition = 0;
    private boolean movingMode = false;
    private boolean shouldMoveToTarget = false;
    /**
     * While this is positive, movingMode is true, so no attack is picked and the orc backs off
     * or strafes. It is set to 100 each time toMovingChangeCount reaches 4.
     */
    private int movingChangeCooldown = 0;
    /**
     * Counts finished attacks. Most attacks add one with 50% chance on their last step, so about
     * eight attacks pass before the moving mode starts.
     */
    private int toMovingChangeCount = 0;
    /**
     * Cycles from 200 down to 0 and then reloads. At 100 or above the strafe uses +0.4 sideways
     * and below 100 it uses -0.4, so the side flips roughly every 100 calls.
     */
    private int strafeSideTimer;

    /**
     * Starts at 20, so no scream can be picked in the first 20 calls. Every scream reloads it to
     * 200.
     */
    private int screamCD = 20;
    double randomizer;

    /**
     * Countdown lengths loaded into attackCooldown. Step offsets below are subtracted from these;
     * for example, the single swing hits at 40 - 10 = 30.
     */
    private int initialdodgecd = 10;
    private int initialcooldown = 40;
    private int initiallongercd = 50;
    private int initialalmostlongercd = 60;
    private int initialreallylongcd = 70;
    private int initialsuperlongcd = 80;
    private int initialsuduperlongcd = 100;

    /**
     * Single swing (code 1) on initialcooldown 40: the hit lands at 30, and a forward lunge comes
     * at 32 for normal_attack or at 33 for normal_attack3.
     */
    private int normalattack = 10;
    private int normalAttackJump = 8;
    private int normalAttack3Jump = 7;

    /**
     * Code 21 on initialalmostlongercd 60: hits at 50 and 37, lunges at 55 and 38, and the trigger
     * clears at 34.
     */
    private int normalattackdouble1 = 10;
    private int normalattackdouble2 = 23;

    private int doubleAttackJump1 = 5;
    private int doubleAttackJump2 = 22;

    /**
     * Code 23 on initialreallylongcd 70: hits at 53 and 34, lunges at 55 and 36, and the trigger
     * clears at 31.
     */
    private int delayedDouble1 = 17;
    private int delayedDouble2 = 36;

    private int delayedDoubleJump1 = 15;
    private int delayedDoubleJump2 = 34;

    /**
     * Code 22 on 60: a swing at 50 and an area knock at 30, lunges at 51 and 32, and the trigger
     * clears at 27.
     */
    private int doubleKick1 = 10;
    private int doubleKick2 = 30;

    private int doubleKickJump1 = 9;
    private int doubleKickJump2 = 28;

    /**
     * Code 31 on initialsuperlongcd 80: swings at 68 and 57, an area knock at 36, lunges at 70, 60
     * and 49, and the trigger clears at 33.
     */
    private int triplenormal1 = 12;
    private int triplenormal2 = 23;
    private int triplenormal3 = 44;

    private int tripleNormalJump1 = 10;
    private int tripleNormalJump2 = 20;
    private int tripleNormalJump3 = 31;

    /**
     * Code 32 on 80: area knocks at 68, 49, 32 and 17, lunges at 69, 51, 34 and 19, and the
     * trigger clears at 14.
     */
    private int quadCombo1 = 12;
    private int quadCombo2 = 31;
    private int quadCombo3 = 48;
    private int quadCombo4 = 63;

    private int quadComboJump1 = 11;
    private int quadComboJump2 = 29;
    private int quadComboJump3 = 46;
    private int quadComboJump4 = 61;

    /**
     * Rock throw (code 85) on 70: a lunge at 38, the throw at 36, and the name and trigger clear
     * at 33. The hold uses throwRocks + 14 = 48 calls.
     */
    private int throwRocks = 34;
    private int throwRocksJump = 32;

    /**
     * Code 33 on 70: knocks at 62 and 51, a stomp at 30, lunges at 65, 49 and 32, and the trigger
     * clears at 27.
     */
    private int tripleSlam1 = 8;
    private int tripleSlam2 = 19;
    private int tripleSlam3 = 40;

    private int tripleSlamJump1 = 5;
    private int tripleSlamJump2 = 21;
    private int tripleSlamJump3 = 38;


    /**
     * Stomp (code 5) on initiallongercd 50: a lunge at 43 and the stomp at 30. From 15 downward
     * the trigger clears and the power-attack chain is checked.
     */
    private int pwstompjump = 7;
    private int pwstomp = 20;
    private int stompend = 35;

/**
 * Used by two attacks. Code 3 on 50 runs attackArea at 33 and clears at 30. The scream on 40
 * applies its debuff at 23 and clears at 20.
 */
private int powerattack = 17;

private int scream = 10;

    public OrcChiefMeleePhaseOneGoal(OrcChiefEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    /**
     * Makes a direct attack on the target, then sweeps a 1.4 by 1.0 by 1.4 box offset (0, 1, 2)
     * and applies extra damage to whatever that sweep returns.
     */
    private void attackNormal(float damage){
        // This result decides whether the target is skipped in the sweep below.
        boolean mainAttackHit = orc.tryAttackwithBonusPlus(target, damage);

        if (mainAttackHit) {
            SoundUtil.sharpImpact(orc, 1.0f, 1.2f);
        }

        // Area attack
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(
                orc, new class_243(1.4, 1.0, 1.4), OrcGroupEntity.class, 0.5f,
                new class_243(0, 1.0, 2.0), false, target);

        for (class_1309 t : hitEntities) {
            // Skips the target when the direct attack already landed, so it is not hit twice. With
            // damage 1, a bystander takes 0.5, and the target takes the full 1 only if the direct
            // attack missed.
            if (t != target || !mainAttackHit) {
                float finalDamage = (t == target) ? damage : damage * 0.5f;
                t.method_5643(orc.method_48923().method_48812(orc), finalDamage);
                SoundUtil.sharpImpact(orc, 1.0f, 1.2f);
            }
        }
    }

    /**
     * Wider sweep for the power attack: a 3 by 1 by 3 box offset (0, 1, 3) with multiplerDMG
     * passed to the area call. Each returned entity may be pushed, plays a sound and has a raised
     * shield disabled.
     */
    private void attackArea(float multiplerDMG){
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(
                orc, new class_243(3, 1.0, 3.0), OrcGroupEntity.class, multiplerDMG,
                new class_243(0, 1.0, 3.0), false, target);

        for (class_1309 t : hitEntities) {
            // Only entities with method_17681 at most 2.5 and method_17682 at most 3.0 are pushed.
            // Larger ones still get the sound and the shield check.
            if (t.method_17681() <= 2.5 && t.method_17682() <= 3.0) {
                // The push grows with the offset from the orc. A target 2 away on X and 1 away on
                // Z gets (1.0, 0.1, 0.5) passed to method_5762.
                double knockbackX = t.method_23317() - orc.method_23317();
                double knockbackZ = t.method_23321() - orc.method_23321();
                double knockbackStrength = 0.5;

                t.method_5762(knockbackX * knockbackStrength, 0.1, knockbackZ * knockbackStrength);
            }
            SoundUtil.sharpImpact(orc, 1.0f, 1.2f);
            if (t instanceof class_1657 player){
                if (player.method_6039()) {
                    MobMoveUtil.disablePlayerShield(player);
                }
            }
        }
    }

    /**
     * Close 1.5 box offset (0, 1, 1.5). knockrange scales the horizontal offset and knockHigh is
     * used as given, so (0, 0.6) lifts straight up and (0.7, 0) pushes flat outward.
     */
    private void attackAreaKnock(float multiplerDMG, double knockrange, double knockHigh){
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(
                orc, new class_243(1.5, 1.5, 1.5), OrcGroupEntity.class, multiplerDMG,
                new class_243(0, 1.0, 1.5), false, target);

        for (class_1309 t : hitEntities) {
            if (t.method_17681() <= 2.5 && t.method_17682() <= 3.0) {
                double knockbackX = t.method_23317() - orc.method_23317();
                double knockbackZ = t.method_23321() - orc.method_23321();

                // Example: with knockrange 0.7, a target 1.5 away on X gets 1.05 on X and
                // knockHigh on Y through method_18800.
                t.method_18800(knockbackX * knockrange, knockHigh, knockbackZ * knockrange);
                t.field_6007 = true;
                t.field_6037 = true;
            }
            SoundUtil.bigPunchImpact(orc, 0.9f, 1.1f);
            // Runs for every entity returned, including ones too large to push, so any hit at all
            // sets hitLanded.
            this.setHitLanded(true);
            if (t instanceof class_1657 player){
                if (player.method_6039()) {
                    MobMoveUtil.disablePlayerShield(player);
                }
            }
        }
    }

    /**
     * Cracks the ground in radius 3 at an offset of (0, 0, 4) from the orc's block position. It
     * then sweeps a 3 by 1 by 3 box offset (0, 2, 4) and hands every hit entity multiplierDMG, an
     * upward 0.8 through method_18800 and a 40-call effect.
     */
    private void attackStomp(float multiplierDMG){
        class_1937 world = orc.method_37908();
        class_2338 centerPos = orc.method_24515();
        AreaDamage.areaCrackedGround(orc, world, centerPos, 3, new class_243(0, 0, 4.0));
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(
                orc, new class_243(3.00, 1.0, 3.0), OrcGroupEntity.class, multiplierDMG,
                new class_243(0, 2.0, 4.0), false, target);
        for (class_1309 t : hitEntities) {
            // Applied on top of the area call, using the same multiplierDMG value as the damage
            // amount.
            t.method_5643(orc.method_48923().method_48812(orc), multiplierDMG);
            t.method_18800(0, 0.8, 0);
            t.method_6092(new class_1293(class_1294.field_5909, 40, 5)); //slowness
            this.setHitLanded(true);
            t.field_6007 = true;
            t.field_6037 = true;
            if (t instanceof class_1657 player){
                if (player.method_6039()) {
                    MobMoveUtil.disablePlayerShield(player);
                }
            }
        }
    }

    /**
     * Read only by the code 5 branch, which chains into a power attack when this is true.
     */
    public boolean isHitLanded() {
        return hitLanded;
    }

    public void setHitLanded(boolean hitLanded) {
        this.hitLanded = hitLanded;
    }

    /**
     * Set by attackAreaKnock and attackStomp whenever they return any entity. It is cleared only
     * where code 5 chains into code 3.
     */
    private boolean hitLanded = false;
    private boolean enemyInAir = false;
    /**
     * Latch so the reset in checkEnemyInAir fires once per airborne stretch instead of on every
     * call.
     */
    private boolean stopAtkPattern = false;

    /**
     * Consecutive calls in which the target counted as above an obstacle.
     */
    private int aboveObstacleCount = 0;

    private boolean isEnemyInAir() {
        return enemyInAir;
    }

    private void setEnemyInAir(boolean enemyInAir) {
        this.enemyInAir = enemyInAir;
    }

    /**
     * Needs 100 consecutive calls with the target above an obstacle before enemyInAir turns on,
     * and a single miss resets the count. The first call in that state drops the current attack
     * once, so the next pick happens at once and goes to throw_rocks. Leaving the state re-arms
     * the latch.
     */
    private void checkEnemyInAir(){
        if (target != null && this.isTargetAboveObstacle()) {
            aboveObstacleCount++;
        } else{
            aboveObstacleCount = 0;
        }

        if (aboveObstacleCount >= 100) {
            this.setEnemyInAir(true);
        } else{
            this.setEnemyInAir(false);
            stopAtkPattern = false;
        }

        if (this.isEnemyInAir() && !stopAtkPattern){
            stopAtkPattern = true;
            orc.setTrigger(false);
            attackCooldown = 0;
            attackCondition = 0;
        }
    }

    /**
     * dodge sets this to 12. dodgeCountdown then runs it down over 12 calls and clears the dodging
     * flag on the 13th and every call after.
     */
    private int dodgeNoDMGTimer = 10;
    /**
     * Set to 100 one call after each dodge (via dodgeCount). A dodge is only picked while this is
     * 0.
     */
    private int dodgeCooldown;
    private int dodgeCount;

    /**
     * True when any class_1308 inside the orc's box grown by 10 has the orc as its method_5968.
     * All class_1309 in range are gathered and filtered by that predicate.
     */
    private boolean isBeingTargeted() {
        List<class_1309> nearbyEntities = orc.method_37908().method_8390(class_1309.class, orc.method_5829().method_1014(10.0),
                entity -> entity instanceof class_1308 && ((class_1308) entity).method_5968() == orc);
        return !nearbyEntities.isEmpty();
    }

    private void dodgeCountdown(){
        if (dodgeNoDMGTimer > 0){
            dodgeNoDMGTimer--;
        } else{
            orc.setDodging(false);
        }
    }

    /**
     * Plays a sound and particles, sets the dodging flag with its 12-call timer, triggers the
     * dodge_front animation, and applies a velocity along method_5720. Adding (0, 0, 0) leaves
     * that vector unchanged.
     */
    private void dodge() {
        orc.method_5783(class_3417.field_14706, 0.5f, 0.3f);
        ParticleUtil.generateDodgeParticle(orc); // Add particle effect
        orc.setDodging(true);
        dodgeNoDMGTimer = 12;
        // Calculate dodge direction based on where orc is facing
        class_243 dodgeDirection = orc.method_5720().method_1031(0, 0, 0);
        orc.triggerAnim("attack", "dodge_front");
        // Apply dodge movement
        double dodgeDistance = 1.0; // Adjust this value to change dodge distance
        // Normalising first makes the dodge length exactly dodgeDistance (1.0) whatever the size
        // of method_5720.
        class_243 dodgeVelocity = dodgeDirection.method_1029().method_1021(dodgeDistance);

        orc.method_18799(dodgeVelocity);
    }

    public boolean isMovingMode() {
        return movingMode;
    }

    public void setMovingMode(boolean movingMode) {
        this.movingMode = movingMode;
    }

    public boolean isShouldMoveToTarget() {
        return shouldMoveToTarget;
    }

    public void setShouldMoveToTarget(boolean shouldMoveToTarget) {
        this.shouldMoveToTarget = shouldMoveToTarget;
    }

    /**
     * Starts only when the orc's method_5968 is non-null, passes method_5805 and method_6057, and
     * the orc is in phase one without a phase change pending.
     */
    @Override
    public boolean method_6264() {
        class_1309 target = this.orc.method_5968();
        return target != null && target.method_5805() && this.orc.method_6057(target) && this.orc.isPhaseOne() && !this.orc.isPhaseChange();
    }

    /**
     * Drops the method_6057 check and uses the target cached by method_6268, so the goal keeps
     * running without the method_6057 check until method_5805 fails or the phase changes.
     */
    @Override
    public boolean method_6266() {
        return target != null && target.method_5805() && this.orc.isPhaseOne() && !this.orc.isPhaseChange() ;
    }

    /**
     * Clears the trigger and attack state so each run begins at the selection step.
     */
    @Override
    public void method_6269() {
        this.orc.method_19540(true);

        orc.setTrigger(false);
    attackCooldown = 0;
    attackCondition = 0;
    }

    /**
     * Resets everything this goal touches. It restores the class_5134.field_23719 base to 0.250,
     * the same value stopAttack restores, so stopping mid-swing does not leave the 0.01 set by
     * stopAttackTrig in place.
     */
    @Override
    public void method_6270() {
        this.orc.setTrigger(false);
    this.orc.method_19540(false);
    this.orc.setShielding(false);
    this.setEnemyInAir(false);
    this.orc.setDodging(false);
    this.orc.setStopAnimation(true);
    attackCooldown = 0;
    attackCondition = 0;
    toMovingChangeCount = 0;
    this.orc.method_5996(class_5134.field_23719).method_6192(0.250f);
    }

    @Override
    public boolean method_38846() {
        return true;
    }
    /**
     * Remaining calls of the hold started by stopAttackTrig. While it is positive, shielding is
     * forced off and chasing is blocked.
     */
    private int stopAttackCD;
    /**
     * Called as each attack starts. It holds the orc for stopATimer calls and sets the
     * class_5134.field_23719 base to 0.01. For example, code 1 holds for 25 of its 40 calls, so
     * the orc may chase again for the last 15.
     */
    private void stopAttackTrig(int stopATimer){
        this.stopAttackCD = stopATimer;
        orc.method_5996(class_5134.field_23719).method_6192(0.01000f);
    }
    /**
     * While the hold lasts, each call decrements it, calls method_6340, turns to face the target,
     * applies method_6243(speed, 0) and clears shouldMoveToTarget, which blocks the chase call in
     * every attack branch. At 0 it restores 0.250 and allows chasing again.
     */
    private void stopAttack(){
        if (stopAttackCD > 0){
            stopAttackCD--;
            this.orc.method_5942().method_6340();
            this.orc.method_5951(target, 360.0F, 30.0F);
            this.orc.method_5962().method_6243((float) this.speed, 0);
            setShouldMoveToTarget(false);
        } else{
            this.orc.method_5996(class_5134.field_23719).method_6192(0.250f);
            setShouldMoveToTarget(true);
        }
    }

    /**
     * Order matters. Timers tick first, then the hold, dodge and air checks, then the moving mode,
     * then selection, then the attack branches in code order. A chain set in one branch, such as
     * 32 to 33 or 5 to 3, therefore starts in a later branch during the same call.
     */
    public void method_6268() {
        this.target = this.orc.method_5968();
        // With no target, the attack state is cleared and nothing else runs, including the timer
        // decrements below.
        if (this.target == null) {
            attackCooldown = 0;
            attackCondition = 0;
            this.orc.setTrigger(false);
            this.orc.setStopAnimation(true);
            return;
        }


        // Decrement cooldown
        attackCooldown = Math.max(attackCooldown - 1, 0);
        dodgeCooldown = Math.max(dodgeCooldown - 1, 0);
        this.screamCD = Math.max(screamCD - 1, 0);

        // Compared against the reach from getSquaredMaxAttackDistance plus per-attack slack: +1
        // for most attacks, +3 for the stomp, +4 for the dodge and +6 for the scream.
        double distanceToTarget = this.orc.method_5739(target);
        double maxAttackDistance = this.getSquaredMaxAttackDistance(this.target);

        // Runs before the branches, so shouldMoveToTarget already reflects this call's hold when
        // the chase checks read it.
        this.stopAttack();
        this.dodgeCountdown();
        this.checkEnemyInAir();


        // movingMode follows movingChangeCooldown. With it set to 100, the orc stays in the
        // moving mode for 100 calls.
        if (this.movingChangeCooldown > 0 ) {
            movingChangeCooldown--;
            setMovingMode(true);
        }else {
            setMovingMode(false);
        }


        // On the fourth counted attack, starts the 100-call moving mode and drops any attack in
        // progress.
        if (this.toMovingChangeCount >= 4){
            movingChangeCooldown = 100;
            toMovingChangeCount = 0;
            attackCondition = 0;
            attackCooldown = 0;
            this.orc.setTrigger(false);
        }


        // Moving mode: backs off while the target is in reach and the countdown is 0, and
        // otherwise strafes around it.
        if (isMovingMode()){

 this.orc.setShielding(true);

            // Backing off only happens at attackCooldown 0, so a countdown still running from a
            // dropped attack keeps the orc from moving back until it ends.
            if (distanceToTarget <= maxAttackDistance) {
                // Back away while facing the target
                if (attackCooldown == 0){
                    this.orc.method_5942().method_6340();
                    this.orc.method_5951(target, 360.0F, 30.0F);
                    this.orc.method_5962().method_6243(-0.4f, 0);
                    this.orc.method_5938( 0F);//no auto move
                }
            } else {
                // Strafe around the target
                this.orc.method_5930( 0F);

                // Reloads to 200 after reaching 0, so the first call in strafe range starts on the
                // +0.4 side.
                if (strafeSideTimer > 0){
                    strafeSideTimer--;
                } else{
                    strafeSideTimer = 200;
                }

                // At 100 or above the sideways input is +0.4 and below it is -0.4, with -0.1
                // forward in both cases so the orc drifts slightly back.
                if (strafeSideTimer >= 100){
               this.orc.method_5942().method_6340();
                this.orc.method_5951(target, 360.0F, 30.0F);
                this.orc.method_5962().method_6243(-0.1f, 0.4f);
                } else{
                    this.orc.method_5942().method_6340();
                    this.orc.method_5951(target, 360.0F, 30.0F);
                    this.orc.method_5962().method_6243(-0.1f, -0.4f);
                }
            }
        }else {
            this.orc.method_5938( 0F);//no auto move
            this.orc.setShielding(false);
        }

        // Runs after the moving-mode block, so this is the shielding value that stands at the end
        // of every call: off during a hold, on otherwise.
        if (stopAttackCD > 0){
            this.orc.setShielding(false);
        } else{
            this.orc.setShielding(true);
        }

        // A new attack is picked only when idle, off countdown and not in the moving mode. If no
        // branch picks one, the roll simply repeats on the next call.
        if (attackCondition == 0 && attackCooldown == 0 && !this.isMovingMode()) {
            randomizer = Math.random();
            // 40% of rolls go to the dodge. It is taken only if something targets the orc or the
            // target passes method_31747, and dodgeCooldown is 0; otherwise this roll picks
            // nothing.
            if (randomizer < 0.4){
                if ((this.isBeingTargeted() || (target != null && target.method_31747())) && (dodgeCooldown == 0)) {
                    attackCondition = 99;
                }
            } else{
                // When the target has been above an obstacle long enough, the other 60% of rolls
                // always pick the rock throw.
                if (this.isEnemyInAir()) {
                    this.orc.setAttackName("throw_rocks");
                    attackCondition = 85;
                } else {
                    // Overall chances multiply through the rolls. The stomp gets 0.6 × 0.1 = 6%
                    // and the quad combo 0.6 × 0.35 × 0.45 ≈ 9.5%. The last 6% picks the scream
                    // only when screamCD is 0, and nothing otherwise.
                    randomizer = Math.random();

                    if (randomizer < 0.35) {
                        randomizer = Math.random();
                        if (randomizer < 0.15) {
                            this.orc.setAttackName("normal_double_attack2");
                            attackCondition = 21;
                        } else if (randomizer < 0.3) {
                            this.orc.setAttackName("normal_double_kick");
                            attackCondition = 22;
                        } else if (randomizer < 0.6) {
                            randomizer = Math.random();
                            if (randomizer < 0.5) {
                                this.orc.setAttackName("normal_attack");
                            } else {
                                this.orc.setAttackName("normal_attack3");
                            }
                            attackCondition = 1;
                        } else if (randomizer < 0.7 && distanceToTarget > 6) {
                            // Taken only when the target is more than 6 away. Closer in, rolls
                            // from 0.6 to 0.7 fall through to the delayed double (code 23).
                            this.orc.setAttackName("throw_rocks");
                            attackCondition = 85;
                        } else {
                            this.orc.setAttackName("normal_double_attack3_delayed");
                            attackCondition = 23;
                        }
                    } else if (randomizer < 0.7) { // triple
                        randomizer = Math.random();
                        if (randomizer < 0.5) {
                            this.orc.setAttackName("normal_triple_attack");
                            attackCondition = 31;
                        } else if (randomizer < 0.95) {
                            this.orc.setAttackName("normal_quad_combo");
                            attackCondition = 32;
                        } else {
                            this.orc.setAttackName("normal_triple_slam");
                            attackCondition = 33;
                        }
                    } else if (randomizer < 0.8) {//long
                        randomizer = Math.random();
                        if (randomizer < 0.5) {
                            this.orc.setAttackName("power_attack");
                            attackCondition = 3;
                        } else {
                            this.orc.setAttackName("power_attack2");
                            attackCondition = 3;
                        }
                    } else if (randomizer < 0.9) {
                        this.orc.setAttackName("stomp");
                        attackCondition = 5;
                        randomizer = Math.random();
                    } else if (this.screamCD <= 0) {
                        this.orc.setAttackName("scream");
                        attackCondition = 4;
                    }
                }
            }
        }


        // Each attack branch follows the same pattern: chase until in range, start the countdown,
        // fire steps at fixed countdown values, then return to idle at 1.
        if (attackCondition == 1) {
            // Chasing happens only outside the hold, so the orc closes in before the swing and
            // again after the hold ends.
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            // Waits at countdown 0, chasing, until the target is within reach + 1. Because the
            // decrement already ran this call, the 40 set here reads 39 at the next call's checks.
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = initialcooldown;
                this.orc.setTrigger(true);
                this.stopAttackTrig(25);
            } else if (attackCooldown == initialcooldown - normalAttackJump && this.orc.getAttackName().equals("normal_attack")) {//jump
                // Lunges only while method_24828 is true, so an orc still in the air skips the
                // lunge.
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (attackCooldown == initialcooldown - normalAttack3Jump && this.orc.getAttackName().equals("normal_attack3")) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {//attack
                // The hit needs the target within plain reach at that exact call. If it is out of
                // range, the swing whiffs and the countdown carries on.
                this.attackNormal(1);
            }else if (attackCooldown == initialcooldown - normalattack - 3) {//stop trig
                this.orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                // Last step: back to selection, with a 50% chance to count toward the moving mode.
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Same pattern as code 1, on 60 with a 39-call hold and two hits.
        if (attackCondition == 21) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            // The branches are an else-if chain, so a step whose countdown value equals an earlier
            // one in the chain would never fire.
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = initialalmostlongercd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(39);
            }
            else if (attackCooldown == initialalmostlongercd - doubleAttackJump1) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (attackCooldown == initialalmostlongercd - doubleAttackJump2) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialalmostlongercd - normalattackdouble1) {//attack
                attackNormal(1);
            }else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialalmostlongercd - normalattackdouble2) {//attack
                attackNormal(1);
                }else if (attackCooldown == initialalmostlongercd - normalattackdouble2 - 3) {//stop trig
                this.orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Two-hit combo whose second hit is a flat 0.7 knockback sweep instead of a swing.
        if (attackCondition == 22) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = initialalmostlongercd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(44);
            } else if (attackCooldown == initialalmostlongercd - doubleKickJump1 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialalmostlongercd - doubleKickJump2){
                if (this.orc.method_24828()){
                   MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (distanceToTarget <= maxAttackDistance  && attackCooldown == initialalmostlongercd - doubleKick1) {//attack
                attackNormal(1);
            }else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialalmostlongercd - doubleKick2) {//attack
                // Range-checked like the first hit. A hit here sets hitLanded.
                attackAreaKnock(1, 0.7, 0);
            } else if (attackCooldown == initialalmostlongercd - doubleKick2 - 3) {//stop trig
                this.orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Delayed double on 70 with a 50-call hold.
        if (attackCondition == 23) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = initialreallylongcd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(50);
            } else if (attackCooldown == initialreallylongcd - delayedDoubleJump1 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialreallylongcd - delayedDoubleJump2){
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialreallylongcd - delayedDouble1) {//attack
                attackNormal(1);
            }
            else if (distanceToTarget <= maxAttackDistance  && attackCooldown == initialreallylongcd - delayedDouble2) {//attack
                attackNormal(1);
            }
            else if (attackCooldown == initialreallylongcd - delayedDouble2  - 3) {//stop trig
                this.orc.setTrigger(false);
            }  else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }


        // Three-step combo on 80 with a 60-call hold.
        if (attackCondition == 31) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = this.initialsuperlongcd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(60);
            }else if (attackCooldown == initialsuperlongcd - tripleNormalJump1 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialsuperlongcd - tripleNormalJump2 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (attackCooldown == initialsuperlongcd - tripleNormalJump3 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == this.initialsuperlongcd - triplenormal1) {//attack
                attackNormal(1);
            }else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialsuperlongcd - triplenormal2) {//attack
                attackNormal(1);
            } else if (attackCooldown == initialsuperlongcd - triplenormal3) {//attack
                // Unlike the two swings, this lifting sweep has no range check and fires whenever
                // the countdown reaches 36.
                attackAreaKnock(1.2f, 0, 0.6);
            }else if (attackCooldown == initialsuperlongcd - triplenormal3 - 3) {//stop trig
                this.orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Quad combo on 80 with a 76-call hold, so the orc barely chases between steps.
        if (attackCondition == 32) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = this.initialsuperlongcd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(76);
            }else if (attackCooldown == initialsuperlongcd - quadComboJump1 ) {//jump
                if (this.orc.method_24828()){
                    // The first lunge is much stronger, 1.7 against the usual 0.6.
                    MobMoveUtil.veloForward(this.orc, 1.7);
                }
            } else if (attackCooldown == initialsuperlongcd - quadComboJump2 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (attackCooldown == initialsuperlongcd - quadComboJump3 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialsuperlongcd - quadComboJump4 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialsuperlongcd - quadCombo1) {//attack
                // None of the four sweeps in this combo checks range. Each fires purely on its
                // countdown value.
                attackAreaKnock(1, 0.5, 0);
            }else if (attackCooldown == initialsuperlongcd  - quadCombo2) {//attack
                attackAreaKnock(1, 0, 0.4);
            } else if (attackCooldown == initialsuperlongcd - quadCombo3) {//attack
                attackAreaKnock(1, 0, 0.6);
            } else if (attackCooldown == initialsuperlongcd - quadCombo4) {//attack
                attackAreaKnock(1, 0, 0.6);
            }else if (attackCooldown == initialsuperlongcd - quadCombo4 - 3) {//stop trig
                this.orc.setTrigger(false);
            }
            else if (attackCooldown == 1) {
                // 35% of the time the combo flows straight into the triple slam (code 33), which
                // can start later in this same call.
                randomizer = Math.random();
                if (randomizer < 0.35){
                    this.orc.setTrigger(false);
                    this.orc.setAttackName("normal_triple_slam");
                    this.attackCooldown = 0;
                    this.attackCondition = 33;
                } else {
                    // Without the chain, this attack always counts toward the moving mode instead
                    // of only half the time.
                    attackCondition = 0;
                    this.toMovingChangeCount++;
                }
            }
        }

        // Triple slam on 70 with a 53-call hold: two range-checked sweeps and then a stomp with no
        // range check.
        if (attackCondition == 33) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {//initial
                this.attackCooldown = initialreallylongcd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(53);
            }else if (attackCooldown == initialreallylongcd - tripleSlamJump1 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (attackCooldown == initialreallylongcd - tripleSlamJump2 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            }else if (attackCooldown == initialreallylongcd - tripleSlamJump3 ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForward(this.orc, 0.6);
                }
            } else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialreallylongcd - tripleSlam1) {//attack
                attackAreaKnock(1.1f, 0, 0.3);
            }else if (distanceToTarget <= maxAttackDistance && attackCooldown == initialreallylongcd - tripleSlam2) {//attack
                attackAreaKnock(1, 0, 0.3);
            } else if (attackCooldown == initialreallylongcd - tripleSlam3) {//attack
                // A stomp landing here also sets hitLanded.
                attackStomp(1.3f);
            }else if (attackCooldown == initialreallylongcd - tripleSlam3 - 3) {//stop trig
                this.orc.setTrigger(false);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Stomp. It starts within reach + 3 and holds for 35 of its 50 calls.
        if (attackCondition == 5){
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }
            // The wider +3 start range suits the lunge at 43, which carries the orc forward before
            // the stomp.
            if (distanceToTarget <= maxAttackDistance + 3 && attackCooldown == 0) {//initial
                this.attackCooldown = initiallongercd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(35);
            } else if (attackCooldown == 1) {
                // Checked before the ≤15 branch, so on reaching 1 the stomp ends rather than
                // chaining.
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            } else if (attackCooldown == initiallongercd - pwstompjump ) {//jump
                if (this.orc.method_24828()){
                    MobMoveUtil.veloForwardExtra(this.orc, 0.9, 0.3);
                }
            } else if (attackCooldown == initiallongercd - pwstomp) {
                attackStomp(1.5f);
            } else if (attackCooldown > 0 && attackCooldown <= initiallongercd - stompend) {
                // Runs on every call from 15 down to 2, and not while the stomp waits at 0 to
                // start. A chain can therefore start on any of those calls if hitLanded is set by then.
                this.orc.setTrigger(false);
                // On a chain, the countdown is zeroed and code 3 is set, so the power attack
                // branch below may start it in this same call.
                if (this.isHitLanded()){
                    this.orc.setTrigger(false);
                    randomizer = Math.random();
                    if (randomizer <  0.5) {
                        this.orc.setAttackName("power_attack");
                        attackCondition = 3;
                    } else {
                        this.orc.setAttackName("power_attack2");
                        attackCondition = 3;
                    }
                    attackCooldown = 0;
                    this.setHitLanded(false);
                }
            }
        }

        // Power attack. Both names lead to the same code and timing; only the attack name differs.
        if (attackCondition == 3) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            // Unlike the other attacks, this one needs the target within plain reach, with no
            // slack, to start.
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {//initial
                this.attackCooldown = this.initiallongercd;
                this.orc.setTrigger(true);
                this.stopAttackTrig(35);
            } else if (attackCooldown == initiallongercd - powerattack ) {
                // Passes 2.5 as the area multiplier, the largest in this goal.
                attackArea(2.5f);
            }else if (attackCooldown == initiallongercd - powerattack - 3) {//stop trig
                this.orc.setTrigger(false);
            }
            else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }

        // Scream. The orc closes in only while at least reach + 4 away, and starts once within
        // reach + 6.
        if (attackCondition == 4) {
            // If chasing is blocked by a hold, the check falls through to the start test, so a
            // scream can begin from any distance up to reach + 6.
            if ((distanceToTarget >= maxAttackDistance + 4) && isShouldMoveToTarget()) {
                this.orc.method_5942().method_6335(target, this.speed);
            } else if (distanceToTarget <= maxAttackDistance + 6 && attackCooldown == 0) {//initial
                this.attackCooldown = this.initialcooldown;
                this.orc.setTrigger(true);
                this.stopAttackTrig(39);
                this.screamCD = 200;
            } else if (attackCooldown == initialcooldown - powerattack ) {//sound
               // Applies a field_5909 effect to the orc's surroundings with radius 10, duration
               // 500 and level 1, passing OrcGroupEntity.class to AreaDamage along with the zero
               // offset.
               AreaDamage.dealAreaEffectDebuff(this.orc, 10, OrcGroupEntity.class, class_1294.field_5909,  500, 1, new class_243(0,0,0));
            }
            else if (attackCooldown == initialcooldown - powerattack - 3) {//stop trig
                this.orc.setTrigger(false);
            }  else if (attackCooldown == 1) {
                // Ends without touching toMovingChangeCount, so screams never push the orc toward
                // the moving mode.
                attackCondition = 0;
            }
        }

        // Turns the dodge count into a 100-call dodge cooldown one call after each dodge, since
        // the count is raised further down.
        if (dodgeCount >= 1){
            dodgeCount = 0;
            dodgeCooldown = 100;

        }
        // Rock throw. It starts on line of sight rather than distance, so it can be used from any
        // range.
        if (attackCondition == 85) {
            // Prints the trigger flag, attack name and code to standard output on every call while
            // this branch is active.
            System.out.println("trig " + this.orc.isTrigger());
            System.out.println("name: " + this.orc.getAttackName());
            System.out.println("cond " + attackCondition);

            if (isShouldMoveToTarget()){
                // Outside the hold, the orc only moves until it has method_6057 on the target and
                // then stops in place.
                if (!this.orc.method_6057(target)) {
                    this.orc.method_5942().method_6335(target, this.speed);
                }else{
                    this.orc.method_5942().method_6340();
                }
            }

            // If line of sight is missing, the countdown stays at 0 and the orc keeps moving until
            // it has it.
            if (this.orc.method_6057(target) && attackCooldown == 0) {//initial
                this.attackCooldown = initialreallylongcd;
                this.orc.setTrigger(true);
                // Holds for 48 of the 70 calls: through the throw at 36 and until the countdown
                // reaches 22.
                this.stopAttackTrig(throwRocks + 14);
            } else if (attackCooldown == initialreallylongcd - throwRocks - 3) {
                this.orc.setAttackName("");
                this.orc.setTrigger(false);
            } else if (attackCooldown == initialreallylongcd - throwRocksJump ) {
                // This lunge, at 38 just before the throw, has no method_24828 check, unlike the
                // other lunges.
                MobMoveUtil.veloForward(this.orc, 0.4);
            } else if (attackCooldown == initialreallylongcd - throwRocks){
                // The projectile takes the orc, 1.0 and the orc's class_5134.field_23721 attribute
                // value.
                BlockProjectileEntity blockProjectile = new BlockProjectileEntity(this.orc.method_37908(), this.orc, 1.0f, (float) this.orc.method_26826(class_5134.field_23721));

                // Reads method_5968 again rather than the cached field, and throws nothing if it
                // is null at that call.
                class_1309 target = orc.method_5968();
                if (target != null) {
                    // Direction and distance from the orc's eyes to the target's middle
                    double dx = target.method_23317() - this.orc.method_23317();
                    double dy = target.method_23323(0.5) - this.orc.method_23320();
                    double dz = target.method_23321() - this.orc.method_23321();

                    // Straight-line distance from the orc to the target's mid-height point, used
                    // both to normalise the direction and to scale speed.
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
                    class_243 direction = new class_243(dx / distance, dy / distance, dz / distance);

                    // Spawn just in front of the orc's eyes
                    double spawnX = this.orc.method_23317() + direction.field_1352 * 1.0;
                    // The projectile starts one unit out horizontally but only half a unit
                    // vertically along the aim, starting from eye height given by method_23320.
                    double spawnY = this.orc.method_23320() + direction.field_1351 * 0.5;
                    double spawnZ = this.orc.method_23321() + direction.field_1350 * 1.0;

                    blockProjectile.method_5814(spawnX, spawnY, spawnZ);

                    // More dynamic speed control based on distance
                    double baseSpeed = 1.6;
                    // Horizontal speed grows with distance up to a cap. At distance 10 the factor
                    // is 1.0, giving 1.6 times the direction; at 25 or beyond it is 2.0, giving
                    // 3.2.
                    double distanceFactor = Math.min(distance * 0.1, 2.0); // Cap the distance scaling
                    // Lift grows without a cap. Distance 10 adds 0.3 and distance 25 adds 0.75 to
                    // the vertical speed.
                    double verticalCompensation = distance * 0.03; // Extra lift for longer throws

                    // The vertical part is not multiplied by distanceFactor, so only the
                    // horizontal speed scales with range.
                    blockProjectile.method_18800(
                            direction.field_1352 * baseSpeed * distanceFactor,
                            (direction.field_1351 * baseSpeed) + verticalCompensation,
                            direction.field_1350 * baseSpeed * distanceFactor
                    );

                    orc.method_37908().method_8649(blockProjectile);
                }
            }
            else if (attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5) {
                    this.toMovingChangeCount++;
                }
            }
        }


        // Dodge. It fires once when within reach + 4, then waits out the 10-call countdown.
        if (attackCondition == 99) {
            if (isShouldMoveToTarget()){
                this.orc.method_5942().method_6335(target, this.speed);
            }

            // Raising dodgeCount here puts the dodge on its 100-call cooldown one call later.
            if (distanceToTarget <= maxAttackDistance + 4 && attackCooldown == 0) {//initial
                this.attackCooldown = this.initialdodgecd;
                this.dodge();
                dodgeCount++;
            } else if ( attackCooldown <= 1) {
                // Also taken at countdown 0 when the target is too far to dodge, so an
                // out-of-range dodge pick is dropped at once rather than chased.
                attackCondition = 0;
            }
        }

    }

    // Max attack distance for the given target
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        // Reach is 3 plus the target's method_17681; for example, a target with 0.6 gives 3.6.
        return 3.0F + entity.method_17681();
    }
    /**
     * The target counts as above an obstacle when it is more than 2 above the orc by method_23318
     * and either there is no clear line to it or it is not method_24828.
     */
    private boolean isTargetAboveObstacle() {
        double heightDifference = this.target.method_23318() - this.orc.method_23318();

        // Consider the target above an obstacle if it's significantly higher and either there's no direct path or it isn't on the ground
        return (heightDifference > 2 && !hasDirectPathUp()) || (heightDifference > 2 && !this.target.method_24828());
    }

    /**
     * True only when the method_17742 raycast between the two method_19538 positions reports
     * method_17783 as field_1333.
     */
    private boolean hasDirectPathUp() {
        // Simple check for a clear line from the orc to the target
        return this.orc.method_37908().method_17742(new class_3959(
                this.orc.method_19538(),
                this.target.method_19538(),
                class_3959.class_3960.field_17558,
                class_3959.class_242.field_1348,
                this.orc
        )).method_17783() == class_239.class_240.field_1333;
    }
}
