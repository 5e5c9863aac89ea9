/*
 * Runs a timed melee cycle for a GoblinEntity, with one of two swing styles picked at random per
 * cycle. method_6268 lowers attackCooldown each call and chases the target. When the target is in
 * range it starts a swing, and the hit and a forward lunge follow at set counts. stopAttack then
 * holds the mob and edges it forward for twenty calls. method_6269 and method_6270 both call
 * setTrigger(false). method_6270 also clears the target and cooldown and applies 0.25 to the
 * field_23719 attribute.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.GoblinEntity;
import melvemex.wandering_orc.util.MobMoveUtil;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1657;
import net.minecraft.class_5134;

public class GoblinAttackGoal extends class_1352 {
    private final GoblinEntity mob;
    private class_1309 target;
    private int attackCooldown;
    private double speed;

    /**
     * 0 means no style is chosen yet; 1 and 2 select the swing style for the current cycle.
     */
    private int attackCondition = 0;

    private int initialcooldown = 30;
	/**
	 * With 30 and 9, the hit lands when attackCooldown reads 21, nine calls after the swing
	 * starts.
	 */
	private int normalattack = 9;

    double randomizer;

    private int stopAttackCD;

    public GoblinAttackGoal(GoblinEntity mob, double speed) {
        this.mob = mob;
		this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

	private void attackNormal() {
		mob.method_6121(target);

		SoundUtil.bluntImpact(mob, 0.8F, 1.2F);
	}
	
	private void attackKick() {
		if(mob.method_6121(target)) {
			SoundUtil.punchImpact(mob, 0.9F, 1.2F);
		}
		
		if(target instanceof class_1657 player && player.method_6039()) {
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
        target = null;
		mob.setTrigger(false);
        mob.method_19540(false);
        attackCooldown = 0;
		mob.method_5996(class_5134.field_23719).method_6192(0.25);
    }

    @Override
    public boolean method_6266() {
        return target != null && target.method_5805();
    }
	
	@Override
    public boolean method_38846() {
        return true;
    }
	
	private void stopAttackTrig(int stopATimer) {
		this.stopAttackCD = stopATimer;
		// Sets the field_23719 value to 0.125 for the held phase; stopAttack applies 0.25 again
		// once stopAttackCD runs out.
		mob.method_5996(class_5134.field_23719).method_6192(0.125);
	}
	
	private void stopAttack() {
		if(stopAttackCD > 0) {
			stopAttackCD--;
			mob.method_5942().method_6340();
			mob.method_5951(target, 360.0F, 30.0F);
			// The forward input is the goal's speed, cast to float.
			mob.method_5962().method_6243((float)speed, 0.0F); //move strafe
		}
		else {
			mob.method_5996(class_5134.field_23719).method_6192(0.25);
			mob.method_5942().method_6335(target, speed);
		}
	}

    @Override
    public void method_6268() {
        target = mob.method_5968();
        attackCooldown = Math.max(attackCooldown - 1, 0);
        if (target == null) return;

        double distanceToTarget = mob.method_5739(target);
        double maxAttackDistance = this.getSquaredMaxAttackDistance(target);
		
		// Runs before the swing checks, so the 20 from stopAttackTrig applies from the next call.
		stopAttack();

		//Pick attack condition 1 or 2 at random
		if(attackCondition == 0) {
			// A fresh 50/50 roll follows each time the previous cycle ends at attackCooldown 1.
			randomizer = Math.random();
			
			if(randomizer < 0.5) 	attackCondition = 1;
			else					attackCondition = 2;
		}
		
		
		
        // Perform the attack if attack conditin 1
        if(attackCondition == 1) {
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
				attackCooldown = initialcooldown;
				mob.triggerAnim("do", "attack1"); 
				
				stopAttackTrig(20);
            }
			else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {
				attackNormal();
			}
            else if (attackCooldown == 1)  {attackCondition = 0;}
			else if (attackCooldown == initialcooldown - 5 && mob.method_24828()) {MobMoveUtil.veloForwardExtra(mob, 0.3, 0.2);}
        }
		// Style 2 matches style 1 except for its animation and a stronger lunge, 0.5 against 0.3.
		// Each lunge fires at attackCooldown 25, five calls into the swing, and only while
		// method_24828 holds. After style 1 resets attackCondition to 0, this block is skipped in
		// the same call.
		if(attackCondition == 2){
			if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
				attackCooldown = initialcooldown;
				mob.triggerAnim("do", "attack2"); 
				
				stopAttackTrig(20);
            }
			else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {
				attackNormal();
			}
            else if (attackCooldown == 1) {attackCondition = 0;}
			else if (attackCooldown == initialcooldown - 5 && mob.method_24828()) {MobMoveUtil.veloForwardExtra(mob, 0.5, 0.2);}
		}
    }

    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        // Reach is 0.9 plus the target's method_17681, for example 0.9 + 0.6 = 1.5, compared
        // directly with distanceToTarget.
        return 0.9F + entity.method_17681();
    }
}
