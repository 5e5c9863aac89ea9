/*
 * Draws the orc chief through GeckoLib and adds two effects that depend on its combat state. After
 * the normal draw, renderFinal emits POWER_ATTACK at the bone named by targetBone, but only in
 * phase one. renderRecursively draws chosen bones with customPackedLight and a 1.0/0.8/0.0 tint
 * while particlesEnabled is set. Both methods read particlesEnabled, targetBone, isPhaseOne,
 * isPhaseTwo and getAttackName from the entity on every frame. The renderer keeps no state between
 * frames, so the entity's current state alone decides the look.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;
import melvemex.wandering_orc.particle.ModParticles;

import net.minecraft.class_1921;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_5617;
import net.minecraft.class_765;

import org.joml.Vector3d;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class OrcChiefRenderer extends GeoEntityRenderer<OrcChiefEntity> {

    private static final float[] NORMAL_COLOR = new float[]{1.0f, 1.0f, 1.0f, 1.0f};
    private static final float[] ORANGE_COLOR = new float[]{1.0f, 0.5f, 0.2f, 1.0f};

    /**
     * One OrcChiefModel is built per renderer here, and renderFinal looks up bones in this
     * instance through this.model rather than in its model argument.
     */
    public OrcChiefRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new OrcChiefModel());
    }

    @Override
    public float getMotionAnimThreshold(OrcChiefEntity animatable) {
        // GeckoLib compares the entity's motion with this value to decide whether it counts as
        // moving for animations. Every renderer in this package returns the same 0.008.
        return 0.008F;
    }

    @Override
    public void renderFinal(class_4587 poseStack, OrcChiefEntity animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // The normal draw happens first, so the particle step only adds to the frame and never
        // replaces the model.
        super.renderFinal(poseStack, animatable, model, bufferSource, buffer, partialTick, packedLight, packedOverlay, red, green, blue, alpha);

        // Emission stops if the flag is off, targetBone is the empty string, or the chief is not
        // in phase one. targetBone must be non-null because isEmpty is called on it directly.
        if (!animatable.particlesEnabled || animatable.targetBone.isEmpty() || !animatable.isPhaseOne()) return;

        // getBone returns an Optional, so a targetBone that names no bone in the model emits
        // nothing instead of failing.
        this.model.getBone(animatable.targetBone).ifPresent(bone -> {
            Vector3d bonePos = bone.getWorldPosition();
            // Two emissions per frame here, where the elite, warrior and ravager renderers use
            // three.
            for (int i = 0; i < 2; i++) {
                // The bone's x, y, z are passed, followed by three zeros, so each call uses the
                // same point.
                animatable.method_37908().method_8406(ModParticles.POWER_ATTACK, bonePos.x(), bonePos.y(), bonePos.z(), 0, 0, 0);
            }
        });
    }

    // Glowing bones use full-bright light and a gold tint
    @Override
    public void renderRecursively(class_4587 poseStack, OrcChiefEntity animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource, class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // These values apply only when a bone matches one of the branches below. Every other bone
        // keeps the incoming light and colour.
        float customRed = 1.0F;
        float customGreen = 0.8F;
        float customBlue = 0.0F;
        float customAlpha = 1.0F;
        int customPackedLight = class_765.field_32767;

        // In phase one the battleaxe bone is the one selected, whatever the attack.
        if (animatable.particlesEnabled && bone.getName().equals("battleaxe") && animatable.isPhaseOne()) {
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, customPackedLight, packedOverlay, customRed, customGreen, customBlue, customAlpha);
        }
        else if (animatable.particlesEnabled && (bone.getName().equals("lowerarms2") || bone.getName().equals("lowerarms")) && animatable.isPhaseTwo() && (animatable.getAttackName().equals("hand_combo_six") || animatable.getAttackName().equals("hand_power_attack") || animatable.getAttackName().equals("hand_double_knock_attack") || animatable.getAttackName().equals("hand_jump_attack"))) {
            // In phase two, the four hand attacks select both lower-arm bones. getAttackName must
            // be non-null when this is reached, because equals is called on its result.
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, customPackedLight, packedOverlay, customRed, customGreen, customBlue, customAlpha);
        }
        else if (animatable.particlesEnabled && (bone.getName().equals("right_legs") || bone.getName().equals("left_legs")) && animatable.isPhaseTwo() && (animatable.getAttackName().equals("hand_power_attack_kick") || animatable.getAttackName().equals("hand_stomp"))) {
            // Phase-two kicks and stomps select the two leg bones instead.
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, customPackedLight, packedOverlay, customRed, customGreen, customBlue, customAlpha);
        }
        else {
            // Example: in phase two with hand_stomp, lowerarms falls through to here and keeps its
            // normal light, while left_legs took the branch above.
            super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
        }
    }
}
