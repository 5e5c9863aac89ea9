// Stand-in for AzureLib Armor's AnimatableManager: registers the animatable's controllers once; not the real library.
package mod.azure.azurelibarmor.core.animation;

import java.util.ArrayList;
import java.util.List;

import mod.azure.azurelibarmor.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(this.registrar);
    }

    // The mod's armor animates nothing, so the registrar takes no controllers here.
    public record ControllerRegistrar(List<Object> controllers) {
    }
}
