/*
 * Renders WarriorArmorItem through the azurelib armor renderer, taking its geometry and texture
 * from a new WarriorArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class WarriorArmorRenderer extends GeoArmorRenderer<WarriorArmorItem> {

    public WarriorArmorRenderer() {
        super(new WarriorArmorModel());
    }
}
