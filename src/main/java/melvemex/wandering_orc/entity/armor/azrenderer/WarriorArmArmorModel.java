/*
 * Supplies geometry and texture for WarriorArmArmorItem. It reuses warrior_armor.geo.json, the
 * geometry the other warrior armor models also load, and only its warrior_arm_armor texture sets
 * it apart.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorArmArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class WarriorArmArmorModel extends GeoModel<WarriorArmArmorItem> {

    @Override
    public class_2960 getModelResource(WarriorArmArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/warrior_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WarriorArmArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/warrior_arm_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(WarriorArmArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
