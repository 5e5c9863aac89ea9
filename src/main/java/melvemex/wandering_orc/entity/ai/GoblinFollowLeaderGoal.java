/*
 * Moves a goblin toward its leader while it is following, method_6510 is false, and it stands
 * farther than minDistance away. method_5858 is compared against squared bounds. With minDistance
 * 2 and maxDistance 10 the bounds are 4 and 100: a value of 50 keeps following, while 120 ends the
 * goal through method_6266.
 */
package melvemex.wandering_orc.entity.ai;

import melvemex.wandering_orc.entity.custom.GoblinEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class GoblinFollowLeaderGoal extends class_1352 {
	private final GoblinEntity mob;
	private final double speed;
	private final float minDistance;
	private final float maxDistance;

	public GoblinFollowLeaderGoal(GoblinEntity mob, double speed, float minDistance, float maxDistance) {
		this.mob = mob;
		this.speed = speed;
		this.minDistance = minDistance;
		this.maxDistance = maxDistance;
	}

	@Override
	public boolean method_6264() {
		class_1309 goblinLeader = mob.getGoblinLeader();
		return goblinLeader != null
			&& mob.isFollowing()
			&& !this.mob.method_6510()
			&& this.mob.method_5858(goblinLeader) > (double)(this.minDistance * this.minDistance);
	}

	@Override
	public boolean method_6266() {
		class_1309 goblinLeader = mob.getGoblinLeader();
		return goblinLeader != null
			&& mob.isFollowing()
			&& !this.mob.method_6510()
			&& this.mob.method_5858(goblinLeader) > (double)(this.minDistance * this.minDistance)
			&& this.mob.method_5858(goblinLeader) < (double)(this.maxDistance * this.maxDistance);
	}

	@Override
	public void method_6268() {
		// Rechecks the distance band each call and stops navigation when the leader is gone,
		// within minDistance or beyond maxDistance.
		class_1309 goblinLeader = mob.getGoblinLeader();
		if (goblinLeader != null
			&& this.mob.method_5858(goblinLeader) > (double)(this.minDistance * this.minDistance)
			&& this.mob.method_5858(goblinLeader) < (double)(this.maxDistance * this.maxDistance)) {
			this.mob.method_5942().method_6335(goblinLeader, this.speed);
		} else {
			this.mob.method_5942().method_6340();
		}
	}

	private boolean cannotFollow() {
		return mob.method_5765();
	}

}
