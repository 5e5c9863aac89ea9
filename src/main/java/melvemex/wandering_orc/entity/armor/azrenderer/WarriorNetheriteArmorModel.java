/*
 * Supplies geometry and texture for WarriorNetheriteArmorItem. It loads the same
 * warrior_armor.geo.json as the other warrior models and differs from them only through the
 * warrior_netherite_armor texture path.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorNetheriteArmorItem;

import mod.azure.azurelibarmor.model.GeoModel;

import net.minecraft.class_2960;

public class WarriorNetheriteArmorModel extends GeoModel<WarriorNetheriteArmorItem> {

    @Override
    public class_2960 getModelResource(WarriorNetheriteArmorItem object) {
        return new class_2960("wandering_orc", "geo/azur/warrior_armor.geo.json");
    }

    @Override
    public class_2960 getTextureResource(WarriorNetheriteArmorItem armor) {
        return new class_2960("wandering_orc", "textures/item/armor/warrior_netherite_armor.png");
    }

    @Override
    public class_2960 getAnimationResource(WarriorNetheriteArmorItem animatable) {
        // Returns null, so this model supplies no animation file for the armor.
        return null;
    }
}
