/*
 * Runs a timed melee cycle for a CrawlerEntity. method_6264 starts it when the mob's target exists
 * and passes its checks. method_6268 then chases the target, starts a swing when it is in range,
 * and lands the hit a few calls later. Each call to method_6268 lowers attackCooldown by one, and
 * that counter schedules every step of a swing. After a swing starts, stopAttack holds the mob in
 * place facing the target for twenty calls, then chasing resumes; method_6270 clears the target
 * and cooldown.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class CrawlerAttackGoal extends class_1352 {
    private final CrawlerEntity mob;
    private class_1309 target;
    /**
     * Calls of method_6268 left in the current swing; 0 lets a new swing start.
     */
    private int attackCooldown;
    private double speed;

    private int attackCondition = 0;

    private int initialcooldown = 30;
	/**
	 * Gap between a swing starting and its hit. With 30 and 6, the hit lands when attackCooldown
	 * reads 24, six calls after the swing begins.
	 */
	private int normalattack = 6;

    double randomizer;

    /**
     * Remaining calls in which stopAttack keeps the mob still instead of chasing.
     */
    private int stopAttackCD;

    public CrawlerAttackGoal(CrawlerEntity mob, double speed) {
        this.mob = mob;
		this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

	private void attackNormal() {
		mob.method_6121(target);
		SoundUtil.sharpImpact(mob, 0.8F, 1.2F);
	}

	@Override
    public boolean method_6264() {
        class_1309 target = mob.method_5968();
        return target != null && target.method_5805() && mob.method_6057(target) && !mob.method_5765();
    }

    @Override
    public void method_6269() {
        mob.method_19540(true);
		randomizer = Math.random();
		if(randomizer < 0.3) mob.method_5783(ModSounds.UNDEAD_AGGRO, 1.0F, 1.0F);
    }

    @Override
    public void method_6270() {
        target = null;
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
		mob.method_5996(class_5134.field_23719).method_6192(0.25);
	}
	
	/**
	 * While stopAttackCD is positive, it stops navigation, turns toward the target and sets a
	 * forward move of 0.5. Once the count reaches zero, it applies 0.25 to the field_23719
	 * attribute and paths to the target at speed again.
	 */
	private void stopAttack() {
		if(stopAttackCD > 0) {
			stopAttackCD--;
			mob.method_5942().method_6340();
			mob.method_5951(target, 360.0F, 30.0F);
			mob.method_5962().method_6243(0.5F, 0.0F); //move strafe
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
		
		// Runs before the swing checks, so the 20 set by stopAttackTrig in this call first takes
		// effect on the next call.
		stopAttack();

		//Start a new attack cycle
		if(attackCondition == 0) {
			attackCondition = 1;
		}
		
        // Perform the attack
        if(attackCondition == 1) {
            // Example: a target with method_17681 of 0.6 gives a reach of 1.7, compared directly
            // with distanceToTarget.
            if (distanceToTarget <= maxAttackDistance && attackCooldown == 0) {
				attackCooldown = initialcooldown;
				
				randomizer = Math.random();
				
				// Each of the three animations is picked with roughly a one-third chance.
				if(randomizer < 0.33f) 			mob.triggerAnim("do", "attack"); 
				else if(randomizer < 0.66) 		mob.triggerAnim("do", "attack2"); 
				else 							mob.triggerAnim("do", "attack3");
				stopAttackTrig(20);
            }
			else if(distanceToTarget <= maxAttackDistance && attackCooldown == initialcooldown - normalattack) {
				attackNormal();
			}
            else if (attackCooldown == 1)  {attackCondition = 0;}
        }
    }

    protected double getSquaredMaxAttackDistance(class_1309 entity) {
        return 1.1F + entity.method_17681();
    }
}
