/*
 * A block that clears infection and then fades away. On each random tick on the server, it first
 * rolls a 5% chance to turn into DECAY_RESULT, with particles and a sound. If that roll hits, it
 * stops there; otherwise it turns every neighbouring INFECTED_BLOCK into itself. Converted
 * neighbours run the same routine, so the change passes through a connected infected patch until
 * each copy decays. A display tick on the client adds occasional rising particles.
 */
package melvemex.wandering_orc.block.custom;

import melvemex.wandering_orc.block.ModBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2398;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class TreantEssenceBlock extends class_2248 {
    /**
     * method_43048(100) returns 0 to 99, so a chance of 100 means every roll succeeds and every
     * infected neighbour is converted.
     */
    private static final int SPREAD_CHANCE = 100;
    private static final int DECAY_CHANCE = 5;
    private static final class_2680 DECAY_RESULT = class_2246.field_10566.method_9564();

    public TreantEssenceBlock(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!world.field_9236) {
            // Example: a roll of 3 is below 5, so the block decays and the early return skips
            // spreading for this tick; rolls of 5 to 99 go on to trySpread.
            if (random.method_43048(100) < DECAY_CHANCE) {
                world.method_8501(pos, DECAY_RESULT);
                spawnDecayParticles(world, pos);
                return;
            }
            trySpread(world, pos, random);
        }
    }

    private void trySpread(class_3218 world, class_2338 pos, class_5819 random) {
        for (class_2350 direction : class_2350.values()) {
            class_2338 targetPos = pos.method_10093(direction);
            class_2680 targetState = world.method_8320(targetPos);

            if (targetState.method_27852(ModBlocks.INFECTED_BLOCK) && random.method_43048(100) < SPREAD_CHANCE) {
                world.method_8501(targetPos, this.method_9564());
                spawnCleanseParticles(world, targetPos);
            }
        }
    }

    private void spawnDecayParticles(class_3218 world, class_2338 pos) {
        world.method_14199(class_2398.field_11211,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                10, 0.3, 0.3, 0.3, 0.02);

        // A null player means no listener is left out, so every nearby player hears the sound.
        world.method_8396(null, pos, class_3417.field_15037,
                class_3419.field_15245, 0.5f, 1.0f);
    }

    private void spawnCleanseParticles(class_3218 world, class_2338 pos) {
        world.method_14199(class_2398.field_11207,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5, 8,
                0.2, 0.2, 0.2, 0.01);
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Random ticks must be on for method_9514 to run at all.
        return true;
    }

    @Override
    public void method_9496(class_2680 state, class_1937 world, class_2338 pos, class_5819 random) {
        // The 1-in-20 roll keeps particles sparse. Each one spawns at a random x and z inside the
        // block, 0.8 up, and drifts upward at 0.05.
        if (random.method_43048(20) == 0) {
            world.method_8406(class_2398.field_28479,
                    pos.method_10263() + random.method_43058(),
                    pos.method_10264() + 0.8,
                    pos.method_10260() + random.method_43058(),
                    0.0, 0.05, 0.0);
        }
    }
}
