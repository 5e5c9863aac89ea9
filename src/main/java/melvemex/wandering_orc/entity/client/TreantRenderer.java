/*
 * Draws the treant with TreantModel and no extra layers or effects, reporting the shared 0.008
 * motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.TreantEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TreantRenderer extends GeoEntityRenderer<TreantEntity> {
    public TreantRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new TreantModel());
    }

    @Override
    public float getMotionAnimThreshold(TreantEntity animatable) {
        return 0.008F;
    }
}
