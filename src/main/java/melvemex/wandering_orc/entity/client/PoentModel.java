/*
 * Supplies the poent model and picks each entity's texture from a table built once from every
 * PoentVariant, indexed by ordinal. Each texture path is wandering_orc:textures/entity/ followed
 * by the variant name and .png.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.PoentEntity;
import melvemex.wandering_orc.entity.variant.PoentVariant;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class PoentModel extends DefaultedEntityGeoModel<PoentEntity> {
    private final class_2960[] variantTextures;

    public PoentModel() {
        super(new class_2960("wandering_orc", "poent"), true);
        this.variantTextures = new class_2960[PoentVariant.values().length];
        for (PoentVariant variant : PoentVariant.values()) {
            this.variantTextures[variant.ordinal()] = new class_2960("wandering_orc","textures/entity/" + variant.getName() + ".png");
        }
        // The alt texture is the first variant's path, but getTextureResource below still chooses
        // a texture per entity.
        this.withAltTexture(this.variantTextures[0]);
    }

    @Override
    public class_2960 getTextureResource(PoentEntity entity) {
        // getVariant must be non-null; every ordinal lies inside the table.
        return this.variantTextures[entity.getVariant().ordinal()];
    }
}
