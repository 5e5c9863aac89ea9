/*
 * Drives the warlock's combat as a goal that runs every tick while it has a visible, living
 * target. Each tick counts a shared cooldown down by one, and the condition field sends control
 * either to Summon, which summons two firelinks and sets the orc's summon cooldown, or to Attack,
 * which fires one fire projectile per 80-tick cycle. Both routines start a new cycle at 80 once
 * the count reaches zero, act at fixed counts, and hand back to the chooser when the count reaches
 * 5. The orc's trigger flag is raised at the start of each cycle and cleared once the action is
 * done.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;
import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.MobMoveUtil;

import net.minecraft.class_11;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_3532;
import net.minecraft.class_5134;

public class OrcWarlockAttackSummonGoal extends class_1352 {
	private final OrcWarlockEntity orc;
	private class_1309 target;
	private class_1937 world;
	private int attackCooldown;
	private double speed;
	// 0 = choose next action, 1 = summoning, 2 = ranged attack
	private int condition = 0;
	private float damage;
	public OrcWarlockAttackSummonGoal(OrcWarlockEntity orc, double speed) {
		this.orc = orc;
		this.speed = speed;
		// The attack damage attribute is read once here, so later changes to it don't reach the
		// projectiles.
		this.damage = (float) this.orc.method_26826(class_5134.field_23721);
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
	}

	@Override
	public boolean method_6264() {
		class_1309 target = this.orc.method_5968();
		if (target == null || !target.method_5805() || !this.orc.method_6057(target)) {
			return false;
		}
		return true;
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
		return this.target != null && this.target.method_5805();
	}

	@Override
	public boolean method_38846() {
		return true;
	}

	@Override
	public void method_6268() {
		this.target = this.orc.method_5968();
		// The decrement comes before any action, so a cycle set to 80 is seen as 79 on the next
		// tick, and the floor at 0 lets the next cycle start.
		this.attackCooldown = Math.max(attackCooldown - 1, 0);

		if (this.target == null) {
			return;
		}

		// Once Summon has set the summon cooldown flag, every later choice goes to the ranged
		// attack until that flag is cleared on the orc.
		if (this.condition == 0) {
			if (!orc.isSummonCooldown()) {
				this.condition = 1;
			} else {
				this.condition = 2;
			}
		}

		if (this.condition == 1) {
			this.Summon();
		}

		if (this.condition == 2) {
			this.Attack();
		}
	}

	protected void Summon() {
		this.orc.setAttackName("summon");
		if (this.attackCooldown > 0) {
			this.orc.method_5942().method_6335(this.target, 0.1f);
		}
		// Timeline from 80: firelinks at 47, trigger cleared from 40 on, back to choosing at 5,
		// about 75 ticks in all.
		if (this.attackCooldown <= 40) {
			this.orc.setTrigger(false);
		}
		if (this.attackCooldown <= 0) {
			this.attackCooldown = 80;
			this.orc.setTrigger(true);
		} else if (this.attackCooldown == 47) {
			orc.summonFirelink();
			orc.summonFirelink();
			orc.setSummonCooldown(true);
		} else if (this.attackCooldown == 5) {
			this.condition = 0;
		}
	}

	protected void Attack() {
		this.orc.setAttackName("attack");
		double distanceToTarget = this.orc.method_5739(this.target);
		// From 80 down to 55 the warlock stops its path, faces the target and strafes slowly
		// backward while winding up.
		if (this.attackCooldown <= 80 & this.attackCooldown >= 55) {
			this.orc.method_5942().method_6340();
			this.orc.method_5951(this.target, 30.0F, 30.0F);
			this.orc.method_5962().method_6243(-0.1f, 0);
		}

		if (distanceToTarget <= 15 && this.attackCooldown <= 0 && this.orc.method_6057(this.target)) {
			this.attackCooldown = 80;
			this.orc.setTrigger(true);
		} else if (distanceToTarget <= 15 && this.attackCooldown == 55 && this.orc.isTrigger()) {
			class_1937 world = this.orc.method_37908();
			FireProjectileEntity fireProjectileEntity = new FireProjectileEntity(world, this.orc, damage);

			// Spawns the projectile 1.25 blocks ahead along the facing, e.g. a yaw of 0 gives
			// offsetX 0 and offsetZ 1.25.
			double offsetDistance = 1.25;
			double yawRadians = Math.toRadians(this.orc.method_36454());
			double offsetX = -Math.sin(yawRadians) * offsetDistance;
			double offsetZ = Math.cos(yawRadians) * offsetDistance;
			double arrowX = this.orc.method_23317() + offsetX;
			double arrowY = this.orc.method_23320() - 0.05;
			double arrowZ = this.orc.method_23321() + offsetZ;
			fireProjectileEntity.method_5814(arrowX, arrowY, arrowZ);

			double targetX = this.target.method_23317() - arrowX;
			double targetY = this.target.method_23323(0.33333333333) - arrowY;
			double targetZ = this.target.method_23321() - arrowZ;

			double f = class_3532.method_15355((float) (targetX * targetX + targetZ * targetZ));
			// Aim is raised by 5% of the horizontal distance to arc the shot, e.g. a target 10
			// blocks away adds 0.5.
			fireProjectileEntity.method_7485(targetX, targetY + f * 0.05, targetZ, 0.8f, 0.5f);

			world.method_8649(fireProjectileEntity);
			this.orc.setTrigger(false);
			this.orc.method_5783(ModSounds.FIREBALL_SHOOT, 0.5f, 1.0f);
		} else if (this.attackCooldown == 54) {
			this.orc.setTrigger(false);
		}

		if (distanceToTarget > 15) {
			class_11 path = this.orc.method_5942().method_6349(this.target, 6);
			this.orc.method_5942().method_6334(path, this.speed);
			this.orc.setTrigger(false);
		} else if (this.attackCooldown <= 54 && distanceToTarget < 7) {
			MobMoveUtil.moveAwayFromTarget(this.orc, this.target, 8.0, this.speed);
		}
		// The count only passes 5 inside a cycle, so while it sits at 0 with the target out of
		// range the goal stays in attack mode.
		if (this.attackCooldown == 5) {
			this.condition = 0;
		}
	}
}
