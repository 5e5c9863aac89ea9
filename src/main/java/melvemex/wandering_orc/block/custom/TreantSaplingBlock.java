/*
 * A two-stage sapling that ends by turning into a treant entity. Growth always goes through
 * method_9652. It is reached either from a random tick with enough light above, or from
 * fertilizing, where every attempt is allowed but only 10% succeed. The first growth moves STAGE
 * from 0 to 1 and plays a sound. The next growth spawns a TreantEntity at the block centre and
 * breaks the sapling without drops.
 */
package melvemex.wandering_orc.block.custom;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.TreantEntity;

import net.minecraft.class_1922;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2256;
import net.minecraft.class_2261;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_265;
import net.minecraft.class_2680;
import net.minecraft.class_2689;
import net.minecraft.class_2741;
import net.minecraft.class_2758;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3726;
import net.minecraft.class_4538;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class TreantSaplingBlock extends class_2261 implements class_2256 {
    /**
     * STAGE starts at 0 in the constructor; any value other than 0 is treated as ready to become a
     * treant.
     */
    public static final class_2758 STAGE = class_2741.field_12549;
    /**
     * Coordinates are in sixteenths of a block: a 12-by-12 footprint inset by 2 on each side, and
     * 12 high.
     */
    protected static final class_265 SHAPE = class_2248.method_9541(2.0, 0.0, 2.0, 14.0, 12.0, 14.0);

    public TreantSaplingBlock(class_4970.class_2251 settings) {
        super(settings);
        this.method_9590(this.field_10647.method_11664().method_11657(STAGE, 0));
    }

    @Override
    public class_265 method_9530(class_2680 state, class_1922 world, class_2338 pos, class_3726 context) {
        return SHAPE;
    }

    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        // Growth needs light level 9 or more at the block above and a 1-in-7 roll. For example,
        // light 8 never grows, while light 12 grows on about one random tick in seven.
        if (world.method_22339(pos.method_10084()) >= 9 && random.method_43048(7) == 0) {
            this.method_9652(world, random, pos, state);
        }
    }

    @Override
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) {
        int stage = state.method_11654(STAGE);
        if (stage == 0) {
            world.method_8652(pos, state.method_11657(STAGE, 1), class_2248.field_31029);
            world.method_8396(null, pos, class_3417.field_14653,
                    class_3419.field_15245, 0.7f, 1.2f);
        } else {
            this.spawnTreant(world, pos);
            // Breaking with false drops no item, so the spawn uses up the sapling.
            world.method_22352(pos, false);
        }
    }

    @Override
    public boolean method_9651(class_4538 world, class_2338 pos, class_2680 state, boolean isClient) {
        return true;
    }

    @Override
    public boolean method_9650(class_1937 world, class_5819 random, class_2338 pos, class_2680 state) {
        // Uses the world's random rather than the random argument; a roll under 0.1 lets the
        // fertilizing attempt move growth on.
        return world.field_9229.method_43057() < 0.1;
    }

    @Override
    protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
        // STAGE must be declared here so the constructor and method_9652 can set it on this
        // block's states.
        builder.method_11667(STAGE);
    }

    private void spawnTreant(class_3218 world, class_2338 pos) {
        TreantEntity treant = ModEntities.TREANT.method_5883(world);
        // The entity factory can return null, in which case nothing spawns, but method_9652 still
        // breaks the sapling.
        if (treant != null) {
            // Centres the treant on the block, with a random yaw from 0 to 360 and a level pitch.
            treant.method_5808(
                    pos.method_10263() + 0.5,
                    pos.method_10264(),
                    pos.method_10260() + 0.5,
                    world.field_9229.method_43057() * 360f,
                    0f
            );

            world.method_14199(
                    class_2398.field_11211,
                    pos.method_10263() + 0.5,
                    pos.method_10264() + 0.5,
                    pos.method_10260() + 0.5,
                    30,
                    0.5, 0.5, 0.5,
                    0.1
            );

            world.method_8396(
                    null,
                    pos,
                    class_3417.field_37373,
                    class_3419.field_15251,
                    1.0f,
                    0.8f
            );

            // The entity joins the world only after its position has been set.
            world.method_8649(treant);
        }
    }
}
