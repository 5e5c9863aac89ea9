/*
 * A fast, unarmored melee orc whose looks vary: setAttributes gives movement speed 0.3 with zero
 * armor and knockback resistance, and at spawn the entity stores a random PoentVariant ordinal in
 * the inherited VARIANT data slot, which getVariant later turns back into the enum constant.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.variant.PoentVariant;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1266;
import net.minecraft.class_1299;
import net.minecraft.class_1315;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3730;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;

import org.jetbrains.annotations.Nullable;

public class PoentEntity extends OrcMeleeEntity {
    public PoentEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 3;
    }

    public static class_5132.class_5133 setAttributes() {
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.poentHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.poentDamage)
                .method_26868(class_5134.field_23724, 0.0D)
                .method_26868(class_5134.field_23718, 0.0D);
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                 @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        // The bound is PoentVariant.values().length, so the index is 0 or 1 for the two variants
        // and always valid for getVariant; it is set before super runs the rest of spawn setup.
        this.field_6011.method_12778(VARIANT, this.field_5974.method_43048(PoentVariant.values().length));
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public PoentVariant getVariant() {
        // Indexes the enum by stored ordinal, so reordering PoentVariant changes existing
        // entities' looks, and an ordinal past the end throws ArrayIndexOutOfBoundsException.
        return PoentVariant.values()[this.field_6011.method_12789(VARIANT)];
    }
}
