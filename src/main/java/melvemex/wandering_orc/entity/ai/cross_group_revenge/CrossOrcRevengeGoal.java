/*
 * Extends the base revenge goal so that when an orc is hurt, each living OrcGroupEntity in range
 * takes the attacker as its target. The hurt mob and any teammate of the attacker are left out.
 * The overridden method_6319 sets each target directly, with no further checks.
 */
package melvemex.wandering_orc.entity.ai.cross_group_revenge;

import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1399;
import net.minecraft.class_238;

public class CrossOrcRevengeGoal extends class_1399 {
    private final Class<?>[] noRevengeTypes;

    public CrossOrcRevengeGoal(OrcGroupEntity mob, Class<?>... noRevengeTypes) {
        super(mob, noRevengeTypes);
        this.noRevengeTypes = noRevengeTypes;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    protected void method_6317() {
        class_1308 mobEntity = this.field_6660;
        double range = this.method_6326();
        class_238 box = class_238.method_29968(mobEntity.method_19538())
                .method_1009(range, 10.0D, range);

        // The box reaches the follow range along both horizontal axes and 10 blocks up and down
        // around the hurt orc.
        List<class_1308> list = mobEntity.method_37908().method_8390(class_1308.class, box,
                candidate -> {
                    if (candidate == mobEntity) return false;
                    if (!candidate.method_5805()) return false;

                    // Only apply to OrcGroupEntity instances
                    if (!(candidate instanceof OrcGroupEntity)) return false;

                    // Skip if on the attacker's team
                    if (candidate.method_5722(mobEntity.method_6065())) return false;

                    // Final check with the shared entity predicate
                    return class_1301.field_6156.test(candidate);
                });

        for (class_1308 mobEntity2 : list) {
            this.method_6319(mobEntity2, this.field_6660.method_6065());
        }
    }

    /**
     * Applies the target unconditionally, replacing any target the ally already had.
     */
    @Override
    protected void method_6319(class_1308 mob, class_1309 target) {
        mob.method_5980(target);
    }
}
