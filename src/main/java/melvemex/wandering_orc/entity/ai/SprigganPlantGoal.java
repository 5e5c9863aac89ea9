/*
 * Lets a spriggan plant a ModBlocks.TREANT_SAPLING block where it stands. method_6264 counts down
 * a cooldown, rolls a chance once, and checks that the block at the mob's position is empty and
 * sits on one of two ground blocks. method_6269 flags the mob as planting and starts a 90-call
 * timer. method_6266 re-checks the blocks on each call, and method_6268 places the sapling with
 * particles and a sound when the timer runs out. method_6270 resets the flag, timer, position and
 * chance, and restarts the 1200-call cooldown.
 */
package melvemex.wandering_orc.entity.ai;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.entity.custom.SprigganEntity;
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

public class SprigganPlantGoal extends class_1352 {
    /**
     * Counts method_6268 calls; with 90, the sapling appears on the 90th call after the start.
     */
    private static final int ANIMATION_LENGTH = 90;
    private static final float CHANCE = 0.3f;
    private static final int COOLDOWN = 1200;
    /**
     * Keeps a passed chance roll across later calls that fail the environment checks, so those
     * retries do not roll again.
     */
    private boolean passedChanceCheck = false;

    private final SprigganEntity mob;
    private int animationTimer = 0;
    private int cooldown = COOLDOWN;
    private class_2338 plantPos;
    private class_2680 saplingToPlant = ModBlocks.TREANT_SAPLING.method_9564();

    public SprigganPlantGoal(SprigganEntity mob) {
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        if (!GeneralConfig.sprigganPlant) return false;

        // Basic cooldown checks
        if (cooldown > 0) {
            // The countdown only moves when method_6264 is called, so 1200 is a number of those
            // calls.
            cooldown--;
            return false;
        }
        // These early returns leave cooldown at 0 and passedChanceCheck as it was, so the next
        // call tries again at once.
        if (mob.method_6510()) {
            return false;
        }

        // Environment checks
        if (!mob.method_5942().method_6357() || !mob.method_24828()) {
            return false;
        }

        // Only check chance if we haven't already passed it
        if (!passedChanceCheck) {
            // A roll above CHANCE (0.3) abandons the attempt and restarts the full cooldown.
            if (mob.method_6051().method_43057() > CHANCE) {
                cooldown = COOLDOWN;
                return false;
            }
            passedChanceCheck = true;
        }

        // Position and block checks
        plantPos = mob.method_24515();
        class_2680 targetState = mob.method_37908().method_8320(plantPos);
        class_2680 groundState = mob.method_37908().method_8320(plantPos.method_10074());

        // The spot must pass method_26215 and sit on class_2246.field_10219 or
        // class_2246.field_10566. Any other case clears the passed roll and restarts the cooldown.
        if (targetState.method_26215() &&
                (groundState.method_27852(class_2246.field_10219) || groundState.method_27852(class_2246.field_10566))) {
            return true;
        }

        // Reset if conditions not met
        passedChanceCheck = false;
        cooldown = COOLDOWN;
        return false;
    }

    @Override
    public void method_6269() {
        mob.setPlanting(true);
        animationTimer = ANIMATION_LENGTH;
        mob.triggerAnim("do", "planting");
        mob.method_5942().method_6340();
    }

    @Override
    public boolean method_6266() {
        // Repeats the block checks on each call, so if the spot is filled or the ground changes
        // during the 90 calls, the goal stops before placing anything.
        return animationTimer > 0 && plantPos != null &&
                mob.method_37908().method_8320(plantPos).method_26215() &&
                (mob.method_37908().method_8320(plantPos.method_10074()).method_27852(class_2246.field_10219) ||
                        mob.method_37908().method_8320(plantPos.method_10074()).method_27852(class_2246.field_10566));
    }

    @Override
    public void method_6268() {
        mob.method_5942().method_6340();

        // The pre-decrement makes the timer reach 0 on the 90th call. method_6270 then nulls
        // plantPos and zeroes the timer, so method_6266 returns false afterwards.
        if (--animationTimer <= 0 && plantPos != null && saplingToPlant != null) {
            class_1937 world = mob.method_37908();
            world.method_8501(plantPos, saplingToPlant);

            // Spawn particles and play sound if on server
            spawnPlantingEffects(world, plantPos);

            method_6270(); // Clean up after planting
        }
    }

    private void spawnPlantingEffects(class_1937 world, class_2338 pos) {
        // Returning when field_9236 is true keeps the class_3218 cast below from running on that
        // side.
        if (world.field_9236) return;

        // Cast to the server world and spawn particles
        ((class_3218)world).method_14199(
                class_2398.field_11211,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                15, // particle count
                0.3, 0.2, 0.3, // offsets
                0.05 // speed
        );

        // Play planting sound
        world.method_8396(null, pos, class_3417.field_14653,
                class_3419.field_15245, 1.0f, 0.8f);
    }

    @Override
    public void method_6270() {
        mob.setPlanting(false);
        animationTimer = 0;
        plantPos = null;
        mob.stopTriggeredAnimation("do", "planting");
        // Reset for next planting attempt
        passedChanceCheck = false;
        cooldown = COOLDOWN;
    }
}
