// Stand-in for AzureLib Armor's GeoModel: only what this mod uses; plain behaviour, not the real library.
package mod.azure.azurelibarmor.model;

import net.minecraft.class_2960;

import mod.azure.azurelibarmor.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    public abstract class_2960 getModelResource(T animatable);

    public abstract class_2960 getTextureResource(T animatable);

    public abstract class_2960 getAnimationResource(T animatable);
}
