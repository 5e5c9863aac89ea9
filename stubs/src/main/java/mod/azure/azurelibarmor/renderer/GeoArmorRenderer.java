// Stand-in for AzureLib Armor's GeoArmorRenderer: holds the armor model; draws nothing; not the real library.
package mod.azure.azurelibarmor.renderer;

import net.minecraft.class_1792;

import mod.azure.azurelibarmor.animatable.GeoItem;
import mod.azure.azurelibarmor.model.GeoModel;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> {
    protected final GeoModel<T> model;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return this.model;
    }
}
