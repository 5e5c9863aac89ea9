/*
 * Makes a goblin that follows a leader occasionally abandon it, pulling nearby led goblins along.
 * method_6264 counts a 1200-call cooldown down, then requires a leader, movement, at least three
 * other loyal goblins under the same leader within RADIUS, and a 5% roll. Failing the count or the
 * roll restarts the cooldown. method_6269 does all the work at once, and method_6266 returns
 * false, so each betrayal is a single step.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.GoblinEntity;
import melvemex.wandering_orc.sound.ModSounds;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3419;

public class GoblinBetrayalGoal extends class_1352 {
	private static final int MIN_GOBLINS = 3;
	private static final double RADIUS = 10.0;
	private static final int COOLDOWN = 1200;
	private static final float CHANCE = 0.05f; // 5% chance to betray

	/**
	 * Latches a passed count and roll, so later calls return true without re-rolling until
	 * method_6269 or method_6270 clears it.
	 */
	private boolean passedChanceCheck = false;
	private final GoblinEntity goblin;
	private int cooldown = COOLDOWN;

	public GoblinBetrayalGoal(GoblinEntity goblin) {
		this.goblin = goblin;
		this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
	}

	@Override
	public boolean method_6264() {
		// Handle cooldown
		if (cooldown > 0) {
			cooldown--;
			return false;
		}

		// Ensure goblin is following a leader
		if (goblin.getGoblinLeader() == null || goblin.isBetraying()) {
			return false;
		}

		// Only while the goblin is on the move
		if (goblin.method_5942().method_6357()) {
			return false;
		}

		if (passedChanceCheck == false) {
			// Check if there are enough nearby following the same leader
			int nearbyCount = countGoblinsWithSameLeader();
			// Example: three qualifying goblins give 3 and pass; two give 2 and restart the full
			// cooldown.
			if (nearbyCount < MIN_GOBLINS) {
				cooldown = COOLDOWN;
				return false;
			}

			// Chance check
			if (goblin.method_6051().method_43057() > CHANCE) {
				cooldown = COOLDOWN;
				return false;
			}

			passedChanceCheck = true;
		}

		return true;
	}

	/**
	 * Counts goblins in the box around this one that hold the same leader by reference. It leaves
	 * out this goblin, betraying ones and those passing method_29504; a missing leader or one
	 * failing method_5805 gives 0.
	 */
	private int countGoblinsWithSameLeader() {
		class_1309 leader = goblin.getGoblinLeader();
		if (leader == null || !leader.method_5805()) return 0;

		// Count nearby GoblinEntity instances with the same leader
		class_238 box = class_238.method_29968(goblin.method_19538()).method_1014(RADIUS);
		List<GoblinEntity> entities = goblin.method_37908().method_8390(GoblinEntity.class, box, other -> {
			if (other == goblin || other.isBetraying() || other.method_29504()) return false;

			class_1309 otherLeader = other.getGoblinLeader();
			return otherLeader != null && otherLeader == leader;
		});
		return entities.size();
	}

	@Override
	public void method_6269() {
		goblin.clearGoblinLeader();
		goblin.setBetraying(true);
		triggerChainBetrayal();
		spawnBetrayalParticles();
		playBetrayalSound();
		cooldown = COOLDOWN;
		passedChanceCheck = false;
	}

	@Override
	public boolean method_6266() {
		return false;
	}

	@Override
	public void method_6270() {
		passedChanceCheck = false;
	}

	private void triggerChainBetrayal() {
		// This catches every nearby goblin with any leader, not just the shared one. This goblin
		// already has no leader, so it is skipped.
		class_238 area = class_238.method_29968(goblin.method_19538()).method_1014(RADIUS);
		List<GoblinEntity> nearbyGoblins = goblin.method_37908().method_8390(
			GoblinEntity.class,
			area,
			g -> g.getGoblinLeader() != null && !g.isBetraying()
		);

		for (GoblinEntity other : nearbyGoblins) {
			other.clearGoblinLeader();
			other.setBetraying(true);
		}
	}

	private void spawnBetrayalParticles() {
		// Particles are sent only from a server world.
		if (goblin.method_37908() instanceof class_3218 serverWorld) {
			serverWorld.method_14199(
				class_2398.field_11231,
				goblin.method_23317(), goblin.method_23318() + 1.5, goblin.method_23321(),
				20, 0.5, 0.5, 0.5, 0.1
			);
		}
	}

	private void playBetrayalSound() {
		goblin.method_37908().method_43128(
			null,
			goblin.method_23317(),
			goblin.method_23318(),
			goblin.method_23321(),
			ModSounds.ORC_LAUGH,
			class_3419.field_15251,
			1.0F,
			2.0F
		);
	}
}
