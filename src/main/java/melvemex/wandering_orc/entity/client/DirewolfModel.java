/*
 * Chooses the direwolf's geometry, texture and animation files and turns its head to follow where
 * it looks. All three resource lookups test method_6109 first, so a true result swaps in the whole
 * baby set of files at once. Otherwise geometry and animation come from the paths the parent
 * derives from "direwolf". For the texture, method_6725 then picks between the saddled and the
 * plain image.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.DirewolfEntity;

import net.minecraft.class_2960;
import net.minecraft.class_3532;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class DirewolfModel extends DefaultedEntityGeoModel<DirewolfEntity> {


    private static final class_2960 SADDLED_TEXTURE = new class_2960("wandering_orc", "textures/entity/direwolf_saddle.png");
    private static final class_2960 DEFAULT_TEXTURE = new class_2960("wandering_orc", "textures/entity/direwolf.png");
    /**
     * These baby locations replace the parent-derived ones only while method_6109 is true, so the
     * geometry, texture and animation stay matched.
     */
    private static final class_2960 BABY_TEX = new class_2960("wandering_orc", "textures/entity/baby_direwolf.png");
    private static final class_2960 BABY_GEO = new class_2960("wandering_orc", "geo/entity/baby_direwolf.geo.json");
    private static final class_2960 BABY_ANIM = new class_2960("wandering_orc", "animations/entity/baby_direwolf.animation.json");




    public DirewolfModel()
    {
        super(new class_2960("wandering_orc", "direwolf"), true);
    }

    /**
     * Super is not called, so the parent's own head turning is replaced. The head follows the look
     * pitch and yaw only while turnsHead is set, which the constructor's true argument does, and
     * while isHowl() is false.
     */
    @Override
    public void setCustomAnimations(DirewolfEntity animatable, long instanceId, AnimationState<DirewolfEntity> animationState) {
        if (this.turnsHead && !animatable.isHowl()) {
            final CoreGeoBone head = getAnimationProcessor().getBone("head");
            // If the loaded geometry has no bone named head, nothing is rotated and the method
            // simply returns.
            if (head != null) {
                EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
                head.setRotX(entityData.headPitch() * class_3532.field_29847);
                head.setRotY(entityData.netHeadYaw() * class_3532.field_29847);
            }
        }
    }
@Override
    public class_2960 getTextureResource(DirewolfEntity animatable) {
        // The baby check runs first, so a baby for which method_6725 is true still gets BABY_TEX.
        // Only adults can show SADDLED_TEXTURE.
        if(animatable.method_6109()) {
            return BABY_TEX;
        }
        return animatable.method_6725() ? SADDLED_TEXTURE : DEFAULT_TEXTURE;
    }

    @Override
    public class_2960 getAnimationResource(DirewolfEntity animatable) {
        if(animatable.method_6109()) {
            return BABY_ANIM;
        }
        else return super.getAnimationResource(animatable);
    }

    @Override
    public class_2960 getModelResource(DirewolfEntity animatable) {
        if(animatable.method_6109()) {
            return BABY_GEO;
        }
        else return super.getModelResource(animatable);
    }
}
