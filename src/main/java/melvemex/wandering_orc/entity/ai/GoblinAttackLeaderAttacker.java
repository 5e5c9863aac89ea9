/*
 * Makes a following goblin target the entity its leader's method_6065 reports, once per new value
 * of the leader's method_6117 counter. method_6264 stores that entity in leaderTarget. method_6269
 * then passes it to method_5980 and records the counter, so the same leader value does not start
 * the goal again.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.GoblinEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

public class GoblinAttackLeaderAttacker extends class_1405 {
	private final GoblinEntity mob;
	private class_1309 leaderTarget;
	/**
	 * Last method_6117 value seen; starts at 0.
	 */
	private int lastAttackTime;

	public GoblinAttackLeaderAttacker(GoblinEntity mob) {
		super(mob, false);
		this.mob = mob;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
	}

	@Override
	public boolean method_6264() {
		if (mob.hasGoblinLeader() && mob.isFollowing()) {
			class_1309 leader = mob.getGoblinLeader();
			if (leader == null) return false;
			this.leaderTarget = leader.method_6065();
			int leaderAttackTime = leader.method_6117();
			return leaderAttackTime != this.lastAttackTime
				&& this.leaderTarget != null
				&& this.method_6328(this.leaderTarget, class_4051.field_18092);
		}
		return false;
	}

	@Override
	public void method_6269() {
		this.mob.method_5980(leaderTarget);
		class_1309 leader = mob.getGoblinLeader();
		if (leader != null) {
			this.lastAttackTime = leader.method_6117();
		}
		super.method_6269();
	}
}
