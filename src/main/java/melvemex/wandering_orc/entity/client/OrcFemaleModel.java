/*
 * Supplies the female orc's model, picks each entity's texture by variant, and turns the head
 * toward the look direction. The texture table is filled once in the constructor from every
 * OrcFemaleVariant, so getTextureResource is a plain array read each frame. Head rotation is
 * applied in setCustomAnimations, but only for the emote controller while no triggered animation
 * is playing.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEntity;
import melvemex.wandering_orc.entity.variant.OrcFemaleVariant;

import net.minecraft.class_2960;
import net.minecraft.class_3532;

import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.model.CoreGeoBone;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.model.DefaultedEntityGeoModel;
import software.bernie.geckolib.model.data.EntityModelData;

public class OrcFemaleModel extends DefaultedEntityGeoModel<OrcFemaleEntity> {
    /**
     * Has one entry per OrcFemaleVariant, indexed by ordinal. Because it is built from values(),
     * it stays the same length as the enum.
     */
    private final class_2960[] variantTextures;

    public OrcFemaleModel() {
        super(new class_2960("wandering_orc", "female_orc"), true);
        variantTextures = new class_2960[OrcFemaleVariant.values().length];
        for (OrcFemaleVariant variant : OrcFemaleVariant.values()) {
            // Example: a variant whose getName returns x maps to
            // wandering_orc:textures/entity/x.png.
            variantTextures[variant.ordinal()] = new class_2960("wandering_orc", "textures/entity/" + variant.getName() + ".png");
        }
        // The alt texture is set to the first variant's path, but the getTextureResource override
        // below still chooses a texture per entity.
        this.withAltTexture(variantTextures[0]);
    }

    @Override
    public class_2960 getTextureResource(OrcFemaleEntity entity) {
        // getVariant must return a non-null OrcFemaleVariant; any ordinal it has falls inside the
        // table.
        return variantTextures[entity.getVariant().ordinal()];
    }

    @Override
    public void setCustomAnimations(OrcFemaleEntity animatable, long instanceId, AnimationState<OrcFemaleEntity> animationState) {
        // The head turn runs only when turnsHead is set and the controller is the one named emote.
        // It is skipped while a triggered animation plays, leaving the head to that animation.
        if (this.turnsHead && !animationState.getController().isPlayingTriggeredAnimation() && animationState.getController().getName().equals("emote") && animationState.getAnimatable().equals(animatable)) {
            CoreGeoBone head = this.getAnimationProcessor().getBone("head");
            // When the model has no bone named head, the lookup gives null and the turn is
            // skipped.
            if (head != null) {
                EntityModelData entityData = animationState.getData(DataTickets.ENTITY_MODEL_DATA);
                head.setRotX(entityData.headPitch() * class_3532.field_29847);
                head.setRotY(entityData.netHeadYaw() * class_3532.field_29847);
            }
        }
    }
}
