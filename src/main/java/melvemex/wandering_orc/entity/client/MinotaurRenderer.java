/*
 * Draws MinotaurEntity with a MinotaurModel through the GeckoLib entity renderer and changes only
 * the motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.MinotaurEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class MinotaurRenderer extends GeoEntityRenderer<MinotaurEntity> {


    public MinotaurRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new MinotaurModel());


    }

    /**
     * If the minotaur moves slower than 0.008, the library treats it as standing still when it
     * decides whether the entity is moving for its animations.
     */
    @Override
    public float getMotionAnimThreshold(MinotaurEntity animatable) {
        return 0.008f;
    }
}
