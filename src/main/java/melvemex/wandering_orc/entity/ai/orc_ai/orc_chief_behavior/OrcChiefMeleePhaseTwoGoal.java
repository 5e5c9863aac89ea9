/*
 * Runs the orc chief's second-phase melee fight as a state machine that advances once per tick.
 * Each tick the goal refreshes its target and counters. When no move is running, it rolls random
 * numbers to pick a move id into attackCondition. The matching block then plays that move as a
 * timeline keyed on attackCooldown, which the move sets to its full length and which counts down
 * by one each tick. Shared state links the parts: stopAttackTrig opens a lock window that
 * stopAttack uses to halt pathing and slow the orc, hitLanded lets the stomp and knock chain into
 * follow-ups, finished moves can push the goal into a timed strafing mode, and a scream buff
 * narrows the move pool.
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
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3417;
import net.minecraft.class_3959;
import net.minecraft.class_5134;

/**
 * All counters live on the goal instance, so they carry over between runs except where start and
 * stop reset them.
 */
public class OrcChiefMeleePhaseTwoGoal extends class_1352 {
    private final OrcChiefEntity orc;
    /**
     * Refreshed from the orc's current target at the start of every tick; the attack helpers and
     * the continue check read this copy.
     */
    private class_1309 target;
    /**
     * Counts down by one per tick and stops at 0. A move sets it to its full length when it
     * starts, and each step fires when the count equals that length minus the step's offset, so
     * the offset is the number of ticks since the start. For example, a normal attack sets 30 and
     * strikes at 30 - 10 = 20. A value of 0 together with attackCondition 0 means a new move may
     * be picked.
     */
    private int attackCooldown;
    private double speed;

    /**
     * Ticks left of the scream buff. The scream sets it to 200, it drops by one each tick, and the
     * buff flag is cleared once it reaches 0.
     */
    private int screamBuffCountdown;
    /**
     * Ticks until another scream may be picked; set to 300 when a scream takes effect.
     */
    private int screamCD;
    /**
     * Id of the running move, or 0 when idle. Ids in use: 1 normal, 3 power, 4 scream, 5 stomp, 6
     * double knock, 7 jump attack, 8 throw punch, 12 dodge attack, 20 to 24 combos, 81 air jump,
     * 85 rock throw, 99 dodge. Setting it back to 0 lets the next tick's selection run.
     */
    private int attackCondition = 0;
    /**
     * Recomputed each tick from movingChangeCooldown. While true, normal selection is skipped and
     * the orc strafes or backs off instead.
     */
    private boolean movingMode = false;
    /**
     * True only while no lock window from stopAttackTrig is running; the move blocks path toward
     * the target only then.
     */
    private boolean shouldMoveToTarget = false;

    /**
     * Ticks left in moving mode; set to 100 once three finished moves have counted toward it.
     */
    private int movingChangeCooldown = 0;
    /**
     * Finished moves that rolled toward moving mode. Reaching 3 queues 100 ticks of moving mode
     * and resets this count to 0.
     */
    private int toMovingChangeCount = 0;
    /**
     * Cycles from 200 down to 0 while the orc strafes out of reach. At 100 and above it strafes to
     * one side, and below 100 to the other.
     */
    private int strafeSideTimer;
    /**
     * Shared scratch value that each random roll overwrites; only the roll just made is ever
     * compared.
     */
    double randomizer;
//////////////////////////////////////////////////////////////////////////////////////////////////////

    private int initialdodgecd = 10;
    /**
     * Full lengths in ticks of the move timelines, loaded into attackCooldown when a move starts.
     */
    private int initialquickcooldown = 30;
    private int initialcooldown = 40;
    private int initiallongercd = 60;
    private int initialreallylongcd = 70;
    private int initialreallyquietlongcd = 75;

    /**
     * Tick offsets from a move's start at which hits, lunges or shield toggles fire. Each offset
     * is compared as length minus offset against the counting-down attackCooldown.
     */
    private int normalattack = 10;
    private int normalattackdouble1 = 13;
    private int normalattackdouble2 = 23;
    private int normalattackdelayed = 18;
    private int knockattack1 = 16;
    private int knockattack2 = 36;
    private int knockattackend = 50;
    /**
     * Stomp timeline: leap at 5, drive down at 13, impact at 18, and the chain window from 30 on.
     */
    private int pwstompjump = 5;
    private int pwstompdown = 13;
    private int pwstomp = 18;
    private int stompend = 30;
    private int powerattack = 20;
    private int scream = 10;

    /**
     * Shared by the grounded jump attack (after its 20-tick wind-up) and the air jump attack:
     * launch at 9, hit at 19.
     */
    private int jumpAttackLaunch = 9;
    private int jumpAttackHit = 19;

    private int normalAttackJump = 8;
    private int hncajump1 = 10;
    private int hncajump2 = 20;
    private int hnadelayjump = 15;

    private int throwPunch = 24;
    private int throwPunchJump = 9;

    private int delayedComboJump1 = 15;
    private int delayedComboJump2 = 25;
    private int normalattackdoubledelayed1 = 18;
    private int normalattackdoubledelayed2 = 28;

    /**
     * Absolute shielding turns on 1 tick and off 9 ticks into the dodge attack, which covers the
     * side hop at tick 2.
     */
    private int dodgeAttackShieldOn = 1;
    private int dodgeAttackShieldOff = 9;

    private int dodgeAttack = 10;
    private int dodgeAttackJump = 2;

    private int tripleAttack1 = 13;
    private int tripleAttack2 = 23;
    private int tripleAttack3 = 34;
    private int tripleAttackJump1 = 12;
    private int tripleAttackJump2 = 21;
    private int tripleAttackJump3 = 32;

    private int tripleKick1 = 13;
    private int tripleKick2 = 26;
    private int tripleKick3 = 42;
    private int tripleKickJump1 = 11;
    private int tripleKickJump2 = 23;
    private int tripleKickJump3 = 40;

    private int comboQuad1 = 10;
    private int comboQuad2 = 20;
    private int comboQuad3 = 33;
    private int comboQuad4 = 43;
    private int comboQuadJump1 = 8;
    private int comboQuadJump2 = 18;
    private int comboQuadJump3 = 30;

    /**
     * The six-hit combo runs on the 75-tick timeline, with hits from 13 to 55 and forward steps
     * just before the first three.
     */
    private int comboSix1 = 13;
    private int comboSix2 = 23;
    private int comboSix3 = 33;
    private int comboSix4 = 40;
    private int comboSix5 = 49;
    private int comboSix6 = 55;
    private int comboSixJump1 = 11;
    private int comboSixJump2 = 21;
    private int comboSixJump3 = 31;

    /**
     * Rock throw: a short step at 32, then the projectile two ticks later at 34.
     */
    private int throwRocks = 34;
    private int throwRocksJump = 32;
////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    private boolean hitLanded = false;
    /**
     * Set for 200 ticks by the scream. While set, selection uses a reduced pool, and hitLanded is
     * cleared every tick, so the stomp and knock follow-up chains don't fire.
     */
    private boolean screamBuffed = false;

    /**
     * Claims the movement and look controls, so goals that need either can't run alongside this
     * one. speed is the navigation and strafe speed used throughout.
     */
    public OrcChiefMeleePhaseTwoGoal(OrcChiefEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    /**
     * Single-target strike with splash. On a hit, both post-hit timers of the main target are
     * overwritten with InvulAfterHit; combos lower this to 8 or 5 for closely spaced hits.
     */
    private void attackNormal(float bonusDamage, int InvulAfterHit) {
        // The bonus damage goes through the chief's own attack method. Its boolean result decides
        // whether the main target is skipped in the splash loop below.
        boolean mainAttackHit = orc.tryAttackwithBonusPlus(target, bonusDamage);
        if(mainAttackHit) {
            SoundUtil.bigPunchImpact(orc, 0.9f, 1.1f);
            target.field_6008 = InvulAfterHit;
            target.field_6235 = InvulAfterHit;
        }

        // Find nearby targets (excluding already-hit target and orc group members)
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(orc, new class_243(1, 1, 1), OrcGroupEntity.class, 1.0f, new class_243(0, 1, 2), false, target);
        for(class_1309 targetEntity : hitEntities) {
            // Skip if it's the main target and we already hit them
            if (targetEntity == target && mainAttackHit) {
                continue;
            }

            // Entities returned by the area helper get a second pass. If the main blow missed, the
            // main target takes the full bonusDamage here, and everyone else takes half; for
            // example, a bonus of 2.0 gives bystanders 1.0.
            float damage = (targetEntity == target) ? bonusDamage : bonusDamage * 0.5f;
            // The damage is sourced as a mob attack by the orc, and each entity hit also has its
            // timers set to InvulAfterHit.
            targetEntity.method_5643(orc.method_48923().method_48812(orc), damage);
            targetEntity.field_6008 = InvulAfterHit;
            targetEntity.field_6235 = InvulAfterHit;
            SoundUtil.bigPunchImpact(orc, 0.9f, 1.1f);
        }
    }
    /**
     * Sweeping hit used by the kicks, the power attack, the knock and the throw punch. It uses a
     * larger box than attackNormal, and every entity returned is flung, sounded, marked and
     * shield-broken. Knockback is the horizontal offset from the orc times knockrange, plus a
     * fixed vertical knockHigh. For example, a target 1.5 blocks east with knockrange 2 and
     * knockHigh 0.1 gets velocity (3.0, 0.1, 0). A knockrange of 0 gives a pure lift, and a
     * negative knockHigh drives the entity down.
     */
    private void attackArea(float multiplierdmg, double knockrange, double knockHigh) {
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(orc, new class_243(1.5, 1.5, 1.5), OrcGroupEntity.class, multiplierdmg, new class_243(0, 1, 1.5), false, target);
        for(class_1309 targetEntity : hitEntities) {
            // Only entities at most 2.5 wide and 3 tall are moved. Larger ones still get the
            // sound, the particles, hitLanded and the shield break.
            if(targetEntity.method_17681() <= 2.5 && targetEntity.method_17682() <= 3){
                targetEntity.method_18800((targetEntity.method_23317() - orc.method_23317()) * knockrange, knockHigh, (targetEntity.method_23321() - orc.method_23321()) * knockrange);
                // Marking the velocity as changed makes the new motion take effect and reach
                // clients, players included.
                targetEntity.field_6007 = true;
                targetEntity.field_6037 = true;
            }
            SoundUtil.bigPunchImpact(orc, 0.9f, 1.1f);
            ParticleUtil.generateGeneralParticle(class_2398.field_11236,targetEntity);
            // Any entity returned counts as a landed hit for the stomp and knock chains.
            setHitLanded(true);

            if (targetEntity instanceof class_1657 player && player.method_6039()) {
                MobMoveUtil.disablePlayerShield(player);
            }
        }
    }
    /**
     * Ground slam around the orc. It cracks blocks in radius 3 through AreaDamage, then handles
     * each entity returned from the widest box used here (3 on each axis). Each one takes
     * multiplierDmg directly, gets its velocity set straight up at 1, and receives 40 ticks of
     * slowness at amplifier 5.
     */
    private void attackStomp(float multiplierDmg) {
        class_1937 world = orc.method_37908();
        class_2338 centerPos = orc.method_24515();
        AreaDamage.areaCrackedGround(orc, world, centerPos, 3, new class_243(0, 0, 4));
        List<class_1309> hitEntities = AreaDamage.dealAreaDamageReadHitTarget(orc, new class_243(3, 3, 3), OrcGroupEntity.class, multiplierDmg, new class_243(0, 1, 3), false, target);
        for(class_1309 targetEntity : hitEntities) {
            targetEntity.method_5643(orc.method_48923().method_48812(orc), multiplierDmg);
            targetEntity.method_18800(0, 1, 0);
            targetEntity.method_6092(new class_1293(class_1294.field_5909, 40, 5));
            // A stomp that touches anyone marks hitLanded, which the stomp timeline checks from
            // tick 30 on to chain into the double knock.
            setHitLanded(true);
            targetEntity.field_6007 = true;
            targetEntity.field_6037 = true;

            if (targetEntity instanceof class_1657 player && player.method_6039()) {
                MobMoveUtil.disablePlayerShield(player);
            }
        }
    }

    public boolean isHitLanded() {
        return hitLanded;
    }

    public void setHitLanded(boolean hitLanded) {
        this.hitLanded = hitLanded;
    }

    public boolean isScreamBuffed() {
        return screamBuffed;
    }

    public void setScreamBuffed(boolean screamBuffed) {
        this.screamBuffed = screamBuffed;
    }

    /**
     * Latched after 100 consecutive ticks with the target out of reach above the orc.
     */
    private boolean enemyInAir = false;
    /**
     * Limits the move abort in checkEnemyInAir to once per airborne spell.
     */
    private boolean stopAtkPattern = false;
    /**
     * Consecutive ticks the target has spent above an obstacle; any tick where it isn't resets the
     * count.
     */
    private int aboveObstacleCount = 0;

    private boolean isEnemyInAir() {
        return enemyInAir;
    }

    private void setEnemyInAir(boolean enemyInAir) {
        this.enemyInAir = enemyInAir;
    }

    /**
     * Runs every tick. Once the counter reaches 100, enemyInAir turns on. The first time only, the
     * running move is cancelled by clearing the trigger, cooldown and condition, so the next
     * selection can pick an air move (81 or 85). The latch resets as soon as the counter drops
     * below 100.
     */
    private void checkEnemyInAir() {
        // Check if the target is above an obstacle where the orc cannot jump
        if (target != null && isTargetAboveObstacle()) {
            aboveObstacleCount++;
        } else {
            aboveObstacleCount = 0;
        }

        if (aboveObstacleCount >= 100) {
            setEnemyInAir(true);
        } else {
            setEnemyInAir(false);
            stopAtkPattern = false;
        }

        if (isEnemyInAir() && !stopAtkPattern) {
            stopAtkPattern = true;
            orc.setTrigger(false);
            attackCooldown = 0;
            attackCondition = 0;
        }
    }

    /**
     * Ticks the dodging flag stays on after a dodge; dodgeCountdown clears the flag once this
     * reaches 0.
     */
    private int dodgeNoDMGTimer = 10;
    /**
     * While above 0, the dodge id 99 can't be picked; set to 100 after five dodges.
     */
    private int dodgeCooldown;
    /**
     * Dodges since the last dodge cooldown.
     */
    private int dodgeCount;
    /**
     * Ticks left in the current lock window opened by stopAttackTrig.
     */
    private int stopAttackCD;

    /**
     * True when any mob within 10 blocks of the orc's bounding box has the orc as its target.
     * Selection combines this with the target-is-player check to allow dodges.
     */
    private boolean isBeingTargeted() {
        List<class_1309> nearbyEntities = orc.method_37908().method_8390(
                class_1309.class,
                orc.method_5829().method_1014(10),
                entity -> entity instanceof class_1308 mob && mob.method_5968() == orc
        );
        return !nearbyEntities.isEmpty();
    }

    /**
     * Called each tick. It counts the timer down, and once the timer is at 0 it clears the dodging
     * flag on every later tick until the next dodge refills it.
     */
    private void dodgeCountdown() {
        if (dodgeNoDMGTimer > 0) {
            dodgeNoDMGTimer--;
        } else {
            orc.setDodging(false);
        }
    }

    /**
     * Random quick hop with the matching animation: 50% forward, 15% left, 15% right, 20% back.
     * The look vector is turned about the vertical axis by 0, -90, 90 or 180 degrees, lifted by
     * 0.1, normalized to length 1, and set as velocity. The dodging flag stays on for 12 ticks.
     */
    private void dodge() {
        orc.method_5783(class_3417.field_14706,0.5f,0.3f);
        ParticleUtil.generateDodgeParticle(orc);
        orc.setDodging(true);
        dodgeNoDMGTimer = 12;
        double random = orc.method_6051().method_43058();
        class_243 dodgeDirection;
        if (random < 0.5) {//front
            dodgeDirection = orc.method_5720().method_1031(0, 0.1, 0);
            orc.triggerAnim("attack", "dodge_front");
        } else if (random < 0.65) {//left
            dodgeDirection = orc.method_5720().method_1024((float) Math.toRadians(-90)).method_1031(0, 0.1, 0);
            orc.triggerAnim("attack", "dodge_left");
        } else if (random < 0.8){//right
            dodgeDirection = orc.method_5720().method_1024((float) Math.toRadians(90)).method_1031(0, 0.1, 0);
            orc.triggerAnim("attack", "dodge_right");
        } else {//back
            dodgeDirection = orc.method_5720().method_1024((float) Math.toRadians(180)).method_1031(0, 0.1, 0);
            orc.triggerAnim("attack", "dodge_back");
        }
        double dodgeDistance = 1;
        class_243 dodgeVelocity = dodgeDirection.method_1029().method_1021(dodgeDistance);
        orc.method_18799(dodgeVelocity);
        orc.field_6007 = true;
        orc.field_6037 = true;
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
     * Start check: needs a living, visible target and the chief in phase two, but not mid phase
     * change.
     */
    @Override
    public boolean method_6264() {
        class_1309 target = this.orc.method_5968();
        return target != null && target.method_5805() && orc.method_6057(target)
                && orc.isPhaseTwo() && !orc.isPhaseChange();
    }

    /**
     * Resets the move state so the first tick starts selection fresh.
     */
    @Override
    public void method_6269() {
        orc.method_19540(true);
        orc.setTrigger(false);
        attackCooldown = 0;
        attackCondition = 0;
    }

    /**
     * Clears every flag the goal may have left on the orc. It returns base movement speed to 0.25
     * from the lock-window value of 0.125 and drops moving-mode progress.
     */
    @Override
    public void method_6270() {
        orc.setTrigger(false);
        orc.method_19540(false);
        orc.setDodging(false);
        setEnemyInAir(false);
        orc.setShielding(false);
        setScreamBuffed(false);
        attackCooldown = 20;
        attackCondition = 0;
        toMovingChangeCount = 0;
        orc.method_5996(class_5134.field_23719).method_6192(0.25);
    }

    /**
     * Keeps running without line of sight, unlike the start check. It reads the target field that
     * each tick refreshes.
     */
    @Override
    public boolean method_6266() {
        return (target != null && target.method_5805() && orc.isPhaseTwo() && !orc.isPhaseChange());
    }

    /**
     * The timeline offsets count calls, so the goal is ticked on every game tick rather than every
     * other one.
     */
    @Override
    public boolean method_38846() {
        return true;
    }

    /**
     * Opens a lock window of stopATimer ticks and halves base movement speed from 0.25 to 0.125.
     * Each move calls it once when it starts, except the dodge and the first part of the jump
     * attack.
     */
    private void stopAttackTrig(int stopATimer) {
        stopAttackCD = stopATimer;
        orc.method_5996(class_5134.field_23719).method_6192(0.125);
    }
    /**
     * Runs every tick before the move blocks. During a lock window it stops navigation, faces the
     * target, strafes forward at speed, and keeps absolute shielding off. Once the window ends, it
     * restores speed 0.25 and lets the move blocks path toward the target again.
     */
    private void stopAttack() {
        // The distance returned here is discarded.
        getSquaredMaxAttackDistance(target);
        if(stopAttackCD > 0) {
            stopAttackCD--;
            orc.method_5942().method_6340();
            orc.method_5951(target, 360, 30);
            orc.method_5962().method_6243((float) speed, 0F);
            setShouldMoveToTarget(false);
            orc.setAbsoluteShielding(false);
        } else {
            orc.method_5996(class_5134.field_23719).method_6192(0.25);
            setShouldMoveToTarget(true);
        }
    }

    /**
     * The order of steps matters. Counters tick down first, then the state helpers run, then
     * selection, then the buff and moving-mode bookkeeping, and last the move blocks. Several move
     * blocks hand off to another id, and a later block in the same tick can start that move at
     * once.
     */
    @Override
    public void method_6268() {
        this.target = this.orc.method_5968();
        if (this.target == null) {
            return;
        }
        // Cooldowns stop at 0, so reading 0 means ready.
        attackCooldown = Math.max(attackCooldown - 1, 0);
        dodgeCooldown = Math.max(dodgeCooldown - 1, 0);
        screamCD = Math.max(screamCD - 1, 0);
        // Straight-line distance, compared against the reach from getSquaredMaxAttackDistance plus
        // a margin that depends on the move.
        double distanceToTarget = orc.method_5739(this.target);

        double maxAttackDistance = getSquaredMaxAttackDistance(target);
        stopAttack();
        dodgeCountdown();
        checkEnemyInAir();

        // Normal selection runs only while idle, ready, unbuffed and out of moving mode. The
        // moving-mode value here is still last tick's, since it is updated further down. A roll
        // that picks nothing leaves attackCondition at 0, and selection retries next tick.
        if(attackCondition == 0 && attackCooldown == 0 && !isScreamBuffed() && !isMovingMode()) {
            randomizer = Math.random();
            // Half of all rolls try a dodge. A dodge needs some mob targeting the orc or a player
            // target, and no dodge cooldown; otherwise the roll is spent.
            if (randomizer < 0.5) {//dodge
                if ((isBeingTargeted() || target != null && target.method_31747()) && dodgeCooldown == 0) {
                    attackCondition = 99;
                }
            } else {//pick an attack
                // A target stuck above for 100 ticks gets an even split between the air jump
                // attack and the rock throw.
                if (isEnemyInAir()) {
                    randomizer = Math.random();
                    if (randomizer < 0.5)
                    {
                        orc.setAttackName("hand_jump_attack");
                        attackCondition = 81;
                    } else
                    {
                        orc.setAttackName("throw_rocks");
                        attackCondition = 85;
                    }
                } else {
                    randomizer = Math.random();
                    // Second roll: below 0.3 and within reach plus 0.5 gives a jump attack or a
                    // side dodge attack, half each. Out of reach, a roll below 0.3 falls through
                    // to the next test, so normal attacks take every roll under 0.35 in that case.
                    if (randomizer < 0.3f && distanceToTarget <= maxAttackDistance + 0.5) {//jump attack condition
                        randomizer = Math.random();
                        if (randomizer < 0.5) {
                            orc.setAttackName("hand_jump_attack");
                            attackCondition = 7;
                        } else {
                            randomizer = Math.random();
                            if(randomizer < 0.5) {
                                orc.setAttackName("hand_dodge_attack_left");
                            } else {
                                orc.setAttackName("hand_dodge_attack_right");
                            }
                            attackCondition = 12;
                        }
                    } else if (randomizer < 0.35f) {//normal attack
                        randomizer = Math.random();
                        if (randomizer < 0.4f) {
                            orc.setAttackName("hand_normal_attack");
                            attackCondition = 1;
                        } else if (randomizer < 0.6 && distanceToTarget > 6) {
                            orc.setAttackName("throw_rocks");
                            attackCondition = 85;
                        } else {
                            orc.setAttackName("hand_normal_attack2");
                            attackCondition = 1;
                        }
                    } else if (randomizer < 0.7) {
                        randomizer = Math.random();
                        if (randomizer < 0.15f) {
                            orc.setAttackName("hand_triple_attack");
                            attackCondition = 20;
                        }  else if (randomizer < 0.3f) {
                            orc.setAttackName("hand_combo_attack_delayed");
                            attackCondition = 24;
                        }  else if (randomizer < 0.5f) {
                            orc.setAttackName("hand_triple_kick");
                            attackCondition = 21;
                        } else if (randomizer < 0.75f) {
                            orc.setAttackName("hand_combo_quad");
                            attackCondition = 22;
                        }  else {
                            orc.setAttackName("hand_combo_six");
                            attackCondition = 23;
                        }
                    } else if (randomizer < 0.75f) {
                        randomizer = Math.random();
                        if (randomizer < 0.5f) {
                            orc.setAttackName("hand_power_attack");
                            attackCondition = 3;
                        } else {
                            orc.setAttackName("hand_power_attack_kick");
                            attackCondition = 3;
                        }
                    } else if (randomizer < 0.8f) {
                        orc.setAttackName("hand_double_knock_attack");
                        attackCondition = 6;
                    } else if (randomizer < 0.85f) {
                        orc.setAttackName("hand_stomp");
                        attackCondition = 5;
                    } else if(randomizer < 0.9f) {
                        orc.setAttackName("hand_throw_punch");
                        attackCondition = 8;
                    } else if (screamCD <= 0) {
                        orc.setAttackName("scream");
                        attackCondition = 4;
                    }
                }
            }
        }
        // Buffed selection ignores moving mode. Half the rolls try a dodge. Air targets get 80%
        // air jump attack and 20% rocks; grounded targets get 30% throw punch and 70% stomp.
        if(attackCondition == 0 && attackCooldown == 0 && isScreamBuffed()) {
            randomizer = Math.random();
            if (randomizer < 0.5) {//dodge
                if ((isBeingTargeted() || target != null && target.method_31747()) && dodgeCooldown == 0) {
                    attackCondition = 99;
                }
            } else {//pick an attack
                if (isEnemyInAir()) {
                    randomizer = Math.random();
                    if (randomizer < 0.8)
                    {
                        orc.setAttackName("hand_jump_attack");
                        attackCondition = 81;
                    } else
                    {
                        orc.setAttackName("throw_rocks");
                        attackCondition = 85;
                    }
                } else {
                    randomizer = Math.random();
                    if (randomizer < 0.3) {
                        orc.setAttackName("hand_throw_punch");
                        attackCondition = 8;
                    } else{
                        orc.setAttackName("hand_stomp");
                        attackCondition = 5;
                    }
                }
            }
        }
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
        if(isScreamBuffed()) {
            setHitLanded(false);
        }
        if(screamBuffCountdown > 0) {
            screamBuffCountdown--;
        } else {
            setScreamBuffed(false);
        }

        // Moving mode is on exactly while movingChangeCooldown is counting down.
        if (movingChangeCooldown > 0) {
            movingChangeCooldown--;
            setMovingMode(true);
        } else {
            setMovingMode(false);
        }

        // After three counted moves, 100 ticks of moving mode are queued and any running move is
        // cancelled. The flag turns on next tick, when the countdown above first sees a positive
        // value.
        if (toMovingChangeCount >= 3) {
            movingChangeCooldown = 100;
            toMovingChangeCount = 0;
            attackCondition = 0;
            attackCooldown = 0;
            orc.setTrigger(false);
        }
//////////////////////////////////////////////////////////////////////////////////////////////////////////
        if(isMovingMode()) {
            if(distanceToTarget <= maxAttackDistance) {
                if(attackCooldown == 0) {
                    if (MobMoveUtil.hasCliffBehind(orc,2.0,1.0) || MobMoveUtil.hasWallBehind(orc,2.0)){
                        MobMoveUtil.dodge(orc, 2.0, true, false, false, false, 1, 0, 0, 0);
                        orc.triggerAnim("attack", "dodge_front");
                    }
                    else {
                        MobMoveUtil.dodge(orc, 1.8, false, true, false, false, 0, 1, 0, 0);
                        orc.triggerAnim("attack", "dodge_back");
                    }
                    orc.setDodging(true);
                    dodgeNoDMGTimer = 5;
                    attackCooldown = 20;
                }
            } else
            {
                if (strafeSideTimer > 0) {
                    strafeSideTimer--;
                } else {
                    strafeSideTimer = 200;
                }
                if(strafeSideTimer >= 100) {
                    orc.method_5942().method_6340();
                    orc.method_5951(target, 360, 30);
                    orc.method_5962().method_6243(-0.1f,0.4f);
                } else {
                    orc.method_5942().method_6340();
                    orc.method_5951(target, 360, 30);
                    orc.method_5962().method_6243(-0.1f,-0.4f);
                }
            }
        } else {
            orc.method_5938(0.0F);
        }

        // The orc shields whenever no lock window is running and lowers the shield for the length
        // of each move's window.
        if(stopAttackCD > 0) {
            orc.setShielding(false);
        } else {
            orc.setShielding(true);
        }

//////////////////////////////////////////////////////////////////////////////////////////////////////
        if(attackCondition == 1) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initialquickcooldown;
                orc.setTrigger(true);
                stopAttackTrig(25);
            } else if(attackCooldown == initialquickcooldown - normalAttackJump && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialquickcooldown - normalattack) {
                attackNormal(2.0f,10);
            }else if(attackCooldown == initialquickcooldown - normalattack - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // Dodge attack over 30 ticks: shield on at 29, a small side hop at 28, shield off at 21,
        // strike at 20, trigger off at 17. The start tick takes the first branch, so the hop and
        // shield steps run on later ticks.
        if(attackCondition == 12) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initialquickcooldown;
                orc.setTrigger(true);
                stopAttackTrig(20);
            } else if (attackCooldown == initialquickcooldown - dodgeAttackJump && orc.getAttackName().equals("hand_dodge_attack_left") && orc.method_24828()){
                // The 0.2 hop sets a different direction flag for each side, matching the name
                // picked at selection.
                MobMoveUtil.dodge(orc, 0.2, false, false, true, false, 0, 0, 0,1);
            } else if (attackCooldown == initialquickcooldown - dodgeAttackJump && orc.getAttackName().equals("hand_dodge_attack_right") && orc.method_24828()){
                MobMoveUtil.dodge(orc, 0.2, false, false, false, true, 0, 0, 0,1);
            } else if (attackCooldown == initialquickcooldown - dodgeAttackShieldOn){
                orc.setAbsoluteShielding(true);
            } else if (attackCooldown == initialquickcooldown - dodgeAttackShieldOff){
                orc.setAbsoluteShielding(false);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialquickcooldown - dodgeAttack) {
                attackNormal(2.0f,10);
            }else if(attackCooldown == initialquickcooldown - dodgeAttack - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // Triple attack, 60 ticks with a 45-tick lock: forward steps at 48, 39 and 28, each one
        // tick ahead of the strikes at 47, 37 and 26, and trigger off at 23.
        if(attackCondition == 20) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(45);
            } else if(attackCooldown == initiallongercd - tripleAttackJump1 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initiallongercd - tripleAttackJump2 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initiallongercd - tripleAttackJump3 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleAttack1) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleAttack2) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleAttack3) {
                attackNormal(2.0f,10);
            }
            else if(attackCooldown == initiallongercd - tripleAttack3 - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // Triple kick, 60 ticks: a strike at 47, then area kicks at 34 and 18 with knockrange 0.7
        // and then 1.0. The last forward step is stronger, at 0.9.
        if(attackCondition == 21) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(55);
            } else if(attackCooldown == initiallongercd - tripleKickJump1 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initiallongercd - tripleKickJump2 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initiallongercd - tripleKickJump3 && orc.method_24828()){
                MobMoveUtil.veloForward(orc, 0.9);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleKick1) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleKick2) {
                attackArea(1.0f,0.7f,0.2f);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - tripleKick3) {
                attackArea(1.0f,1.0,0.1f);
            }
            else if(attackCooldown == initiallongercd - tripleKick3 - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // The quad combo starts from reach plus 2. Its second step is a long 1.7 lunge at 42 into
        // an area hit at 40, set between normal strikes at 50, 27 and 17.
        if(attackCondition == 22) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 2 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(55);
            } else if(attackCooldown == initiallongercd - comboQuadJump1 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initiallongercd - comboQuadJump2 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,1.7);
            }else if(attackCooldown == initiallongercd - comboQuadJump3 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - comboQuad1) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - comboQuad2) {
                attackArea(1.0f,1.0,0.1);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - comboQuad3) {
                attackNormal(2.0f,10);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - comboQuad4) {
                attackNormal(2.0f,10);
            }
            else if(attackCooldown == initiallongercd - comboQuad4 - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // Six-hit combo, 75 ticks with a 68-tick lock: strikes at 62, 52, 42, 35, 26 and 20. The
        // fourth and fifth strikes set shorter post-hit timers of 8 and 5.
        if(attackCondition == 23) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initialreallyquietlongcd;
                orc.setTrigger(true);
                stopAttackTrig(68);
            } else if(attackCooldown == initialreallyquietlongcd - comboSixJump1 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initialreallyquietlongcd - comboSixJump2 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initialreallyquietlongcd - comboSixJump3 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix1) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix2) {
                attackNormal(2.0f,10);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix3) {
                attackNormal(2.0f,10);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix4) {
                attackNormal(2.0f,8);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix5) {
                attackNormal(2.0f,5);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialreallyquietlongcd - comboSix6) {
                attackNormal(2.0f,10);
            }
            else if(attackCooldown == initialreallyquietlongcd - comboSix6 - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        // Delayed combo, 40 ticks: steps at 25 and 15, strikes at 22 and 12, trigger off at 9.
        if(attackCondition == 24) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(35);
            } else if(attackCooldown == initialcooldown - delayedComboJump1 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }else if(attackCooldown == initialcooldown - delayedComboJump2 && orc.method_24828()){
                MobMoveUtil.veloForward(orc,0.6);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattackdoubledelayed1) {
                attackNormal(2.0f,10);
            } else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattackdoubledelayed2) {
                attackNormal(2.0f,10);
            }
            else if(attackCooldown == initialcooldown - normalattackdoubledelayed2 - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }
        }
        //JUMP ATTACK
        if(attackCondition == 7) {
            if (attackCooldown == 0) {
                if (distanceToTarget <= maxAttackDistance + 2) {
                    MobMoveUtil.dodge(orc, 2.0, false, true, false, false, 0, 1, 0, 0);
                    orc.triggerAnim("attack", "dodge_back");
                }
                attackCooldown = initiallongercd;
            }else if(attackCooldown == initiallongercd - 20) {
                orc.setTrigger(true);
                stopAttackTrig(33);
            }else if(distanceToTarget <= maxAttackDistance && attackCooldown == initiallongercd - 20 - jumpAttackHit) {
                attackNormal(2.0f,10);
            }else if(attackCooldown == initiallongercd - 20 - normalattackdelayed - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }else if(attackCooldown == initiallongercd - 20 - jumpAttackLaunch && orc.method_24828()) {
                MobMoveUtil.launchToTarget(orc,target,1.0);
            }
        }

        //STOMP ATTACK
        if(attackCondition == 5) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 3 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(35);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            } else if(attackCooldown == initiallongercd - pwstompjump) {
                MobMoveUtil.veloForwardExtra(orc, 0.9, 0.7);
            } else if(attackCooldown == initiallongercd - pwstompdown) {
                MobMoveUtil.veloForwardExtra(orc, 0, -1);
            } else if(attackCooldown == initiallongercd - pwstomp) {
                attackStomp(1.5f);
            } else if (attackCooldown > 0 && attackCooldown <= initiallongercd - stompend) {
                orc.setTrigger(false);
                if(isHitLanded()) {
                    orc.setTrigger(false);
                    orc.setAttackName("hand_double_knock_attack");
                    attackCondition = 6;
                    attackCooldown = 0;
                    setHitLanded(false);
                }
            }
        }

        //POWER ATTACK
        if(attackCondition == 3) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 1 && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(35);
            } else if(attackCooldown == initiallongercd - powerattack) {
                attackArea(2,2,0.1);
            } else if(attackCooldown == initiallongercd - powerattack - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.3 && !isScreamBuffed()){
                    toMovingChangeCount++;
                }
            }else if(((attackCooldown == initiallongercd - 18 && orc.getAttackName().equals("hand_power_attack")) || (attackCooldown == initiallongercd - 13 && orc.getAttackName().equals("hand_power_attack_kick"))) && orc.method_24828()) {
                MobMoveUtil.launchToTarget(orc,target,0.7);
            }
        }

        //SCREAM ATTACK
        if(attackCondition == 4) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 7 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(39);
            } else if(attackCooldown == initialcooldown - powerattack) {
                setScreamBuffed(true);
                screamBuffCountdown = 200;
                screamCD = 300;
                AreaDamage.dealAreaEffectDebuff(orc, 10, OrcGroupEntity.class, class_1294.field_5909, 500, 1, new class_243(0, 0, 0));
                orc.method_6092(new class_1293(class_1294.field_5910, 500, orc.orcStrengthAmp));
            } else if(attackCooldown == initialcooldown - powerattack - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
            }
        }

        //KNOCK ATTACK
        if(attackCondition == 6) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
                attackCooldown = initiallongercd;
                orc.setTrigger(true);
                stopAttackTrig(50);
            } else if (attackCooldown == 1) {
                attackCondition = 0;
            } else if (attackCooldown == initiallongercd - knockattack1) {
                attackArea(1.0f,0,0.8);
            }else if (attackCooldown == initiallongercd - knockattack2) {
                attackArea(1.0f,0,0.8);
            }else if (attackCooldown == initiallongercd - knockattackend) {
                orc.setTrigger(false);
                if(isHitLanded()) {
                    orc.setTrigger(false);

                    randomizer = Math.random();
                    if (randomizer < 0.5f) {
                        orc.setAttackName("hand_power_attack");
                        attackCondition = 3;
                    } else {
                        orc.setAttackName("hand_power_attack_kick");
                        attackCondition = 3;
                    }

                    attackCooldown = 0;
                    setHitLanded(false);
                }
            }
        }

        //THROW PUNCH
        if(attackCondition == 8) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 4 && attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(35);
            } else if(attackCooldown == initialcooldown - throwPunchJump && orc.method_24828()) {
                MobMoveUtil.veloForward(orc, 2);
            }
            else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - throwPunch) {
                attackArea(0.8f,0.2f,1.7f);
            }else if (attackCooldown == initialcooldown - throwPunch - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                orc.setTrigger(false);
                orc.setAttackName("hand_jump_attack");
                attackCooldown = 0;
                attackCondition = 81;
            }
        }

        // The air jump attack starts with no range check and runs 40 ticks. It launches vertically
        // toward the target at 31 when on the ground, hits downward (knockHigh -1) at 21 if within
        // reach plus 0.5, and ends the trigger at 18.
        if(attackCondition == 81) {
            if (attackCooldown == 0) {
                attackCooldown = initialcooldown;
                orc.setTrigger(true);
                stopAttackTrig(30);
            }
            else if(distanceToTarget <= maxAttackDistance + 0.5 && attackCooldown == initialcooldown - jumpAttackHit) {
                attackArea(2,0,-1);
            }else if(attackCooldown == initialcooldown - jumpAttackHit - 3) {
                orc.setTrigger(false);
            } else if(attackCooldown == 1) {
                attackCondition = 0;
            }else if(attackCooldown == initialcooldown - jumpAttackLaunch && orc.method_24828()) {
                MobMoveUtil.launchToTargetVertical(orc,target,1.0);
            }
        }
        // The rock throw walks toward the target only while it can't see it, and otherwise stands
        // still. It starts on sight with a 70-tick count and a 48-tick lock. The step comes at 38,
        // the throw at 36, the trigger ends at 33, and at 1 it rolls 50% toward moving mode.
        if(attackCondition == 85){
            if(isShouldMoveToTarget()) {
                if(!orc.method_6057(target))
                    orc.method_5942().method_6335(target, speed);
                else
                    orc.method_5942().method_6340();
            }
            if (orc.method_6057(target) && attackCooldown == 0) {
                attackCooldown = initialreallylongcd;
                orc.setTrigger(true);
                stopAttackTrig(48);
            } else if(attackCooldown == initialreallylongcd - throwRocks - 3) {
                orc.setTrigger(false);
            } else if (attackCooldown == initialreallylongcd - throwRocksJump) {
                MobMoveUtil.veloForward(orc, 0.4);
            } else if (attackCooldown == initialreallylongcd - throwRocks) {
                // The projectile is built with the orc's attack-damage attribute value and aims
                // from the orc's eyes at the target's mid-height.
                BlockProjectileEntity blockProjectile = new BlockProjectileEntity(orc.method_37908(), orc, 1.0f, (float)orc.method_26826(class_5134.field_23721));
                // Re-reads the orc's target into a local variable that shadows the field.
                class_1309 target = orc.method_5968();
                if (target != null) {
                    // Calculate direction and distance to target
                    double dx = target.method_23317() - orc.method_23317();
                    double dy = target.method_23323(0.5) - orc.method_23320(); // Aim at the target's middle from the orc's eyes
                    double dz = target.method_23321() - orc.method_23321();
                    double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

                    // Create normalized direction
                    class_243 direction = new class_243(dx / distance, dy / distance, dz / distance);

                    // Calculate spawn position closer to the orc
                    double spawnX = orc.method_23317() + direction.field_1352 * 1.0;
                    // The rock spawns one block ahead along the horizontal components but only
                    // half the vertical component, so it starts near eye height.
                    double spawnY = orc.method_23320() + direction.field_1351 * 0.5;
                    double spawnZ = orc.method_23321() + direction.field_1350 * 1.0;
                    blockProjectile.method_5814(spawnX, spawnY, spawnZ);

                    // Set velocity with distance-based power
                    // Base velocity that increases with distance
                    double baseSpeed = 1.6;
                    double distanceFactor = Math.min(distance * 0.1, 2.0); // Cap at 2.0x for very far targets

                    // Add a gravity compensation factor for longer distances
                    double verticalCompensation = distance * 0.03;

                    // Horizontal speed is 1.6 times the direction, scaled by a factor of one tenth
                    // of the distance and capped at 2.0. Vertical speed is not scaled and adds
                    // 0.03 per block. At 10 blocks the factor is 1.0 and the lift 0.3; at 5 blocks
                    // the horizontal speed halves to 0.8 times the direction; from 20 blocks on it
                    // stays at 3.2 times.
                    blockProjectile.method_18800(
                            direction.field_1352 * baseSpeed * distanceFactor,
                            direction.field_1351 * baseSpeed + verticalCompensation,
                            direction.field_1350 * baseSpeed * distanceFactor
                    );

                    orc.method_37908().method_8649(blockProjectile);
                }
            } else if(attackCooldown == 1) {
                attackCondition = 0;
                randomizer = Math.random();
                if (randomizer < 0.5f){
                    toMovingChangeCount++;
                }
            }
        }
///////////////////////////////////////////////////////////////////////////////////////////////////////////////
        if(dodgeCount >= 5) {
            dodgeCount = 0;
            dodgeCooldown = 100;
        }
        // Dodge id 99: within reach plus 4 it dodges once and sets a 10-tick cooldown. Out of that
        // range at cooldown 0, the else branch sees a value under 2 and drops the request at once;
        // after a dodge, control returns to selection at 1.
        if(attackCondition == 99) {
            if(isShouldMoveToTarget()) {
                orc.method_5942().method_6335(target, speed);
            }
            if (distanceToTarget <= maxAttackDistance + 4 && attackCooldown == 0) {
                attackCooldown = initialdodgecd;
                dodge();
                dodgeCount++;
            } else if (attackCooldown <= 1) {
                attackCondition = 0;
            }
        }
    }

    /**
     * Reach for the tick's distance tests: 2.6 plus the entity's width, for example 3.2 for a
     * target 0.6 wide. The tick compares it against a plain distance that is not squared.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        return 2.6F + entity.method_17681();
    }

    /**
     * True when the target is more than 2 blocks above the orc and either something blocks the
     * line between them or the target isn't standing on ground. For example, a target 3 blocks up
     * behind a wall counts, while one 3 blocks up standing in clear view doesn't.
     */
    private boolean isTargetAboveObstacle() {
        // Calculate the vertical distance between the orc and the target
        double heightDifference = target.method_23318() - orc.method_23318();

        // Check if the target is above a height threshold that the orc cannot jump to
        return heightDifference > 2.0 && !hasDirectPathUp() || heightDifference > 2.0 && !target.method_24828();
    }

    /**
     * Casts a ray against block collision shapes from the orc's position to the target's, ignoring
     * fluids.
     */
    private boolean hasDirectPathUp() {
        // True when no block lies on the line from the orc to the target
        return orc.method_37908().method_17742(new class_3959(orc.method_19538(), target.method_19538(), class_3959.class_3960.field_17558, class_3959.class_242.field_1348, orc))
                .method_17783() == class_239.class_240.field_1333;
    }
}
