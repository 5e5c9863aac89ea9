/*
 * Renders WarriorArmArmorItem through the azurelib armor renderer, taking its shared warrior
 * geometry and its own texture from a new WarriorArmArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.WarriorArmArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class WarriorArmArmorRenderer extends GeoArmorRenderer<WarriorArmArmorItem> {

    public WarriorArmArmorRenderer() {
        super(new WarriorArmArmorModel());
    }
}
