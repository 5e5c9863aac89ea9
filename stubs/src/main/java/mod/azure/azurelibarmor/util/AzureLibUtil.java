// Stand-in for AzureLib Armor's AzureLibUtil: only what this mod uses; plain behaviour, not the real library.
package mod.azure.azurelibarmor.util;

import mod.azure.azurelibarmor.core.animatable.GeoAnimatable;
import mod.azure.azurelibarmor.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelibarmor.core.animatable.instance.SingletonAnimatableInstanceCache;

public final class AzureLibUtil {
    private AzureLibUtil() {
    }

    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable animatable) {
        return new SingletonAnimatableInstanceCache(animatable);
    }
}
