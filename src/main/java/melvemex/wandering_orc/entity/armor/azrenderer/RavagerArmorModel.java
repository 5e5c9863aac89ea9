/*
 * Gives the azurelib armor renderer the ravager armor's geometry and texture in the wandering_orc
 * namespace. Each lookup ignores its item argument, so every ravager armor item uses the same
 * files.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.RavagerArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class RavagerArmorModel extends GeoModel<RavagerArmorItem> {

    @Override
    public class_2960 getModelResource(RavagerArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/ravager_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(RavagerArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/ravager_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(RavagerArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
