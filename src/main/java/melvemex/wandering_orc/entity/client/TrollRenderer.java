/*
 * Draws the troll through GeckoLib with the troll model, and lets even slight motion count as
 * movement for its animations.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.TrollEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class TrollRenderer extends GeoEntityRenderer<TrollEntity> {
    public TrollRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new TrollModel());
    }

    /**
     * Velocity above 0.008 counts as moving in the entity's animation predicates.
     */
    @Override
    public float getMotionAnimThreshold(TrollEntity animatable) {
        return 0.008F;
    }
}
