/*
 * Builds a mountable orc group member that links its goals, GeckoLib animation and rider
 * placement. Its attack state lives in two entries on field_6011, ATKTIMING and ATTACK_NAME.
 * Outside callers change them through setTrigger and setAttackName, and attackPredicate reads them
 * to start a one-shot attack animation. The movement controller chooses run, walk or idle from the
 * SPEED entry inherited from OrcGroupEntity. method_5865 places an accepted passenger 0.5 behind
 * the entity's center along its facing.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcDirewolfMeleeGoal;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.OrcDirewolfFollowRiderGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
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

public class OrcDirewolfEntity extends OrcGroupEntity implements GeoEntity {
    /**
     * One GeckoLib instance cache per entity, created from this entity at construction and
     * returned as-is by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;

    private int idleCondition = 0;
    private double randomizer;




    public OrcDirewolfEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Overrides the inherited field_6194 right after the superclass constructor; the female
        // elite class sets the same field to 24.
        this.field_6194 = 6;
    }
//Trigger_Attack
    public static final class_2940<Boolean> ATKTIMING =
            class_2945.method_12791(OrcDirewolfEntity.class, class_2943.field_13323);
    /**
     * Both keys are created against OrcDirewolfEntity.class, so they are separate from the
     * like-named keys in OrcFemaleEliteEntity; each uses the serializer field that matches its
     * Boolean or String type.
     */
    public static final class_2940<String> ATTACK_NAME =
            class_2945.method_12791(OrcDirewolfEntity.class, class_2943.field_13326);

    @Override
    protected void method_5693() {
        super.method_5693();
        // Each key gets its starting value here, after super.method_5693(). Because ATTACK_NAME
        // starts as "attack_running", attackPredicate plays that animation if the trigger is set
        // before any setAttackName call.
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(ATTACK_NAME, "attack_running");

    }
    public boolean isTrigger(){
        // Reads and writes both go through field_6011, so attackPredicate sees whatever value
        // setTrigger last stored.
        return this.field_6011.method_12789(ATKTIMING);
    }
    public void setTrigger(boolean atktiming){
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }
    public void setAttackName(String attackName){
        this.field_6011.method_12778(ATTACK_NAME, attackName);
    }
    public String getAttackName(){
        return this.field_6011.method_12789(ATTACK_NAME);
    }
//Attributes
    public static class_5132.class_5133 setAttributes() {
        // Health and damage are read from the config classes' static fields when this builder
        // runs; every other attribute is a fixed constant.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcDirewolfHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcDirewolfDamage)
                .method_26868(class_5134.field_23724, 1.0)
                .method_26868(class_5134.field_23718, 0.3f);
    }
//AI Goal
    @Override
    protected void method_5959() {
        // The first argument is the goal's order number. Two goals share 5, two share 6, and the
        // melee goal gets 1.55 as its second argument.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new OrcDirewolfMeleeGoal(this, 1.55));
        this.field_6201.method_6277(3, new OrcDirewolfFollowRiderGoal(this));


        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1.0d));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1.0d));

        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // CrossOrcRevengeGoal is given OrcGroupEntity.class, and the object returned by its
        // method_6318() call is what gets registered on field_6185.
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());

    }
//GeckoLib Geo & Anim

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {

        // On each of its sound keyframes, the movement controller plays class_3417.field_14922 at
        // the entity's three coordinates for the local client player. Nothing plays when
        // ClientUtils.getClientPlayer() returns null.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate)
        .setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14922, this.method_5634(), 0.5f, 0.5f);
            }
        }));

        // The attack runs on its own controller, so the one-shot clip plays alongside the movement
        // animation. Its keyframes play ModSounds.WOLF_ATTACK with 0.8f and 1.0f in place of the
        // movement controller's 0.5f pair.
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate)
                .setSoundKeyframeHandler(event -> {
                    class_1657 player = ClientUtils.getClientPlayer();
                    if (player != null) {
                        method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.WOLF_ATTACK, this.method_5634(), 0.8f, 1.0f);
                    }
                }));

    }

    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        // A new attack starts only when the trigger is set and the controller has stopped, so an
        // attack in progress is not restarted. While the flag stays true, the same named clip is
        // queued again each time the controller stops.
        if(isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)){
            event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
        }
        // This runs on every evaluation, whether or not an animation was set above.
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // SPEED is read through the animatable's method_5841 store. Examples: 1.55 picks run at
        // normal rate, 1.3 picks walk played 1.4 times faster, and 1.0 picks walk at normal rate.
        float speed = ((OrcGroupEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

        if (event.isMoving()){
            if (speed >= 1.5f){
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else if (speed >= 1.2f){
                event.getController().setAnimationSpeed(1.4f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else {
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
        }
        // Reached whenever GeckoLib reports no movement, whatever SPEED holds.
        event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }
//sounds
    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14724;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14659;
    }

    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return class_3417.field_15218;
    }

    @Override
    public float method_6017() {
        return 0.4F;
    }
// mount
    @Override
    public double method_5621() {
        // This 0.6 is added to method_23318 when method_5865 computes the rider's height.
        return 0.6;
    }
    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        // Only passengers for which method_5626 returns true are moved here.
        if (this.method_5626(passenger)) {
            // The rider's height is the entity's method_23318 plus the 0.6 from method_5621 plus
            // the passenger's own method_5678 value.
            double yOffset = this.method_23318() + this.method_5621() + passenger.method_5678();
            float backwardOffset = -0.5F;
            // Trigonometry on method_36454, converted from degrees to radians, places the rider
            // 0.5 behind the center. At 0, sin is 0 and cos is 1, so X is unchanged and Z shifts
            // by -0.5. At 90, sin(-pi/2) is -1, so X shifts by +0.5 and Z is unchanged.
            double adjustedX = this.method_23317() + backwardOffset * Math.sin(-this.method_36454() * (Math.PI / 180.0F));
            double adjustedZ = this.method_23321() + backwardOffset * Math.cos(this.method_36454() * (Math.PI / 180.0F));
            positionUpdater.accept(passenger, adjustedX, yOffset, adjustedZ);
        }
    }


    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
