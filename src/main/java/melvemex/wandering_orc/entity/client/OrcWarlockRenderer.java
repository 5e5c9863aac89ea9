/*
 * Draws the orc warlock with OrcWarlockModel. GeckoLib's AutoGlowingGeoLayer is added over the
 * base pass, and the motion threshold is the shared 0.008.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class OrcWarlockRenderer extends GeoEntityRenderer<OrcWarlockEntity> {
    public OrcWarlockRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcWarlockModel());
        // The layer is added once per renderer, so every warlock this renderer draws uses it.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public float getMotionAnimThreshold(OrcWarlockEntity animatable) {
        return 0.008F;
    }
}
