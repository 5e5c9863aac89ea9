/*
 * Draws the female orc with OrcFemaleModel, which picks a texture per variant, and reports the
 * shared 0.008 motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OrcFemaleRenderer extends GeoEntityRenderer<OrcFemaleEntity> {
    public OrcFemaleRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcFemaleModel());
    }

    @Override
    public float getMotionAnimThreshold(OrcFemaleEntity animatable) {
        return 0.008F;
    }
}
