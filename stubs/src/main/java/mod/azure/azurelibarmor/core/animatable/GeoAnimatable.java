// Stand-in for AzureLib Armor's GeoAnimatable: only what this mod uses; plain behaviour, not the real library.
package mod.azure.azurelibarmor.core.animatable;

import mod.azure.azurelibarmor.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelibarmor.core.animation.AnimatableManager;

public interface GeoAnimatable {
    void registerControllers(AnimatableManager.ControllerRegistrar controllers);

    AnimatableInstanceCache getAnimatableInstanceCache();
}
