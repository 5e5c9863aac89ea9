/*
 * Draws the female elite orc through GeckoLib. After each frame's normal draw, it emits
 * POWER_ATTACK at the bone the entity names in targetBone whenever particlesEnabled is set.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;
import melvemex.wandering_orc.particle.ModParticles;

import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.joml.Vector3d;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OrcFemaleEliteRenderer extends GeoEntityRenderer<OrcFemaleEliteEntity> {
    public OrcFemaleEliteRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcFemaleEliteModel());
    }

    @Override
    public float getMotionAnimThreshold(OrcFemaleEliteEntity animatable) {
        return 0.008F;
    }

    @Override
    public void renderFinal(class_4587 poseStack, OrcFemaleEliteEntity animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        super.renderFinal(poseStack, animatable, model, bufferSource, buffer, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

        // Unlike the chief there is no phase check: the flag and a non-empty, non-null targetBone
        // are enough.
        if (!animatable.particlesEnabled || animatable.targetBone.isEmpty()) return;

        // A name with no matching bone gives an empty Optional and no particles.
        this.model.getBone(animatable.targetBone).ifPresent(bone -> {
            Vector3d bonePos = bone.getWorldPosition();
            // Three emissions per frame, each given the bone's x, y, z followed by three zeros.
            for (int i = 0; i < 3; i++) {
                animatable.method_37908().method_8406(ModParticles.POWER_ATTACK, bonePos.x(), bonePos.y(), bonePos.z(), 0, 0, 0);
            }
        });
    }
}
