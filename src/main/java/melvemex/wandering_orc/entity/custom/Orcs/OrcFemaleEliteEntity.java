/*
 * Builds an orc group member whose goals include melee, riding-attack and mount goals, with
 * layered GeckoLib animation, keyframe-driven sounds and particles, and idle healing hooks. The
 * goals share the ATKTIMING and ATTACK_NAME entries with attackPredicate, which starts a one-shot
 * attack clip whenever the flag is set and the attack controller has stopped. Four controllers run
 * side by side: body movement, an eyebrow layer and a weapon draw/sheathe layer all follow
 * method_6510 and method_5765, and the fourth plays the attack. Attack keyframes trigger sounds
 * through a string switch and toggle the public particlesEnabled and targetBone fields through
 * handleParticleKeyframes.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcFemaleEliteMeleeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcFemaleEliteRidingAttackGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcMountOrcDirewolf;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.OrcFollowLeaderGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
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
import software.bernie.geckolib.core.keyframe.event.ParticleKeyframeEvent;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.ClientUtils;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrcFemaleEliteEntity extends OrcGroupEntity implements GeoEntity {


    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;

    /**
     * Holds the latest random draw from the "swing" keyframe. Values below 0.5 add the attack
     * voice, so the voice plays on about half of all swings.
     */
    private double soundRoll;

    public OrcFemaleEliteEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Set right after the superclass constructor; the direwolf sets the same field to 6.
        this.field_6194 = 24;
    }

//Trigger_Attack
    public static final class_2940<Boolean> ATKTIMING =
            class_2945.method_12791(OrcFemaleEliteEntity.class, class_2943.field_13323);
    /**
     * Like the direwolf's keys, these are created against this class, so the two classes' entries
     * stay separate.
     */
    public static final class_2940<String> ATTACK_NAME =
            class_2945.method_12791(OrcFemaleEliteEntity.class, class_2943.field_13326);

    private static final class_2940<Integer> VARIANT =
            class_2945.method_12791(OrcFemaleEliteEntity.class, class_2943.field_13327);
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
        // "normal_attack" is the clip attackPredicate plays if the trigger fires before any
        // setAttackName call.
        this.field_6011.method_12784(ATTACK_NAME, "normal_attack");
        this.field_6011.method_12784(VARIANT, 0);

    }
    public boolean isTrigger(){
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
        // Same shape as the direwolf's builder, with three differences: health and damage come
        // from the femaleOrcElite config fields, field_23724 is 10.0 instead of 1.0, and
        // field_23725 is added at 3.0.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, OrcHealthConfig.femaleOrcEliteHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.femaleOrcEliteDamage)
                .method_26868(class_5134.field_23724, 10.0)
                .method_26868(class_5134.field_23725, 3.0)
                .method_26868(class_5134.field_23718, 0.4f);
    }
//AI Goal
    @Override
    protected void method_5959() {
        // OrcMountOrcDirewolf is added at 2, ahead of the three goals that share 3, even though it
        // is registered after two of them. The two attack goals receive 1.3f and 1.7f.
        this.field_6201.method_6277(1, new class_1347(this));

        this.field_6201.method_6277(3, new OrcFemaleEliteMeleeGoal(this, 1.3f));
        this.field_6201.method_6277(3, new OrcFemaleEliteRidingAttackGoal(this, 1.7f));
        this.field_6201.method_6277(2, new OrcMountOrcDirewolf(this, 1.3f));
        this.field_6201.method_6277(3, new OrcFollowLeaderGoal(this));


        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1.0d));
        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1.0d));

        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // Target goals by order number: the revenge goal at 1; the class_1309 goal filtered by
        // OrcGroupEntity.TARGET_ORC_ENEMIES at 2; five single-class goals at 3; and class_1657
        // filtered by UNRESPECTED_PLAYER at 4.
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, UNRESPECTED_PLAYER));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, OrcGroupEntity.TARGET_ORC_ENEMIES));

    }
    @Override
    public void method_5773() {
        super.method_5773();
        // After the inherited work on each call, method_5848 runs whenever both method_5765 (the
        // check that selects the ride animation) and method_5757 are true.
        if (this.method_5765() && this.method_5757()){
            this.method_5848();
        }
    }
//Passive Regen
    @Override
    protected boolean isIdleHeal(){
        // Turns on OrcGroupEntity's idle healing; healMultiplier below supplies 0.012f for it.
        return true;
    }
    @Override
    protected float healMultiplier() {return 0.012f;}

//GeckoLib Geo & Anim
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The four controllers are evaluated independently, so the face and weapon layers play on
        // top of whichever movement or ride clip is active.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "faceCondition", 0, this::faceConditionPredicate));
        controllers.add(new AnimationController<>(this, "weaponCondition", 0, this::weaponConditionPredicate));

        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate)
                .setSoundKeyframeHandler(event -> {
                    // The sound string comes from the clip's keyframe data. A null string is
                    // skipped before the switch, because switching on a null String throws
                    // NullPointerException. Only "swing" and "power" are handled; any other value
                    // plays nothing.
                    String soundInstruction = event.getKeyframeData().getSound();
                    if (soundInstruction != null) {
                        class_1657 player = ClientUtils.getClientPlayer();
                        if (player != null) {
                            switch (soundInstruction) {
                                case "swing" -> {
                                    method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SWING_LIGHT, this.method_5634(), 0.5f, 0.6f);
                                    // A fresh roll is drawn for every swing keyframe, so the voice
                                    // chance does not depend on earlier swings.
                                    soundRoll = Math.random();
                                    if (soundRoll < 0.5) {
                                        method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.FEMORC_ATTACK, this.method_5634(), 0.8f, 1.0f);
                                    }
                                }
                                case "power" -> {
                                    // "power" plays only the charge sound, with no random voice.
                                    method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.POWER_CHARGE, this.method_5634(), 0.5f, 1.0f);
                                }
                            }

                        }
                    }
                })
                .setParticleKeyframeHandler(this::handleParticleKeyframes));
    }

    private void handleParticleKeyframes(ParticleKeyframeEvent<OrcFemaleEliteEntity> event) {
        String particleInstruction = event.getKeyframeData().getEffect();
        // The particle flags change only when the world's method_8608 returns true. A null effect
        // string is skipped, so the switch never sees null.
        if(particleInstruction != null &&  method_37908().method_8608()) {
            switch (particleInstruction) {
                case "particle_on" -> {
                    // Stores the bone name "blunt35" as targetBone while particlesEnabled is true.
                    this.enableParticles("blunt35");
                }
                case "particle_off" -> {
                    this.disableParticles();
                }
            }
        }
    }
    /**
     * Same start rule as the direwolf: the named clip starts only when the trigger is set and the
     * controller has stopped, and forceAnimationReset runs on every call.
     */
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if(isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)){
            event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
        }
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        float speed = ((OrcGroupEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

        // Riding takes precedence. The moving branch requires !method_5765, so a moving rider
        // falls through to the ride clip.
        if (event.isMoving() && !this.method_5765()){
            // Thresholds sit lower than the direwolf's. A speed of 1.3 or more runs; from 1.2 up
            // to 1.3 walks at 1.3 times the normal rate; anything lower walks at normal rate. For
            // example, 1.25 gives the faster walk.
            if (speed >= 1.3f){
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else if (speed >= 1.2f){
                event.getController().setAnimationSpeed(1.3f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else {
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
        }
        if (this.method_5765()){
            event.getController().setAnimation(RawAnimation.begin().then("ride", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        // When the entity is still and not riding, method_6510 chooses between idle_agro and idle.
        // The same check drives the eyebrow and weapon layers and the null ambient sound.
        if(!event.isMoving() && (this.method_6510()) && !this.method_5765()){
            event.getController().setAnimation(RawAnimation.begin().then("idle_agro", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        else if (!event.isMoving() && (!this.method_6510()) && !this.method_5765()){
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }
    private <E extends GeoAnimatable> PlayState faceConditionPredicate(AnimationState<E> event) {
        if(this.method_6510()){
            event.getController().setAnimation(RawAnimation.begin().then("agro_eyebrow", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        // Returning STOP halts this layer, so no eyebrow pose remains once method_6510 turns
        // false.
        return PlayState.STOP;
    }
    private <E extends GeoAnimatable> PlayState weaponConditionPredicate(AnimationState<E> event) {
        if(this.method_6510() && !this.method_5765()){
            // GeckoLib ignores a setAnimation call equal to the current animation, so the draw
            // clip plays once each time this state begins and then weapon_on loops.
            event.getController().setAnimation(RawAnimation.begin().then("weapon_out", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_on"));
            return PlayState.CONTINUE;
        }
        // This branch covers both not-aggressive and riding, so mounting always sheathes the
        // weapon, with weapon_in played once before weapon_off loops.
        event.getController().setAnimation(RawAnimation.begin().then("weapon_in", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_off"));
        return PlayState.CONTINUE;
    }
//sounds
    @Override
    protected class_3414 method_6002() {
        return ModSounds.FEMORC_DEATH;
    }
    @Override
    protected class_3414 method_6011(class_1282 damageSource) {
        return ModSounds.FEMORC_HURT;
    }
    @Override
    protected class_3414 method_5994() {
        // Returns null while method_6510 is true, the same state that switches the idle clip to
        // idle_agro.
        if(!this.method_6510()){
         return ModSounds.FEMORC_AMBIENCE;
     }
        else{
            return null;
        }
    }

    @Override
    public int method_5970() {
        return 840;
    }

    @Override
    public float method_6017() {
        return 1.0f;
    }
//particles
    public boolean particlesEnabled = false;
    public String targetBone = "";

    /**
     * Called from handleParticleKeyframes on "particle_on". It sets the flag and the bone
     * together, so the two fields always change as a pair.
     */
    public void enableParticles(String boneName) {
        this.particlesEnabled = true;
        this.targetBone = boneName;
    }

    public void disableParticles() {
        // Clears the flag and resets targetBone to the empty string at the same time, so no stale
        // bone name stays paired with a false flag.
        this.particlesEnabled = false;
        this.targetBone = "";
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

}
