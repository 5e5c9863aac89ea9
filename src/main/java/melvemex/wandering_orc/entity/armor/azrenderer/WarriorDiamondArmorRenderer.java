/*
 * Renders WarriorDiamondArmorItem through the azurelib armor renderer, taking the shared warrior
 * geometry and the diamond texture from a new WarriorDiamondArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorDiamondArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class WarriorDiamondArmorRenderer extends GeoArmorRenderer<WarriorDiamondArmorItem> {

    public WarriorDiamondArmorRenderer() {
        super(new WarriorDiamondArmorModel());
    }
}
