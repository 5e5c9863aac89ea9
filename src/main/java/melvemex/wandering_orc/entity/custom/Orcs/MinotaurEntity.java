/*
 * Defines the minotaur as an OrcMeleeEntity that differs from the other melee orcs only in its
 * field_6194 value and its attributes. Health and damage come from OrcHealthConfig and
 * OrcDamageConfig. Goals and animations come from OrcMeleeEntity.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class MinotaurEntity extends OrcMeleeEntity {
    public MinotaurEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 30;
    }

    public static class_5132.class_5133 setAttributes() {
        // field_23719 of 0.27D is a little above the 0.25D used by the champion, archer and
        // warlock.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.27D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.minotaurHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.minotaurDamage)
                .method_26868(class_5134.field_23724, 6.0D)
                .method_26868(class_5134.field_23718, 0.8D);
    }
}
