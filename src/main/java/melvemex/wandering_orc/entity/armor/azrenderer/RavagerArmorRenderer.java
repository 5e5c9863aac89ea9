/*
 * Renders RavagerArmorItem through the azurelib armor renderer, taking its geometry and texture
 * from a new RavagerArmorModel.
 */
package melvemex.wandering_orc.entity.armor.azrenderer;

import melvemex.wandering_orc.item.custom.armor.RavagerArmorItem;

import mod.azure.azurelibarmor.renderer.GeoArmorRenderer;

public class RavagerArmorRenderer extends GeoArmorRenderer<RavagerArmorItem> {

    public RavagerArmorRenderer() {
        super(new RavagerArmorModel());
    }
}
