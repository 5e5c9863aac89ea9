// Stand-in for AzureLib Armor's GeoItem: only what this mod's armor items need; plain behaviour, not the real library.
package mod.azure.azurelibarmor.animatable;

import java.util.function.Consumer;
import java.util.function.Supplier;

import mod.azure.azurelibarmor.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
    // The item's render provider, made once on first use by its createRenderer.
    static Supplier<Object> makeRenderer(GeoItem item) {
        Object[] provider = new Object[1];
        return () -> {
            if (provider[0] == null) {
                item.createRenderer(made -> provider[0] = made);
            }
            return provider[0];
        };
    }

    void createRenderer(Consumer<Object> consumer);

    Supplier<Object> getRenderProvider();
}
