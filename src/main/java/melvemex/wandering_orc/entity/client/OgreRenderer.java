/*
 * Draws OgreEntity with an OgreModel through the GeckoLib entity renderer and changes only the
 * motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.OgreEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OgreRenderer extends GeoEntityRenderer<OgreEntity> {


    public OgreRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OgreModel());


    }

    /**
     * If the ogre moves slower than 0.008, the library treats it as standing still for its
     * animations.
     */
    @Override
    public float getMotionAnimThreshold(OgreEntity animatable) {
        return 0.008f;
    }
}
