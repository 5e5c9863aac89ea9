/*
 * Has a treant standing on an infected block give itself up once enough infection surrounds it,
 * turning that block into treant essence dirt. The start check needs the same config flag as
 * planting, an expired countdown, a treant that is idle, on the ground and not planting,
 * INFECTED_BLOCK directly below, and at least 20 such blocks nearby. After a 50-tick animation
 * with navigation held still, method_6268 swaps the block, spawns effects and damages the treant
 * by Float.MAX_VALUE. It then calls method_6270, which clears the sacrifice flag and restarts the
 * 200 cooldown.
 */
package melvemex.wandering_orc.entity.ai;

import melvemex.wandering_orc.block.ModBlocks;
import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.util.config.GeneralConfig;

import net.minecraft.class_1352;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class TreantSacrificeGoal extends class_1352 {
    private final TreantEntity treant;
    private static final int INFECTION_THRESHOLD = 20;
    private static final int SCAN_RADIUS = 10;
    private int animationTimer;
    private static final int ANIMATION_LENGTH = 50;
    private static final int COOLDOWN = 200;
    /**
     * Starts at zero, so unlike the planting goal a new treant may try on its first check.
     */
    private int cooldown;
    private class_2338 sacrificePos;

    public TreantSacrificeGoal(TreantEntity treant) {
        this.treant = treant;
    }

    @Override
    public boolean method_6264() {

        if(!GeneralConfig.treantPlantSacrifice){
            return false;
        }

        // Check cooldown
        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        // The isPlanting and isSacrifice flags are set by each goal's start and cleared by its
        // stop, so neither goal starts while the other is running.
        if (treant.method_6510() || treant.isPlanting()) return false;
        if (!treant.method_5942().method_6357() || !treant.method_24828()) return false;

        // Check if we're standing on an infected block
        class_2338 belowPos = treant.method_24515().method_10074();
        if (!treant.method_37908().method_8320(belowPos).method_27852(ModBlocks.INFECTED_BLOCK)) {
            return false;
        }

        // Count nearby infected blocks
        int infectedCount = countInfectedBlocks(treant.method_37908(), treant.method_24515());
        // Only a failed count starts the cooldown; failing an earlier check returns without one,
        // so those checks are tried again on the next call.
        if (infectedCount < INFECTION_THRESHOLD) {
            // Not infected enough, wait before trying again
            cooldown = COOLDOWN; // 10 second cooldown
            return false;
        }

        sacrificePos = belowPos;
        return true;
    }

    /**
     * Scans a 21 × 5 × 21 box (2205 positions) around the treant's position, reusing one mutable
     * position, and stops at 20 because only reaching the threshold matters, so the result never
     * exceeds 20.
     */
    private int countInfectedBlocks(class_1937 world, class_2338 center) {
        int count = 0;
        class_2338.class_2339 mutablePos = new class_2338.class_2339();

        // Scan in a radius around the Treant
        for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
            for (int y = -2; y <= 2; y++) { // Less vertical scanning
                for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
                    mutablePos.method_10103(
                            center.method_10263() + x,
                            center.method_10264() + y,
                            center.method_10260() + z
                    );

                    if (world.method_8320(mutablePos).method_27852(ModBlocks.INFECTED_BLOCK)) {
                        count++;
                        if (count >= INFECTION_THRESHOLD) {
                            return count; // Early exit when threshold reached
                        }
                    }
                }
            }
        }
        return count;
    }

    @Override
    public void method_6269() {
        treant.setSacrifice(true);
        animationTimer = ANIMATION_LENGTH;
        treant.triggerAnim("do", "planting");
        treant.method_5942().method_6340();
    }

    @Override
    public boolean method_6266() {
        // Cancels if the block below changes before the countdown ends, so nothing is converted
        // and the treant is not damaged.
        return animationTimer > 0 &&
                sacrificePos != null &&
                treant.method_37908().method_8320(sacrificePos).method_27852(ModBlocks.INFECTED_BLOCK);
    }

    @Override
    public void method_6268() {
        treant.method_5942().method_6340();
        animationTimer--;

        if (animationTimer <= 0 && sacrificePos != null) {
            class_1937 world = treant.method_37908();

            // Convert infected dirt to Treant Essence Dirt
            world.method_8501(sacrificePos, ModBlocks.TREANT_ESSENCE_DIRT.method_9564());

            // Kill the Treant
            spawnSacrificeEffects(world, sacrificePos);
            // Effects are spawned before the damage so that they use the treant's position while
            // it still stands there.
            treant.method_5643(treant.method_48923().method_48829(), Float.MAX_VALUE);

            method_6270();
        }
    }

    private void spawnSacrificeEffects(class_1937 world, class_2338 pos) {
        // Client worlds return here, before the cast to the server world; the server side gets a
        // wide burst of 50 particles at the block, 30 around the treant one block up, and two
        // sounds.
        if (world.field_9236) return;

        // Green particles at the converted block
        ((class_3218)world).method_14199(
                class_2398.field_11211,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                50, 1.0, 1.0, 1.0, 0.2
        );

        // Particles at Treant's location
        ((class_3218)world).method_14199(
                class_2398.field_23114,
                treant.method_23317(), treant.method_23318() + 1, treant.method_23321(),
                30, 0.5, 0.5, 0.5, 0.1
        );

        world.method_8396(null, pos, class_3417.field_14703,
                class_3419.field_15245, 1.0f, 0.8f);
        world.method_8396(null, treant.method_24515(), class_3417.field_15055,
                class_3419.field_15251, 1.0f, 0.7f);
    }

    @Override
    public void method_6270() {
        treant.setSacrifice(false);
        animationTimer = 0;
        sacrificePos = null;
        cooldown = COOLDOWN; // Standard cooldown
        treant.stopTriggeredAnimation("do", "planting");
    }

}
