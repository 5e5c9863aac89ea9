/*
 * Renders EliteArmorItem through the azurelib armor renderer, taking its geometry and texture from
 * a new EliteArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.EliteArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class EliteArmorRenderer extends GeoArmorRenderer<EliteArmorItem> {

    public EliteArmorRenderer() {
        super(new EliteArmorModel());
    }
}
