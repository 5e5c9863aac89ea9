/*
 * Supplies geometry and texture for WarriorArmorItem. The geometry file is shared with the arm,
 * diamond and netherite warrior models, so only the texture path makes this armor look different.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class WarriorArmorModel extends GeoModel<WarriorArmorItem> {

    @Override
    public class_2960 getModelResource(WarriorArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/warrior_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WarriorArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/warrior_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(WarriorArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
