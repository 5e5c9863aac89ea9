/*
 * Draws GoblinEntity with a GoblinModel through the GeckoLib entity renderer and changes only the
 * motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.GoblinEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class GoblinRenderer extends GeoEntityRenderer<GoblinEntity> {


    public GoblinRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new GoblinModel());


    }

    /**
     * If the goblin moves slower than 0.008, the library treats it as standing still when it
     * decides whether the entity is moving for its animations.
     */
    @Override
    public float getMotionAnimThreshold(GoblinEntity animatable) {
        return 0.008f;
    }
}
