// Stand-in for GeckoLib's AutoGlowingGeoLayer: re-renders the model with the glowmask texture at full light; not the real library.
package software.bernie.geckolib.renderer.layer;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.texture.AutoGlowingTexture;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;

public class AutoGlowingGeoLayer<T extends GeoAnimatable> extends GeoRenderLayer<T> {
    public AutoGlowingGeoLayer(GeoRenderer<T> renderer) {
        super(renderer);
    }

    protected class_1921 getRenderType(T animatable) {
        return AutoGlowingTexture.getRenderType(getTextureResource(animatable));
    }

    @Override
    public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType, class_4597 bufferSource,
            class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
        class_1921 emissiveRenderType = getRenderType(animatable);
        // A null bufferSource gives a null buffer here; GeckoLib calls getBuffer on it directly,
        // so it would throw.
        class_4588 emissiveBuffer = bufferSource == null ? null : bufferSource.getBuffer(emissiveRenderType);
        getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, emissiveRenderType, emissiveBuffer, partialTick,
                15728640, packedOverlay, 1, 1, 1, 1);
    }
}
