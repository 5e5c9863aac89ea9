/*
 * Implements an undead mob, animated through GeckoLib, that runs the crawler attack and
 * block-infect goals and targets players, orc and nature group mobs and several other entity
 * types. Its health and damage come from config at the moment its attribute builder is built. A
 * looping controller picks walk or idle from movement and the synced SPEED value. A second
 * controller only plays the attack and infect clips that are triggered by key, and sound keyframes
 * in those clips play swing and dig sounds on the client. A synced boolean, ATKTIMING, is exposed
 * through isTrigger and setTrigger.
 */
package melvemex.wandering_orc.entity.custom;

import melvemex.wandering_orc.entity.ai.CrawlerAttackGoal;
import melvemex.wandering_orc.entity.ai.CrawlerInfectBlockGoal;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1310;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1646;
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

public class CrawlerEntity extends MelvemexEntities implements GeoEntity {

    /**
     * Holds this entity's GeckoLib animation state; it is created once and returned by
     * getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;

    private int idleCondition = 0;
    /**
     * Holds a random roll shared by the keyframe sound handler and the hurt sound; each writes it
     * before reading it, so no value carries over.
     */
    private double soundRoll;

    public CrawlerEntity(class_1299<? extends CrawlerEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Dropped experience is 5 points.
        this.field_6194 = 5;
    }
    /**
     * This tracked boolean is synced from server to clients; it starts false when method_5693
     * registers it.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(CrawlerEntity.class,class_2943.field_13323);


    @Override
    protected void method_5693() {
        super.method_5693();
        // This registration must happen before isTrigger or setTrigger touch ATKTIMING.
        this.field_6011.method_12784(ATKTIMING,false);
    }
    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }

    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }
    /**
     * Sets follow range 10, movement speed 0.25, armor 1 and knockback resistance 0.1; health and
     * attack damage are read from config when this runs.
     */
    public static class_5132.class_5133 setAttributes() {
        return method_26828()
                .method_26868(class_5134.field_23717, 10.0D)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.crawlerHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.crawlerDamage)
                .method_26868(class_5134.field_23724, 1.f)
                .method_26868(class_5134.field_23718, 0.1f);
    }

    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete; the attack and block-infect goals share priority
        // 2, so if they claim the same controls, neither displaces the other once running.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new CrawlerAttackGoal(this, 1.5D));
        this.field_6201.method_6277(2, new CrawlerInfectBlockGoal(this));
        this.field_6201.method_6277(5, new class_1394(this, 1.0D));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));
        // Retaliation against whatever hurt it has the top target priority.
        this.field_6185.method_6277(1, (new class_1399(this)).method_6318(CrawlerEntity.class));
        // Players sit at 4, behind the other target types at 3, so a running non-player target
        // isn't dropped for a player; true requires the target to be visible.
        this.field_6185.method_6277(4, new class_1400(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_3989.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_1646.class, true));
        this.field_6185.method_6277(3, new class_1400(this, OrcGroupEntity.class, true));
        this.field_6185.method_6277(3, new class_1400(this, NatureGroupEntity.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400(this, class_3732.class, true));

    }
    /**
     * These names must match the clips in the crawler's animation file, and they are registered as
     * triggerable keys below.
     */
    private static final RawAnimation INFECT = RawAnimation.begin().thenPlay("infect");
    private static final RawAnimation ATTACK1 = RawAnimation.begin().thenPlay("attack");
    private static final RawAnimation ATTACK2 = RawAnimation.begin().thenPlay("attack2");
    private static final RawAnimation ATTACK3 = RawAnimation.begin().thenPlay("attack3");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The base loop controller blends between walk and idle over 10 ticks.
        controllers.add(new AnimationController<>(this, "controller", 10, this::predicate));
        // The triggered-only controller plays infect, attack, attack2 or attack3 with no blend
        // when one is started by key, and the sound keyframes of those clips reach this handler.
        controllers.add(new AnimationController<>(this, "do", 0, this::doPredicate).triggerableAnim("infect", INFECT).triggerableAnim("attack", ATTACK1).triggerableAnim("attack2", ATTACK2).triggerableAnim("attack3", ATTACK3).setSoundKeyframeHandler(event -> {
            String soundInstruction = event.getKeyframeData().getSound();
            if (soundInstruction != null) {
                // Keyframes fire on the client, so the local player is passed as the sound source;
                // with no client player nothing plays.
                class_1657 player = ClientUtils.getClientPlayer();

                if (player != null) {
                    if ("swing".equals(soundInstruction)) {
                        // Swing plays at volume 0.7 and pitch 3.0, and a roll below 0.3 adds the
                        // undead attack sound, so about 30% of swings get it.
                        this.method_37908().method_43128(player, method_23317(), method_23318(), method_23321(), ModSounds.SWING_SOUND, this.method_5634(), 0.7f, 3.0F);
                        soundRoll = Math.random();
                        if(soundRoll < 0.3){
                            this.method_37908().method_43128(player, method_23317(), method_23318(), method_23321(), ModSounds.UNDEAD_ATTACK, this.method_5634(), 0.7f, 1.0F);
                        }
                    }
                    else if ("dig".equals(soundInstruction)) {
                        this.method_37908().method_43128(player, method_23317(), method_23318(), method_23321(), class_3417.field_37331, this.method_5634(), 0.5f, 1.0F);
                    }
                }
            }
        }));
    }

    /**
     * Always stopping leaves this controller silent except while a triggered animation runs.
     */
    private <E extends GeoAnimatable> PlayState doPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {

        // SPEED is a tracked float from the parent class, read through the data tracker so the
        // client sees the server's value.
        float speed = ((MelvemexEntities) event.getAnimatable()).method_5841().method_12789(SPEED);

        // A crawler that is riding counts as not moving and plays idle.
        if (event.isMoving() && !this.method_5765()) {
            // Playback rate follows SPEED in bands: 1.6 gives 1.7x, 1.3 gives 1.3x, and anything
            // under 1.2 plays at 1.0x.
            if (speed >= 1.5F) {
                event.getController().setAnimationSpeed(1.7f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            } else if (speed >= 1.2F) {
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                event.getController().setAnimationSpeed(1.3f);
                return PlayState.CONTINUE;
            } else {
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                event.getController().setAnimationSpeed(1.0f);
                return PlayState.CONTINUE;
            }
        } else {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
    }

    @Override
    protected class_3414 method_5994() {
        return ModSounds.UNDEAD_AMBIENCE;
    }

    @Override
    public int method_5970() {
        // The minimum ambient sound delay is 360 ticks, which is 18 seconds.
        return 360;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        // A vanilla sound plays on every hit, at the fixed pitch from method_6017.
        this.method_5783(class_3417.field_15069, 1.0F, method_6017());
        soundRoll = Math.random();
        // Only half of hits add the undead hurt sound; returning null adds no second sound.
        if(soundRoll < 0.5){
            return ModSounds.UNDEAD_HURT;
        }
        else return null;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14877;
    }
    /**
     * Gives a constant pitch of 1.0 instead of a randomised one for sounds that use it.
     */
    @Override
    public float method_6017() {
        return 1.0f;
    }
    /**
     * Puts the crawler in the undead group, which the game uses for undead-specific effects such
     * as Smite damage.
     */
    @Override
    public class_1310 method_6046() {
        return class_1310.field_6289;
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
