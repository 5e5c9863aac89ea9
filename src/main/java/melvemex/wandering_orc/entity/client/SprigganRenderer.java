/*
 * Draws the spriggan with SprigganModel and no extra layers or effects, reporting the shared 0.008
 * motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.SprigganEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class SprigganRenderer extends GeoEntityRenderer<SprigganEntity> {
    public SprigganRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new SprigganModel());
    }

    @Override
    public float getMotionAnimThreshold(SprigganEntity animatable) {
        return 0.008F;
    }
}
