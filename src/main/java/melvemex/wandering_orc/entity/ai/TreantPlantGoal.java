/*
 * Lets a treant sometimes plant a sapling where it stands, choosing the sapling type from the logs
 * most common around it. The start check needs the config flag, an expired countdown, a treant
 * that is idle, on the ground and not sacrificing, a 5% roll, and an air block with the block
 * field_10219 beneath it. It then scans for logs and maps the winner to a sapling item. Once
 * started, the goal holds navigation still, plays the "planting" animation and counts down 50
 * ticks before placing the sapling's block; stopping clears the stored state and restarts the 3600
 * cooldown.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.HashMap;
import java.util.Map;

import melvemex.wandering_orc.entity.custom.TreantEntity;
import melvemex.wandering_orc.util.config.GeneralConfig;

import net.minecraft.class_1352;
import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2465;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_7923;

public class TreantPlantGoal extends class_1352 {
    private final TreantEntity treant;
    private int animationTimer = 0;
    private static final int ANIMATION_LENGTH = 50;
    private static final float CHANCE = 0.05f;
    /**
     * Starts full, so a new treant waits 3600 start checks before its first attempt; the countdown
     * only moves while the start check runs.
     */
    private int cooldown = COOLDOWN;
    private static final int COOLDOWN = 3600;
    private static final int TREE_SEARCH_RADIUS = 8;
    private class_2338 plantPos;
    private class_1792 saplingToPlant;

    public TreantPlantGoal(TreantEntity treant) {
        this.treant = treant;
    }

    @Override
    public boolean method_6264() {
        if(!GeneralConfig.treantPlantSacrifice){
            return false;
        }

        if (cooldown > 0) {
            cooldown--;
            return false;
        }

        if (treant.method_6510() || treant.isSacrifice()) return false;
        if (!treant.method_5942().method_6357() || !treant.method_24828()) return false;
        // A failed roll (about 95% of rolls, since the float must be at most 0.05) resets the full
        // cooldown, so attempts are spaced at least 3600 checks apart.
        if (treant.method_6051().method_43057() > CHANCE) {
            cooldown = COOLDOWN;
            return false;
        }

        // The treant's own block position is the planting spot, so the treant plants where it
        // stands.
        plantPos = treant.method_24515();

        class_2680 targetState = treant.method_37908().method_8320(plantPos);
        class_2680 groundState = treant.method_37908().method_8320(plantPos.method_10074());

        if (!targetState.method_26215() || !groundState.method_27852(class_2246.field_10219)) {
            return false;
        }

        saplingToPlant = findNearbySaplingType(treant.method_37908(), treant.method_24515());
        return saplingToPlant != null;
    }

    /**
     * Counts every recognised log within an 8-block cube (17 × 17 × 17 = 4913 positions), grouped
     * by the sapling it maps to, and returns the sapling with the highest count; for example, 12
     * logs of one kind beat 5 of another. An empty map yields null, which refuses the start, and
     * ties go to whichever entry the HashMap iterates first.
     */
    private class_1792 findNearbySaplingType(class_1937 world, class_2338 center) {
        Map<class_1792, Integer> saplingCounts = new HashMap<>();

        for (class_2338 pos : class_2338.method_25996(center,
                TREE_SEARCH_RADIUS, TREE_SEARCH_RADIUS, TREE_SEARCH_RADIUS)) {

            class_2680 state = world.method_8320(pos);
            class_2248 block = state.method_26204();

            if (isLogBlock(block)) {
                class_1792 sapling = getSaplingForLog(block);
                if (sapling != null) {
                    saplingCounts.put(sapling, saplingCounts.getOrDefault(sapling, 0) + 1);
                }
            }
        }

        return saplingCounts.entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .orElse(null);
    }

    /**
     * Pillar-shaped blocks count only if they are one of the eight listed blocks. Any other block
     * counts when its translation key contains "log" or "wood", so a pillar block outside the list
     * is never counted, whatever its name.
     */
    private boolean isLogBlock(class_2248 block) {
        if (block instanceof class_2465) {
            return block == class_2246.field_10431 ||
                    block == class_2246.field_10511 ||
                    block == class_2246.field_10037 ||
                    block == class_2246.field_10306 ||
                    block == class_2246.field_10533 ||
                    block == class_2246.field_10010 ||
                    block == class_2246.field_37545 ||
                    block == class_2246.field_42729;
        }

        return block.method_9539().contains("log") ||
                block.method_9539().contains("wood");
    }

    /**
     * The eight listed blocks map directly to items. Any other block falls back to registry-name
     * patterns, and a null result leaves the block out of the count.
     */
    private class_1792 getSaplingForLog(class_2248 logBlock) {
        if (logBlock == class_2246.field_10431) return class_1802.field_17535;
        if (logBlock == class_2246.field_10511) return class_1802.field_17537;
        if (logBlock == class_2246.field_10037) return class_1802.field_17536;
        if (logBlock == class_2246.field_10306) return class_1802.field_17538;
        if (logBlock == class_2246.field_10533) return class_1802.field_17539;
        if (logBlock == class_2246.field_10010) return class_1802.field_17540;
        if (logBlock == class_2246.field_37545) return class_1802.field_37508;
        if (logBlock == class_2246.field_42729) return class_1802.field_42688;

        // Try to find matching sapling by name
        class_2960 logId = class_7923.field_41175.method_10221(logBlock);
        if (logId != null && !logId.method_12832().isEmpty()) {
            // For a log path such as "maple_log", the candidates are "maple_sapling" (twice, once
            // from each replacement), "sapling_maple" and "maple_log_sapling", all in the log's
            // namespace; the first registered one that isn't the air item wins.
            String[] patterns = {
                    logId.method_12832().replace("log", "sapling"),
                    logId.method_12832().replace("_log", "_sapling"),
                    "sapling_" + logId.method_12832().replace("_log", ""),
                    logId.method_12832() + "_sapling"
            };

            for (String pattern : patterns) {
                class_2960 saplingId = new class_2960(
                        logId.method_12836(), pattern);
                if (class_7923.field_41178.method_10250(saplingId)) {
                    class_1792 sapling = class_7923.field_41178.method_10223(saplingId);
                    if (sapling != null && sapling != class_1802.field_8162) {
                        return sapling;
                    }
                }
            }
        }

        return null;
    }

    @Override
    public void method_6269() {
        treant.setPlanting(true);
        // Fifty ticks: method_6268 places the sapling on the 50th tick, when this reaches zero.
        animationTimer = ANIMATION_LENGTH;
        treant.triggerAnim("do", "planting");
        treant.method_5942().method_6340();
    }

    @Override
    public boolean method_6266() {
        // The goal ends early if the spot stops being air or the block beneath changes, so
        // anything placed there cancels the planting without a sapling.
        return animationTimer > 0 &&
                plantPos != null &&
                treant.method_37908().method_8320(plantPos).method_26215() &&
                treant.method_37908().method_8320(plantPos.method_10074()).method_27852(class_2246.field_10219);
    }

    @Override
    public void method_6268() {
        // Stopped on every tick so that nothing moves the treant off plantPos during the
        // animation.
        treant.method_5942().method_6340();
        animationTimer--;

        if (animationTimer <= 0 && plantPos != null && saplingToPlant != null) {
            class_1937 world = treant.method_37908();
            // Relies on the chosen item being a block item; its block's default state replaces the
            // air at plantPos.
            world.method_8501(plantPos, ((class_1747) saplingToPlant).method_7711().method_9564());
            spawnPlantingEffects(world, plantPos);
            cooldown = COOLDOWN;
            method_6270();
        }
    }

    private void spawnPlantingEffects(class_1937 world, class_2338 pos) {
        // Particles and sound only run on the server side, where the world can be cast to the
        // server world type.
        if (world.field_9236) return;

        ((class_3218)world).method_14199(
                class_2398.field_11211,
                pos.method_10263() + 0.5, pos.method_10264() + 0.5, pos.method_10260() + 0.5,
                15, 0.3, 0.2, 0.3, 0.05
        );

        world.method_8396(null, pos, class_3417.field_14653,
                class_3419.field_15245, 1.0f, 0.8f);
    }

    @Override
    public void method_6270() {
        treant.setPlanting(false);
        animationTimer = 0;
        plantPos = null;
        saplingToPlant = null;
        treant.stopTriggeredAnimation("do", "planting");
        // Every stop, including an early cancel, restarts the full cooldown.
        cooldown = COOLDOWN;
    }
}
