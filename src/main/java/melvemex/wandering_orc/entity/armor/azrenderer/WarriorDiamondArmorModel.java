/*
 * Supplies geometry and texture for WarriorDiamondArmorItem. It loads the same
 * warrior_armor.geo.json as the other warrior models and differs from them only through the
 * warrior_diamond_armor texture path.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorDiamondArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class WarriorDiamondArmorModel extends GeoModel<WarriorDiamondArmorItem> {

    @Override
    public class_2960 getModelResource(WarriorDiamondArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/warrior_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WarriorDiamondArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/warrior_diamond_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(WarriorDiamondArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
