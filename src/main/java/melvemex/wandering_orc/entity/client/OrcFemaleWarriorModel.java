/*
 * Supplies the female orc warrior's model and picks each entity's texture from a table built once
 * from every OrcFemaleWarriorVariant, indexed by ordinal. Unlike the other models in this package,
 * it calls the one-argument DefaultedEntityGeoModel constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleWarriorEntity;
import melvemex.wandering_orc.entity.variant.OrcFemaleWarriorVariant;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcFemaleWarriorModel extends DefaultedEntityGeoModel<OrcFemaleWarriorEntity> {
    private final class_2960[] variantTextures;

    public OrcFemaleWarriorModel() {
        super(new class_2960("wandering_orc", "female_orc_warrior"));
        this.variantTextures = new class_2960[OrcFemaleWarriorVariant.values().length];
        for (OrcFemaleWarriorVariant variant : OrcFemaleWarriorVariant.values()) {
            this.variantTextures[variant.ordinal()] = new class_2960("wandering_orc", "textures/entity/" + variant.getName() + ".png");
        }
        this.withAltTexture(this.variantTextures[0]);

    }
    @Override
    public class_2960 getTextureResource(OrcFemaleWarriorEntity entity) {
        // getVariant must return a non-null constant; its ordinal always lies inside the table,
        // because the table was sized from values().
        return this.variantTextures[entity.getVariant().ordinal()];
    }
}
