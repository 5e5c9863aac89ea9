// Stand-in for GeckoLib's GeoEntityRenderer: runs the animations and the render hooks, draws nothing; not the real library.
package software.bernie.geckolib.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5617;
import net.minecraft.class_897;

import org.joml.Matrix4f;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.model.data.EntityModelData;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends class_1297 & GeoAnimatable> extends class_897<T> implements GeoRenderer<T> {
    protected final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    protected final GeoModel<T> model;
    protected T animatable;

    public GeoEntityRenderer(class_5617.class_5618 renderManager, GeoModel<T> model) {
        super(renderManager);
        this.model = model;
    }

    @Override
    public GeoModel<T> getGeoModel() {
        return this.model;
    }

    @Override
    public T getAnimatable() {
        return this.animatable;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> renderLayer) {
        this.renderLayers.add(renderLayer);
        return this;
    }

    @Override
    public class_2960 method_3931(T animatable) {
        return getTextureLocation(animatable);
    }

    // One frame: resource ids from the model, each controller's predicate, the bone hooks, the layers, then renderFinal.
    @Override
    public void method_3936(T entity, float entityYaw, float partialTick, class_4587 poseStack, class_4597 bufferSource, int packedLight) {
        this.animatable = entity;
        class_2960 texture = getTextureLocation(entity);
        BakedGeoModel bakedModel = this.model.getBakedModel(this.model.getModelResource(entity));
        class_1921 renderType = getRenderType(entity, texture, bufferSource, partialTick);
        class_4588 buffer = renderType == null || bufferSource == null ? null : bufferSource.getBuffer(renderType);
        int packedOverlay = class_4608.field_21444;

        // GeckoLib runs animations inside actuallyRender, skipping re-renders, and also sets tick
        // data, which this stub never sets.
        if (this.model.getAnimationResource(entity) != null) {
            this.model.handleAnimations(entity, entity.method_5628(), createAnimationState(entity, partialTick));
        }
        actuallyRender(poseStack, entity, bakedModel, renderType, bufferSource, buffer, false, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
        for (GeoRenderLayer<T> layer : this.renderLayers) {
            layer.render(poseStack, entity, bakedModel, renderType, bufferSource, buffer, partialTick, packedLight, packedOverlay);
        }
        renderFinal(poseStack, entity, bakedModel, bufferSource, buffer, partialTick, packedLight, packedOverlay, 1, 1, 1, 1);
    }

    protected AnimationState<T> createAnimationState(T entity, float partialTick) {
        float limbSwingAmount = 0;
        float netHeadYaw = 0;
        boolean isChild = false;
        if (entity instanceof class_1309 living) {
            class_243 velocity = living.method_18798();
            if (velocity != null) {
                // Unlike GeckoLib, which reads the walk animation, this stub passes limb swing 0
                // and uses horizontal speed as the amount, so 0.01 counts as still and 0.02 as
                // moving.
                limbSwingAmount = (float) Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);
            }
            // Yaw and pitch use current values, not interpolated by partialTick as in GeckoLib.
            netHeadYaw = wrapDegrees(living.field_6241 - living.field_6283);
            isChild = living.method_6109();
        }
        float threshold = getMotionAnimThreshold(entity);
        boolean isMoving = !(limbSwingAmount > -threshold && limbSwingAmount < threshold);
        AnimationState<T> state = new AnimationState<>(entity, 0, limbSwingAmount, partialTick, isMoving);
        state.setData(DataTickets.ENTITY_MODEL_DATA, new EntityModelData(entity.method_5765(), isChild, netHeadYaw, entity.method_36455()));
        return state;
    }

    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0f;
        if (wrapped >= 180.0f) {
            wrapped -= 360.0f;
        }
        if (wrapped < -180.0f) {
            wrapped += 360.0f;
        }
        return wrapped;
    }

    // No cubes are drawn; the bone is placed at the entity's position so its world position can be read.
    @Override
    public void renderRecursively(class_4587 poseStack, T animatable, GeoBone bone, class_1921 renderType, class_4597 bufferSource,
            class_4588 buffer, boolean isReRender, float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        // Every bone gets this same translation; GeckoLib builds it from the pose stack, with the
        // bone's offsets and rotations.
        bone.setWorldSpaceMatrix(new Matrix4f().translation((float) animatable.method_23317(), (float) animatable.method_23318(), (float) animatable.method_23321()));
        GeoRenderer.super.renderRecursively(poseStack, animatable, bone, renderType, bufferSource, buffer, isReRender, partialTick, packedLight, packedOverlay, red, green, blue, alpha);
    }

    /**
     * Empty here; GeckoLib draws the name tag through the vanilla render and a mob's leash.
     */
    @Override
    public void renderFinal(class_4587 poseStack, T animatable, BakedGeoModel model, class_4597 bufferSource, class_4588 buffer,
            float partialTick, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
    }
}
