/*
 * Draws the direwolf with OrcDirewolfModel. GeckoLib's AutoGlowingGeoLayer is added on top of the
 * base pass, and the motion threshold is the shared 0.008.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class OrcDirewolfRenderer extends GeoEntityRenderer<OrcDirewolfEntity> {
    public OrcDirewolfRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcDirewolfModel());
        // The layer is added once per renderer, so every direwolf this renderer draws uses it.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    @Override
    public float getMotionAnimThreshold(OrcDirewolfEntity animatable) {
        return 0.008F;
    }
}
