/*
 * Drives the troll doctor's ranged attack as a goal that runs every tick while it has a visible,
 * living target and isn't in its healing process. Each tick counts the cooldown down and runs
 * Attack, which starts an 80-tick cycle once the count reaches zero, fires one magic projectile at
 * a count of 60, and otherwise chases or backs away. The trigger flag is raised when a cycle
 * starts and cleared shortly after the shot or whenever it moves.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.TrollDoctorEntity;
import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.MobMoveUtil;

import net.minecraft.class_11;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class TrollDoctorAttackGoal extends class_1352 {
    private final TrollDoctorEntity orc;
    private class_1309 target;
    private int attackCooldown;
    private double speed;
    private float damage;

    public TrollDoctorAttackGoal(TrollDoctorEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.damage = (float) this.orc.method_26826(class_5134.field_23721);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.orc.method_5968();
        return target != null && target.method_5805() && this.orc.method_6057(target) && !this.orc.isHealingProcess();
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
    }

    @Override
    public boolean method_6266() {
        // Healing also ends the goal mid-fight, and stop then clears the trigger and the attacking
        // state.
        return this.target != null && this.target.method_5805() && !this.orc.isHealingProcess();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.target = this.orc.method_5968();
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);

        if (this.target == null) return;
        this.Attack();
    }


    protected void Attack(){
        double distanceToTarget = this.orc.method_5739(this.target);
        // Between 80 and 50 it faces the target and strafes backward very slowly.
        if (this.attackCooldown <= 80 & this.attackCooldown >= 50) {
            this.orc.method_5951(this.target, 30.0F, 30.0F);
            this.orc.method_5962().method_6243(-0.025f, 0);
        }

        if (distanceToTarget <= 15 && this.attackCooldown <= 0) {
            this.attackCooldown = 80;
            this.orc.setTrigger(true);
        } else if (distanceToTarget <= 15 && this.attackCooldown == 60) {
            class_1937 world = this.orc.method_37908();
            MagicProjectileEntity magicProjectileEntity = new MagicProjectileEntity(world, this.orc, damage);

            // Horizontal aim is measured from the troll's own position, while vertical aim uses
            // the new projectile's Y. Adding 5% of the horizontal distance arcs the shot.
            double targetX = this.target.method_23317() - this.orc.method_23317();
            double targetY = this.target.method_23323(0.33333333333) - magicProjectileEntity.method_23318();
            double targetZ = this.target.method_23321() - this.orc.method_23321();

            double f = class_3532.method_15355((float) (targetX * targetX + targetZ * targetZ));
            magicProjectileEntity.method_7485(targetX, targetY + f * 0.05, targetZ, 0.8f, 0.5f);

            world.method_8649(magicProjectileEntity);
            this.orc.method_5783(ModSounds.MAGIC_SHOOT, 0.5f, 1.0f);
        } else if (this.attackCooldown == 58) {
            this.orc.setTrigger(false);
        } else if (distanceToTarget > 15) {
            class_11 path = this.orc.method_5942().method_6349(this.target, 6);
            this.orc.method_5942().method_6334(path, this.speed);
            this.orc.setTrigger(false);
        } else if (this.attackCooldown <= 50 && distanceToTarget < 7) {
            MobMoveUtil.moveAwayFromTarget(this.orc, this.target, 8.0, this.speed);
            this.orc.setTrigger(false);
        }

    }
}
