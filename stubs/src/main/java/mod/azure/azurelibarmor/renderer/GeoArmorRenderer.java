// Stand-in for AzureLib Armor's GeoArmorRenderer: holds the armor model; draws nothing; not the real library.
package mod.azure.azurelibarmor.renderer;

import net.minecraft.class_1304;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_572;

import mod.azure.azurelibarmor.animatable.GeoItem;
import mod.azure.azurelibarmor.model.GeoModel;

public class GeoArmorRenderer<T extends class_1792 & GeoItem> extends class_572<class_1309> {
    protected final GeoModel<T> model;

    public GeoArmorRenderer(GeoModel<T> model) {
        this.model = model;
    }

    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    // Called before each render of the armor on an entity; the host draws nothing.
    public void prepForRender(class_1309 entity, class_1799 stack, class_1304 slot, class_572<class_1309> baseModel) {
    }
}
