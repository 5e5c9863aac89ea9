/*
 * Gives the azurelib armor renderer the elite armor's geometry and texture in the wandering_orc
 * namespace. Each lookup ignores its item argument, so every elite armor item uses the same files.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.EliteArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class EliteArmorModel extends GeoModel<EliteArmorItem> {

    @Override
    public class_2960 getModelResource(EliteArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/elite_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(EliteArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/elite_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(EliteArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
