/*
 * Draws the orc warrior with OrcWarriorModel and no extra layers or effects, reporting the shared
 * 0.008 motion threshold.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcWarriorEntity;

import net.minecraft.class_5617;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OrcWarriorRenderer extends GeoEntityRenderer<OrcWarriorEntity> {
    public OrcWarriorRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcWarriorModel());
    }

    @Override
    public float getMotionAnimThreshold(OrcWarriorEntity animatable) {
        return 0.008F;
    }
 }
