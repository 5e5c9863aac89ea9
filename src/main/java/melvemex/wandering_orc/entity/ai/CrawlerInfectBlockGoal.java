/*
 * Lets a CrawlerEntity turn the block under it into ModBlocks.INFECTED_BLOCK. method_6264 picks
 * the block just below its feet when a config flag, a cooldown and a 40% roll allow it.
 * method_6269 starts a 60-call animation, and method_6268 counts it down and places the block at
 * the end. method_6266 ends the goal early if the block stops qualifying, and then nothing is
 * placed; targetPos is shared by these methods and cleared by method_6270.
 */
package melvemex.wandering_orc.entity.ai;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.util.config.GeneralConfig;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class CrawlerInfectBlockGoal extends class_1352 {
	/**
	 * These static finals read GeneralConfig once, when the class loads, so later config changes
	 * do not reach any goal.
	 */
	private static final float MAX_BLOCK_HARDNESS = GeneralConfig.crawlerMaxBlockStrengthToInfect;
	private static final int ANIMATION_LENGTH = 60;
	private static final float CHANCE = 0.4f;
	private static final int COOLDOWN = GeneralConfig.crawlerInfectCooldown;

	private final CrawlerEntity crawler;
	private int animationTimer = 0;
	/**
	 * Counts down only inside method_6264, one step per call, and is reset to COOLDOWN only after
	 * a successful conversion.
	 */
	private int cooldown = COOLDOWN;
	private class_2338 targetPos;

	public CrawlerInfectBlockGoal(CrawlerEntity crawler) {
		this.crawler = crawler;
	}

	@Override
	public boolean method_6264() {
		if(!GeneralConfig.crawlerDig) return false;

		// Handle cooldown
		if (cooldown > 0) {
			cooldown--;
			return false;
		}

		if (crawler.method_6510() || !crawler.method_5942().method_6357() || !crawler.method_24828()) return false;
		// The roll passes when the float is at most 0.4, so about 40% of otherwise eligible checks
		// go on.
		if(crawler.method_6051().method_43057() > CHANCE) return false;
		// Sampling 0.2 below the crawler's position lands in the block it stands on.
		targetPos = class_2338.method_49638(crawler.method_19538().method_1023(0.0, 0.2, 0.0));
		class_2680 targetState = crawler.method_37908().method_8320(targetPos);
		return isValidTarget(targetState);

	}

	/**
	 * Accepts a block whose method_36555 value lies in 0..MAX_BLOCK_HARDNESS inclusive, so
	 * negative values fail. It rejects states passing method_26215, blocks already infected, and
	 * class_2246.field_9987.
	 */
	private boolean isValidTarget(class_2680 state) {
		return !state.method_26215()
			&& state.method_26204().method_36555() >= 0
			&& state.method_26204().method_36555() <= MAX_BLOCK_HARDNESS
			&& !state.method_27852(ModBlocks.INFECTED_BLOCK)
			&& !state.method_27852(class_2246.field_9987);
	}

	@Override
	public void method_6269() {
		animationTimer = ANIMATION_LENGTH;
		crawler.triggerAnim("do", "infect");
		crawler.method_5942().method_6340();
	}

	@Override
	public boolean method_6266() {
		return animationTimer > 0
			&& targetPos != null
			&& isValidTarget(crawler.method_37908().method_8320(targetPos));
	}

	@Override
	public void method_6268() {
		crawler.method_5942().method_6340();
		// Pre-decrement: starting from 60, the block is placed on the sixtieth call.
		if (--animationTimer <= 0) {
			if (targetPos != null) {
				crawler.method_37908().method_8501(targetPos, ModBlocks.INFECTED_BLOCK.method_9564());
				spawnConversionEffects(crawler.method_37908(), targetPos);
				cooldown = COOLDOWN;
			}
			// Called directly so the timer and targetPos clear at once, and method_6266 returns
			// false on the next check.
			method_6270();
		}
	}

	private void spawnConversionEffects(class_1937 world, class_2338 pos) {
		// The cast below needs the server-side world, so a client world does nothing here.
		if (world.field_9236) return;

		// Spawn particles around the infected block
		((class_3218)world).method_14199(
			class_2398.field_22247,
			pos.method_10263() + 0.5,
			pos.method_10264() + 0.5,
			pos.method_10260() + 0.5,
			15,  // particle count
			0.3, 0.3, 0.3, // spread
			0.05 // speed
		);

		// Play conversion sound
		world.method_8396(
			null,
			pos,
			class_3417.field_37357,
			class_3419.field_15251,
			0.8F,  // volume
			0.7F  // pitch
		);
	}

	@Override
	public void method_6270() {
		animationTimer = 0;
		targetPos = null;
		crawler.stopTriggeredAnimation("do", "infect");
	}
}
