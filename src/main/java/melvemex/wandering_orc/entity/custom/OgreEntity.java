/*
 * Defines an animated creature built on MelvemexEntities and GeckoLib. Attributes come from the
 * health and damage configs, and goals are registered for movement and for target classes. On the
 * client, animations are picked from the tracked SPEED key that the base class updates each server
 * tick. Two controllers run side by side: one loops locomotion clips, and one plays attack clips
 * only when triggered by name. ATKTIMING adds one more tracked flag, registered after the base
 * keys, and death and hurt sounds come from ModSounds.
 */
package melvemex.wandering_orc.entity.custom;

import melvemex.wandering_orc.entity.ai.OgreAttackGoal;
import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossNatureRevengeGoal;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3732;
import net.minecraft.class_3989;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5418;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.ClientUtils;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OgreEntity extends MelvemexEntities implements GeoEntity {
    /**
     * Created once per instance and returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;
    private int idleCondition = 0;
    private double randomizer;

    public OgreEntity(class_1299<? extends OgreEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 20;
        this.method_49477(1.0F);
    }

    /**
     * Registered against OgreEntity.class, apart from the base keys; read and written through
     * isTrigger and setTrigger, default false.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(OgreEntity.class, class_2943.field_13323);
    @Override
    protected void method_5693() {
        // super runs first so the base class's nine keys are in place before ATKTIMING gets its
        // default.
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
    }

    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }

    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }


    /**
     * Health and damage are read from NaturalMobHealthConfig.ogreHealth and
     * NaturalMobDamageConfig.ogreDamage at the moment this builder runs.
     */
    public static class_5132.class_5133 setAttributes() {
        return method_26828()
                .method_26868(class_5134.field_23717, 14.0d)
                .method_26868(class_5134.field_23719, 0.25d)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.ogreHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.ogreDamage)
                .method_26868(class_5134.field_23724, 3.0f)
                .method_26868(class_5134.field_23718, 0.7f);
    }

    protected void method_5959() {
        this.field_6201.method_6277(1,new class_1347(this));
        this.field_6201.method_6277(2, new OgreAttackGoal(this, 1.2f));

        this.field_6201.method_6277(5,new class_1394(this,1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8));
        this.field_6201.method_6277(6, new class_1376(this));

        // The second selector gets the entries that name target classes: CrossNatureRevengeGoal
        // over NatureGroupEntity at 1, six class_1400 entries at 3, and players at 4.
        this.field_6185.method_6277(1, (new CrossNatureRevengeGoal(this, NatureGroupEntity.class)).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, OrcGroupEntity.class, true)); //兽人群系内
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
    }


    private static final RawAnimation ATTACK_STOMP = RawAnimation.begin().thenPlay("attack_stomp");
    private static final RawAnimation ATTACK1 = RawAnimation.begin().thenPlay("attack_normal");
    private static final RawAnimation ATTACK2 = RawAnimation.begin().thenPlay("attack_normal2");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Locomotion controller: predicate picks the loop. Its sound keyframes play
        // class_3417.field_22262 at the entity position for the local player, skipped when there
        // is no client player or method_5799 is true.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate).setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null && !method_5799()) {
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_22262, this.method_5634(), 1.0f, 1.0f);
            }
        }));

        // Because doPredicate always returns STOP, this controller shows nothing on its own and
        // plays only when "attack_stomp", "attack1" or "attack2" is triggered by name. Its sound
        // keyframes play ModSounds.SWING_LIGHT with 0.5f and 0.7f.
        controllers.add(new AnimationController<>(this, "do", 0, this::doPredicate)
                .triggerableAnim("attack_stomp", ATTACK_STOMP)
                .triggerableAnim("attack1", ATTACK1)
                .triggerableAnim("attack2", ATTACK2)
                .setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SWING_LIGHT, this.method_5634(), 0.5f, 0.7f);
            }
        }));

    }


    private <E extends GeoAnimatable> PlayState doPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Reads SPEED through the tracked keys, so it sees the last value the server wrote, which
        // changes only in steps above 0.01.
        float speed = ((MelvemexEntities) event.getAnimatable()).method_5841().method_12789(SPEED);
        // The thresholds are checked from highest down. Example: SPEED 1.6 gives run at 1.2x, 1.35
        // gives walk at 1.3x, and 0.25 gives walk at 1x; standing still or method_5765 true gives
        // idle at 1x.
        if (event.isMoving() && !method_5765()) {
            if (speed >= 1.5f) {
                event.getController().setAnimationSpeed(1.2f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            } else if (speed >= 1.2f) {
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                event.getController().setAnimationSpeed(1.3f);
                return PlayState.CONTINUE;
            }
            event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            event.getController().setAnimationSpeed(1);
            return PlayState.CONTINUE;
        } else {
            event.getController().setAnimationSpeed(1);
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.ORC_DEATH;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.ORC_HURT;
    }

    @Override
    public float method_6017() {
        return 0.1f;
    }
}
