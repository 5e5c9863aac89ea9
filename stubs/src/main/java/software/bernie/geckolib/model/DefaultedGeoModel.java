// Stand-in for GeckoLib's DefaultedGeoModel: ids built from one asset path; plain behaviour, not the real library.
package software.bernie.geckolib.model;

import net.minecraft.class_2960;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class DefaultedGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    private class_2960 modelPath;
    private class_2960 texturePath;
    private class_2960 animationsPath;

    public DefaultedGeoModel(class_2960 assetSubpath) {
        this.modelPath = buildFormattedModelPath(assetSubpath);
        this.texturePath = buildFormattedTexturePath(assetSubpath);
        this.animationsPath = buildFormattedAnimationPath(assetSubpath);
    }

    public DefaultedGeoModel<T> withAltTexture(class_2960 altPath) {
        this.texturePath = buildFormattedTexturePath(altPath);
        return this;
    }

    // "geo/<subtype>/<path>.geo.json"
    public class_2960 buildFormattedModelPath(class_2960 basePath) {
        return new class_2960(basePath.method_12836(), "geo/" + subtype() + "/" + basePath.method_12832() + ".geo.json");
    }

    // "animations/<subtype>/<path>.animation.json"
    public class_2960 buildFormattedAnimationPath(class_2960 basePath) {
        return new class_2960(basePath.method_12836(), "animations/" + subtype() + "/" + basePath.method_12832() + ".animation.json");
    }

    // "textures/<subtype>/<path>.png"
    public class_2960 buildFormattedTexturePath(class_2960 basePath) {
        return new class_2960(basePath.method_12836(), "textures/" + subtype() + "/" + basePath.method_12832() + ".png");
    }

    protected abstract String subtype();

    @Override
    public class_2960 getModelResource(T animatable) {
        return this.modelPath;
    }

    @Override
    public class_2960 getTextureResource(T animatable) {
        return this.texturePath;
    }

    @Override
    public class_2960 getAnimationResource(T animatable) {
        return this.animationsPath;
    }
}
