/*
 * A block that slowly turns neighbouring blocks into copies of itself and strengthens undead that
 * walk on it. On each random tick on the server, it rolls once for each face. Each roll uses one
 * of two config chances, picked by the neighbour's hardness. Before any roll, a filter rules out
 * protected blocks, air, blocks that are too hard and blocks that resist blasts. Stepping is
 * handled apart from spreading: it only adds effects that undead living entities don't already
 * have.
 */
package melvemex.wandering_orc.block.custom;

import melvemex.wandering_orc.util.config.GeneralConfig;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1310;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2397;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_4970;
import net.minecraft.class_5819;

public class InfectedBlock extends class_2248 {
    /**
     * The three config values are copied once when the class loads, so later changes to
     * GeneralConfig are not seen by these constants.
     */
    private static final float WEAK_SPREAD_CHANCE = GeneralConfig.weakBlockSpreadChance;
    private static final float OTHER_SPREAD_CHANCE = GeneralConfig.otherBlockSpreadChance;
    private static final float MAX_HARDNESS = GeneralConfig.maxHardnessToInfect;

    public InfectedBlock(class_4970.class_2251 settings) {
        super(settings);
    }


    @Override
    public void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
        if (!world.field_9236) {
            trySpread(world, pos, random);
        }
    }

    private void trySpread(class_3218 world, class_2338 pos, class_5819 random) {
        // Each of the six faces is rolled on its own, so a single tick can convert anywhere from
        // none to all six neighbours.
        for (class_2350 direction : class_2350.values()) {
            class_2338 targetPos = pos.method_10093(direction);
            class_2680 targetState = world.method_8320(targetPos);
            class_2248 targetBlock = targetState.method_26204();

            if (isSpreadable(targetBlock)) {
                // Neighbours at or below hardness 0.6 use the weak chance. For example, a block of
                // hardness 0.5 rolls against weakBlockSpreadChance, and one of hardness 1.5 rolls
                // against otherBlockSpreadChance.
                float spreadChance = (targetBlock.method_36555() <= 0.6f) ? WEAK_SPREAD_CHANCE : OTHER_SPREAD_CHANCE;

                if (random.method_43057() < spreadChance) {
                    world.method_8501(targetPos, this.method_9564());
                }
            }
        }
    }

    private boolean isSpreadable(class_2248 block) {

        // Every condition must hold. class_2397 instances, the listed blocks, this block and
        // blocks whose default state is air are excluded. The neighbour must also be no harder
        // than the config limit and have a blast resistance under 6.
        return !(block instanceof class_2397) &&
                block != class_2246.field_10295 &&
                block != class_2246.field_10384 &&
                block != class_2246.field_10110 &&
                block != class_2246.field_10225 &&
                block != class_2246.field_10382 &&
                block != class_2246.field_10164 &&
                block != this &&
                !block.method_9564().method_26215() &&

                block.method_36555() <= MAX_HARDNESS &&
                block.method_9520() < 6.0f;
    }

    @Override
    public boolean method_9542(class_2680 state) {
        // Returning true turns on random ticks; without them method_9514 never runs and the block
        // never spreads.
        return true;
    }

    @Override
    public void method_9591(class_1937 world, class_2338 pos, class_2680 state, class_1297 entity) {
        // Only living entities are handled, and only on the server side.
        if (!world.field_9236 && entity instanceof class_1309 livingEntity) {
            applyUndeadBuffs(livingEntity);
        }
    }

    private void applyUndeadBuffs(class_1309 entity) {
        if (entity.method_6046() == class_1310.field_6289) {
            boolean hasStrength = entity.method_6059(class_1294.field_5910);
            boolean hasHealthBoost = entity.method_6059(class_1294.field_5914);

            // Effects are added only when absent, so standing on the block does not keep
            // refreshing them. Strength lasts 200 ticks at amplifier 0, with the flags set to not
            // ambient, show particles and show icon.
            if (!hasStrength) {
                entity.method_6092(new class_1293(
                        class_1294.field_5910,
                        200,
                        0,
                        false,
                        true,
                        true
                ));
            }

            if (!hasHealthBoost) {
                entity.method_6092(new class_1293(
                        class_1294.field_5914,
                        300,
                        0,
                        false,
                        true,
                        true
                ));
            }
        }
    }
}
