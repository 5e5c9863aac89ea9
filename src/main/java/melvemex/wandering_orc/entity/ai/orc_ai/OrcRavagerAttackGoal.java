/*
 * Runs the ravager orc's melee fighting with a stamina budget. Each method_6268 call counts down
 * attackCooldown and dodgeInvulnurability, then either rests or runs one of four patterns: two-,
 * three- and four-hit combos that add 2, 3 and 4 stamina when finished, and a sidestep strike that
 * adds 1. Once stamina exceeds 10 the mob is set tired for 81 calls, backs off, then stamina
 * returns to 0. stopAttackTrig and stopAttack share stopAttackCD and shouldMoveToTarget, so the
 * mob stands facing the target during each swing and only paths toward it afterward.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcRavagerEntity;
import melvemex.wandering_orc.util.MobMoveUtil;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class OrcRavagerAttackGoal extends class_1352 {
    private final OrcRavagerEntity mob;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    /**
     * Rewritten by stopAttack on every call: false while a hold lasts, true once it ends; the
     * patterns path toward the target only when it is true.
     */
    private boolean shouldMoveToTarget = false;
    private int attackCondition = 0;
    private int initialshortcooldown = 35;
    private int initialcooldown = 42;
    private int initialmidcooldown = 50;
    private int initiallongercooldown = 65;
    /**
     * Calls left with the dodging flag on; set to 5 by the sidestep strike.
     */
    private int dodgeInvulnurability;
    /**
     * Grows by 1 to 4 as patterns finish; any value above maxstamina starts the tired phase.
     */
    private int stamina = 0;
    private int staminaCD;
    private static final int maxstamina = 10;
    private static final int initialStaminaCD = 80;

    //attack pattern
    private int combo_double1 = 10;
    private int combo_double2 = 24;

    private int jump_combo_double1 = 7;
    private int jump_combo_double2 = 21;

    private int combo_triple1 = 10;
    private int combo_triple2 = 21;
    private int combo_triple3 = 32;

    private int jump_combo_triple1 = 7;
    private int jump_combo_triple2 = 18;
    private int jump_combo_triple3 = 29;

    private int combo_quad1 = 10;
    private int combo_quad2 = 22;
    private int combo_quad3 = 36;
    private int combo_quad4 = 48;

    private int jump_combo_quad1 = 7;
    private int jump_combo_quad2 = 19;
    private int jump_combo_quad3 = 33;
    private int jump_combo_quad4 = 45;

    private int dodge_attack = 14;
    private int jump_dodge_attack = 11;

    double randomizer;
    private int stopAttackCD;

    public OrcRavagerAttackGoal(OrcRavagerEntity mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    private void attackNormal() {
        mob.method_6121(target);
        SoundUtil.bluntImpact(mob, 0.8f, 1.2f);
    }

    /**
     * The punch sound plays only when method_6121 returns true, but the shield handling runs
     * either way.
     */
    private void attackKick() {
        if (mob.method_6121(target)) {
            SoundUtil.punchImpact(mob, 0.9f, 1.2f);
        }
        if (target instanceof class_1657 player && player.method_6039()) {
            MobMoveUtil.disablePlayerShield(player);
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
        this.target = null;
        mob.setTrigger(false);
        mob.method_19540(false);
        mob.setDodging(false);
        this.attackCooldown = 0;
        mob.method_5996(class_5134.field_23719).method_6192(0.25);
    }

    @Override
    public boolean method_6266() {
        return this.target != null && target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    public boolean isShouldMoveToTarget() {
        return shouldMoveToTarget;
    }

    public void setShouldMoveToTarget(boolean shouldMoveToTarget) {
        this.shouldMoveToTarget = shouldMoveToTarget;
    }

    /**
     * Lowers the field_23719 base value to 0.01 for the hold; stopAttack restores 0.25 when
     * stopAttackCD reaches 0.
     */
    private void stopAttackTrig(int stopATimer) {
        this.stopAttackCD = stopATimer;
        mob.method_5996(class_5134.field_23719).method_6192(0.01f);
    }

    private void stopAttack() {
        if (stopAttackCD > 0) {
            stopAttackCD--;
            mob.method_5942().method_6340();
            mob.method_5951(target, 360.0F, 30.0F);
            mob.method_5962().method_6243((float) speed, 0.0F);
            setShouldMoveToTarget(false);
        } else {
            mob.method_5996(class_5134.field_23719).method_6192(0.25);
            setShouldMoveToTarget(true);
        }
    }

    @Override
    public void method_6268() {
        this.target = mob.method_5968();
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        // Counted down before the null check, so a dodge window keeps running out even on calls
        // without a target.
        dodgeInvulnurability = Math.max(dodgeInvulnurability - 1, 0);

        if (this.target == null) {
            return;
        }

        double distanceToTarget = mob.method_5739(target);
        double maxAttackDistance = getSquaredMaxAttackDistance(target);

        stopAttack();

        // The tired check skips reloading staminaCD while already tired; for example two four-hit
        // combos and a three-hit combo give 11 and start the rest.
        if (stamina > maxstamina && !mob.isTired()) {
            staminaCD = initialStaminaCD;
            mob.setTired(true);
        }

        // A pattern in progress is dropped on every tired call, because the condition and cooldown
        // are both cleared here.
        if (mob.isTired()) {
            attackCondition = 0;
            attackCooldown = 0;
            staminaCD--;

            if (distanceToTarget < (maxAttackDistance + 4)) {
                MobMoveUtil.moveAwayFromTarget(mob, target, 6, (speed - 0.2));
            } else {
                mob.method_5942().method_6340();
                mob.method_5951(target, 360.0F, 30.0F);
            }
        }
        // staminaCD goes from 80 to -1 over 81 tired calls before this reset runs.
        if (staminaCD < 0) {
            staminaCD = 0;
            stamina = 0;
            mob.setTired(false);
        }

        // Below 0.2 picks the two-hit combo, 0.2 to 0.35 the three-hit, 0.35 to 0.5 the four-hit;
        // any higher roll picks the sidestep only when the target is closer than 0.5 beyond attack
        // range, otherwise the next call rolls again.
        if (this.attackCondition == 0 && !mob.isTired()) {
            this.randomizer = Math.random();
            if (randomizer < 0.2f) {
                attackCondition = 1;

            } else if (randomizer < 0.35) {
                attackCondition = 2;

            } else if (randomizer < 0.5f) {
                attackCondition = 3;
            } else if (distanceToTarget < (maxAttackDistance + 0.5f)) {
                attackCondition = 4;
            }
        }

        if (this.attackCondition == 1) {
            if (isShouldMoveToTarget()) {
                mob.method_5942().method_6335(target, speed);
            }
            // Combos start from up to 1 beyond attack range. Here, from 42, pushes fire at 35 and
            // 21 while method_24828 holds, hits land at 32 and 18, and the hold lasts 37 calls.
            if (distanceToTarget <= maxAttackDistance + 1 && this.attackCooldown == 0) {
                this.attackCooldown = initialcooldown;
                randomizer = Math.random();
                if (randomizer < 0.5f) {
                    mob.triggerAnim("attack", "combo_double");
                } else mob.triggerAnim("attack", "combo_double2"); //asymmetry for animation
                stopAttackTrig(37);
            } else if ((this.attackCooldown == initialcooldown - jump_combo_double1 || this.attackCooldown == initialcooldown - jump_combo_double2) && mob.method_24828()) {
                MobMoveUtil.veloForward(mob, 0.6);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialcooldown - combo_double1) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialcooldown - combo_double2) {
                attackNormal();
            } else if (this.attackCooldown == 1) {
                this.stamina += 2;
                this.attackCondition = 0;
            }
        }

        if (this.attackCondition == 2) {
            if (isShouldMoveToTarget()) {
                mob.method_5942().method_6335(target, speed);
            }
            // From 50, pushes fire at 43, 32 and 21, hits land at 40, 29 and 18, and the hold
            // lasts 45 calls.
            if (distanceToTarget <= maxAttackDistance + 1 && this.attackCooldown == 0) {
                this.attackCooldown = initialmidcooldown;
                mob.triggerAnim("attack", "combo_triple");
                stopAttackTrig(45);
            } else if ((this.attackCooldown == initialmidcooldown - jump_combo_triple1 || this.attackCooldown == initialmidcooldown - jump_combo_triple2 || this.attackCooldown == initialmidcooldown - jump_combo_triple3) && mob.method_24828()) {
                MobMoveUtil.veloForward(mob, 0.6);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialmidcooldown - combo_triple1) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialmidcooldown - combo_triple2) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialmidcooldown - combo_triple3) {
                attackNormal();
            }
            if (this.attackCooldown == 1) {
                this.stamina += 3;
                this.attackCondition = 0;
            }
        }

        if (this.attackCondition == 3) {
            if (isShouldMoveToTarget()) {
                mob.method_5942().method_6335(target, speed);
            }

            // From 65, pushes fire at 58, 46, 32 and 20, hits land at 55, 43, 29 and 17, and the
            // hold lasts 60 calls.
            if (distanceToTarget <= maxAttackDistance + 1 && this.attackCooldown == 0) {
                this.attackCooldown = initiallongercooldown;
                mob.triggerAnim("attack", "combo_quad");
                stopAttackTrig(60);
            } else if ((this.attackCooldown == initiallongercooldown - jump_combo_quad1 || this.attackCooldown == initiallongercooldown - jump_combo_quad2 || this.attackCooldown == initiallongercooldown - jump_combo_quad3 || this.attackCooldown == initiallongercooldown - jump_combo_quad4) && mob.method_24828()) {
                MobMoveUtil.veloForward(mob, 0.6);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercooldown - combo_quad1) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercooldown - combo_quad2) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercooldown - combo_quad3) {
                attackNormal();
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initiallongercooldown - combo_quad4) {
                attackNormal();
            }

            if (this.attackCooldown == 1) {
                this.stamina += 4;
                this.attackCondition = 0;
            }
        }

        // Runs before the sidestep start below, so a window of 5 shows as dodging on the next four
        // calls (values 4 to 1) and clears when it reaches 0.
        if (dodgeInvulnurability == 0) {
            mob.setDodging(false);
        } else {
            mob.setDodging(true);
        }

        if (this.attackCondition == 4) {
            if (isShouldMoveToTarget()) {
                mob.method_5942().method_6335(target, speed);
            }

            // From 35 the mob sidesteps right or left at even odds, pushes forward at 24 while
            // method_24828 holds, and strikes at 21 if in range; the hold lasts 27 calls.
            if (distanceToTarget <= maxAttackDistance && this.attackCooldown == 0) {
                this.attackCooldown = initialshortcooldown;
                dodgeInvulnurability = 5;
                randomizer = Math.random();
                if (randomizer < 0.5f) {
                    mob.triggerAnim("attack", "dr_attack");
                    MobMoveUtil.dodge(mob, 0.5, false, false, false, true, 0, 0, 0, 1);
                } else {
                    mob.triggerAnim("attack", "dl_attack");
                    MobMoveUtil.dodge(mob, 0.5, false, false, true, false, 0, 0, 1, 0);
                }
                stopAttackTrig(27);
            } else if ((this.attackCooldown == initialshortcooldown - jump_dodge_attack) && mob.method_24828()) {
                MobMoveUtil.veloForward(mob, 0.6);
            } else if (distanceToTarget <= maxAttackDistance && this.attackCooldown == initialshortcooldown - dodge_attack) {
                attackNormal();
            } else if (this.attackCooldown == 1) {
                this.stamina++;
                this.attackCondition = 0;
            }
        }
    }

    /**
     * Returns 1.8 plus the entity's method_17681 value, compared with plain distance; with 0.6
     * this is 2.4, so combos start within 3.4, hits need 2.4 and the sidestep is only rolled under
     * 2.9.
     */
    protected double getSquaredMaxAttackDistance(class_1309 entity) { // Need to take Hitbox to account
        return (1.8f + entity.method_17681());
    }
}
