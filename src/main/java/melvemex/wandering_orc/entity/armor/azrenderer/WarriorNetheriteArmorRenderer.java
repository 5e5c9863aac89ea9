/*
 * Renders WarriorNetheriteArmorItem through the azurelib armor renderer, taking the shared warrior
 * geometry and the netherite texture from a new WarriorNetheriteArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorNetheriteArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class WarriorNetheriteArmorRenderer extends GeoArmorRenderer<WarriorNetheriteArmorItem> {

    public WarriorNetheriteArmorRenderer() {
        super(new WarriorNetheriteArmorModel());
    }
}
