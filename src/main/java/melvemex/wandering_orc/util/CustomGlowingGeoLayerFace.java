/*
 * Draws a second, glowing pass of a GeckoLib model, turned each frame toward the camera. render
 * reads the current camera's yaw and pitch and rotates poseStack by them. It then has the parent
 * renderer re-render the same baked model with the render type from getRenderType, at full light
 * and with unchanged color.
 */
package melvemex.wandering_orc.util;

import net.minecraft.class_1921;
import net.minecraft.class_310;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_765;
import net.minecraft.class_7833;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.texture.AutoGlowingTexture;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class CustomGlowingGeoLayerFace<T extends GeoAnimatable> extends GeoRenderLayer<T> {

   public CustomGlowingGeoLayerFace(GeoRenderer<T> entityRenderer) {
      super(entityRenderer);
   }

   public void render(class_4587 poseStack, T animatable, BakedGeoModel bakedModel, class_1921 renderType,
         class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay) {
      poseStack.method_22903();
      // The camera is fetched fresh on every call, so the layer follows the view as it moves.
      class_4184 camera = class_310.method_1551().field_1773.method_19418();
      // Example: a camera yaw of 30 degrees rotates the pose by 180 - 30 = 150 degrees.
      poseStack.method_22907(class_7833.field_40716.rotationDegrees(180F - camera.method_19330())); // Turn layer to the camera's yaw
      poseStack.method_22907(class_7833.field_40714.rotationDegrees(camera.method_19329())); // Tilt layer to the camera's pitch

      // The render type comes from this animatable's own texture, so each entity draws its own
      // glow texture.
      class_1921 glowRenderType = getRenderType(animatable);
      // Rendered at full brightness so the layer glows
      getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, glowRenderType,
            bufferSource.getBuffer(glowRenderType), partialTick, class_765.field_32768, packedOverlay, 1, 1, 1, 1);

      // Must stay paired with method_22903 at the top of render, after the re-render call.
      poseStack.method_22909();
   }

   /**
    * GeckoLib's AutoGlowingTexture builds a render type for the glowmask variant of the
    * animatable's texture.
    */
   protected class_1921 getRenderType(T animatable) {
      return AutoGlowingTexture.getRenderType(this.getTextureResource(animatable));
   }
}
