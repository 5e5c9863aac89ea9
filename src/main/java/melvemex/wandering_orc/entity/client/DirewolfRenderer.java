/*
 * Draws DirewolfEntity with a DirewolfModel and adds a glowing layer on top. It also offers a
 * lookup that turns a named bone's world position into a class_243 for other code.
 */
package melvemex.wandering_orc.entity.client;

import java.util.Optional;

import melvemex.wandering_orc.entity.custom.DirewolfEntity;

import net.minecraft.class_1921;
import net.minecraft.class_243;
import net.minecraft.class_2960;
import net.minecraft.class_4597;
import net.minecraft.class_5617;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3d;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.renderer.layer.AutoGlowingGeoLayer;

public class DirewolfRenderer extends GeoEntityRenderer<DirewolfEntity> {

    public DirewolfRenderer(class_5617.class_5618 renderManager) {
        super(renderManager, new DirewolfModel());

        // Adds the library's auto-glowing layer, which is drawn over the base model on each
        // render.
        addRenderLayer(new AutoGlowingGeoLayer<>(this));
    }

    /**
     * Passes straight to the parent, so the render type is unchanged.
     */
    @Override
    public class_1921 getRenderType(DirewolfEntity animatable, class_2960 texture, @Nullable class_4597 bufferSource, float partialTick) {
        return super.getRenderType(animatable, texture, bufferSource, partialTick);
    }

    /**
     * Returns an empty Optional if the model has no bone with that name. Otherwise it copies the
     * bone's current world position, x, y and z, into a new class_243.
     */
    public Optional<class_243> getBoneWorldPosition(DirewolfEntity entity, String boneName, float partialTicks) {
        return model.getBone(boneName).map(bone -> {
            Vector3d bonePos = bone.getWorldPosition();
            return new class_243(bonePos.x(), bonePos.y(), bonePos.z());
        });
    }

    /**
     * If the direwolf moves slower than 0.008, the library treats it as standing still for its
     * animations.
     */
    @Override
    public float getMotionAnimThreshold(DirewolfEntity animatable) {
        return 0.008f;
    }
}
