/*
 * The orc warrior: an OrcMeleeEntity whose constructor sets the inherited field_6194 to 8 and
 * whose setAttributes supplies its stats, with armor 4 and knockback resistance 0.2, both higher
 * than PoentEntity, TrollEntity and TrollDoctorEntity use.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class OrcWarriorEntity extends OrcMeleeEntity {
    public OrcWarriorEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 8;
    }

    public static class_5132.class_5133 setAttributes() {
        // Health and damage are read from the config statics each time this runs, not per spawned
        // entity; the other four values are fixed here.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcWarriorHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcWarriorDamage)
                .method_26868(class_5134.field_23724, 4.0D)
                .method_26868(class_5134.field_23718, 0.2D);
    }
}
