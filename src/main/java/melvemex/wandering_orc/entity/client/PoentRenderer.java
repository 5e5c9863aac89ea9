/*
 * Draws the poent with PoentModel, which picks a texture per variant, and reports the shared 0.008
 * motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.PoentEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class PoentRenderer extends GeoEntityRenderer<PoentEntity> {
    public PoentRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new PoentModel());
    }

    @Override
    public float getMotionAnimThreshold(PoentEntity animatable) {
        return 0.008F;
    }
}
