/*
 * Drives a ranged attack for OrcFemaleEliteEntity that only runs while method_5765 is true. Each
 * method_6268 call moves the orc: it paths in when the target is farther than 12, and otherwise
 * circles at range 15 in a direction re-rolled every 201 calls. It also runs a 40-call throw cycle
 * that spawns a TrollThrowableEntity partway through.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.entity.projectiles.TrollThrowableEntity;
import melvemex.wandering_orc.item.ModItems;
import melvemex.wandering_orc.util.MobMoveUtil;

import net.minecraft.class_11;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class OrcFemaleEliteRidingAttackGoal extends class_1352 {
    private final OrcFemaleEliteEntity orc;
    private class_1309 target;
    private int attackCooldown;
    private int rotateCondition = 0;
    private int rotationConditionCD;
    private double speed;
    double randomizer;

    private int initialcooldown = 40;
    private int throwAttack = 15;

    /**
     * Read once in the constructor from field_23721, so later changes to that attribute do not
     * change the thrown damage.
     */
    private final float damage;

    public OrcFemaleEliteRidingAttackGoal(OrcFemaleEliteEntity orc,  double speed) {
        this.orc = orc;
        this.speed = speed;
        this.damage = (float) this.orc.method_26826(class_5134.field_23721);
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = orc.method_5968();
        return target != null && target.method_5805() && orc.method_6057(target) && orc.method_5765();
    }

    @Override
    public void method_6269() {
        orc.method_19540(true);
        orc.setTrigger(false);
    }

    @Override
    public void method_6270() {
        target = null;
        orc.method_19540(false);
        orc.setTrigger(false);
    }

    @Override
    public boolean method_6266() {
        return target != null && target.method_5805() && orc.method_5765();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {

        // randomizer is rolled on every call but only used when rotateCondition is 0.
        target = orc.method_5968();
        attackCooldown = Math.max(attackCooldown - 1, 0);

        if (target == null) {
            return;
        }

        // 1: Throw
        randomizer = Math.random();

        //variables
        double distanceToTarget = orc.method_5739(target);
        orc.setAttackName("throw");
        //variables end

        //rotation condition
        if(rotationConditionCD > 0){
            // rotationConditionCD starts at 0, so the first call sets 200 and rolls a direction.
            // After that, the direction is re-rolled every 201 calls.
            rotationConditionCD--;
        }else{
            rotationConditionCD=200;
            rotateCondition = 0;
        }

        if(rotateCondition == 0 ){
            if(randomizer < 0.5){
                rotateCondition = 1;
            }else{
                rotateCondition = 2;
            }
        }
        //end of rotation condition


        if(distanceToTarget > 12){
            // Beyond 12 the orc paths toward the target with the trigger cleared. Within 12 it
            // circles, with rotateCondition choosing the direction.
            orc.setTrigger(false);
            class_11 path = orc.method_5942().method_6349(target,3);
            orc.method_5942().method_6334(path, speed);
        }
        else{
            if(rotateCondition == 1){
                MobMoveUtil.maintainRangeWhileCircling(orc,target,15.0,speed,true);
            }
            else if(rotateCondition == 2){
                MobMoveUtil.maintainRangeWhileCircling(orc,target,15.0,speed,false);
            }
        }


        // Throw cycle: starts only within 9, throws at 25 only if the target is still within 12,
        // and clears the trigger at 22 and at 1 or below.
        if( distanceToTarget <= 9 && attackCooldown <= 0){
            attackCooldown = initialcooldown;
            orc.setTrigger(true);
        } else if (distanceToTarget <= 12 && attackCooldown == initialcooldown - throwAttack) {

            class_1937 world = orc.method_37908();
            class_1799 arrowStack = orc.method_18808(new class_1799(ModItems.TROLL_THROWABLE_ITEM));

            class_1665 arrow = createThrow(world, arrowStack);
            arrow.method_7432(orc);

            double x = target.method_23317() - orc.method_23317();
            double y = target.method_23323(0.6D) - arrow.method_23318();
            double z = target.method_23321() - orc.method_23321();
            // The aim is raised by a tenth of the horizontal distance; for example, a target 10
            // away horizontally gets 1.0 added to y.
            double horizontalDistance = class_3532.method_15355((float) (x * x + z * z));

            arrow.method_7485(x, y + horizontalDistance * 0.1D, z, 1.1F, 0.1F);

            world.method_8649(arrow);
            orc.method_5783(class_3417.field_14873, 1.0F, 1.0F);

        }
        else if (attackCooldown == initialcooldown-throwAttack-3) {
            orc.setTrigger(false);
        }
        else if (attackCooldown <= 1) {

            orc.setTrigger(false);

        }

    }

    private class_1665 createThrow(class_1937 world, class_1799 arrowStack) {

        // Builds the projectile from the orc and the damage stored at construction.
        return new TrollThrowableEntity(world, orc, damage);
    }

}
