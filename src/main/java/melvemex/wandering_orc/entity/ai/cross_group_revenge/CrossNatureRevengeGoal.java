package melvemex.wandering_orc.entity.ai.cross_group_revenge;

import java.util.EnumSet;
import java.util.List;

import net.minecraft.class_1301;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1352;
import net.minecraft.class_1399;
import net.minecraft.class_238;

/* allow revenge for entity group
 *  Help nearby group not only use one class, eg fauna or hostile, use class or super class of your entity
 *   to register. So no need custom goal for the custom groups.
 * */

public class CrossNatureRevengeGoal extends class_1399 {

    private final Class<?> groupClass;

    public CrossNatureRevengeGoal(class_1314 mob, Class<?> groupClass, Class<?>... noRevengeTypes) {
        super(mob, noRevengeTypes);
        this.groupClass = groupClass;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    protected void method_6317() {
        double range = this.method_6326();
        class_238 box = class_238.method_29968(field_6660.method_19538())
                .method_1009(range, 10.0D, range);

        List<class_1308> list = field_6660.method_37908().method_8390(class_1308.class, box, mobEntity -> {
            // Skip if same entity
            if (mobEntity == field_6660) return false;

            // Skip if entity is dead
            if (!mobEntity.method_5805()) return false;

            // Only alert entities that match the groupClass predicate
            if (!groupClass.isInstance(mobEntity)) return false;

            // Skip if on the attacker's team
            if (mobEntity.method_5722(field_6660.method_6065())) return false;

            // Final check with the shared entity predicate
            return class_1301.field_6156.test(mobEntity);
        });

        for (class_1308 mobEntity : list) {
            method_6319(mobEntity, field_6660.method_6065());
        }
    }
}
