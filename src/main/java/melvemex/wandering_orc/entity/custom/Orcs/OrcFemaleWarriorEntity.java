/*
 * Defines an orc warrior mob that fights on foot or from a mount, is animated through GeckoLib,
 * and carries one of two variants that raise its maximum health. Server-side goal selectors drive
 * movement and targeting. Public setters put an attack trigger and attack name into synced tracked
 * data, which the client's attack controller reads to play a one-shot attack animation whose
 * keyframes fire sounds and toggle a public particle flag and bone name. The variant is stored as
 * an enum ordinal in tracked data, saved to NBT under "Variant", and every change to it goes
 * through updateMaxHealth, which sets max health to the configured base plus the variant bonus. At
 * spawn the variant is rolled first and health is then filled to the new maximum.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcFemaleWarriorMeleeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcFemaleWarriorRidingAttackGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcMountOrcDirewolf;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.OrcFollowLeaderGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.entity.variant.OrcFemaleWarriorVariant;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1266;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_3732;
import net.minecraft.class_3989;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5418;
import net.minecraft.class_5425;
import net.minecraft.class_5819;

import org.jetbrains.annotations.Nullable;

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

public class OrcFemaleWarriorEntity extends OrcGroupEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;
    /**
     * Holds the last random roll made by the "swing" sound keyframe; a value below 0.3 adds the
     * voice line on top of the swing sound.
     */
    private double soundRoll;

    public OrcFemaleWarriorEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        // Sets the experience reward field inherited from the mob base class to 8.
        this.field_6194 = 8;
    }

    /**
     * Synced from server to clients; while true and the attack controller is stopped,
     * attackPredicate starts the animation named by ATTACK_NAME.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(
            OrcFemaleWarriorEntity.class, class_2943.field_13323
    );
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(
            OrcFemaleWarriorEntity.class, class_2943.field_13326
    );
    /**
     * Stores the ordinal of OrcFemaleWarriorVariant rather than the enum itself, so getVariant
     * must map it back through values().
     */
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(
            OrcFemaleWarriorEntity.class, class_2943.field_13327
    );

    @Override
    protected void method_5693() {
        super.method_5693();
        // Each key needs a default registered here before it can be read or set: no attack
        // pending, attack animation "normal_attack", variant ordinal 0.
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(ATTACK_NAME, "normal_attack");
        this.field_6011.method_12784(VARIANT, 0);
    }

    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }
    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }
    public void setAttackName(String attackName) {
        this.field_6011.method_12778(ATTACK_NAME, attackName);
    }
    public String getAttackName() {
        return this.field_6011.method_12789(ATTACK_NAME);
    }
    public static class_5132.class_5133 setAttributes() {
        // Max health here is the configured base only; the variant bonus is added afterwards by
        // updateMaxHealth.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.femaleOrcWarriorHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.femaleOrcWarriorDamage)
                .method_26868(class_5134.field_23724, 3.0D)
                .method_26868(class_5134.field_23718, 0.2F);
    }
    @Override
    protected void method_5959() {
        // Lower numbers win when goals compete, so mounting (2) outranks the melee and riding
        // attacks (3), and wandering or returning to the staying spot (5) runs only when nothing
        // more urgent is active.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(3, new OrcFemaleWarriorMeleeGoal(this, 1.5));
        this.field_6201.method_6277(3, new OrcFemaleWarriorRidingAttackGoal(this, 1.55f));
        this.field_6201.method_6277(2, new OrcMountOrcDirewolf(this, 1.5));
        this.field_6201.method_6277(3, new OrcFollowLeaderGoal(this));
        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));


        // Revenge sits at the top (1), entities matching TARGET_ORC_ENEMIES come next (2), then
        // five fixed entity types (3), and players only when they match UNRESPECTED_PLAYER (4).
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, UNRESPECTED_PLAYER));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, TARGET_ORC_ENEMIES));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Dismount when stuck inside a block while riding
        if(this.method_5765() && this.method_5757()) {
            this.method_5848();
        }
    }
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Four controllers run side by side on separate layers (body movement, face, weapon,
        // attack), each with a transition length of 0.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this,"faceCondition",0,this::faceConditionPredicate));
        controllers.add(new AnimationController<>(this, "weaponCondition", 0, this::weaponConditionPredicate));
        controllers.add(new AnimationController<>(this,"attack",0,this::attackPredicate)
                .setSoundKeyframeHandler(event -> {
                    String soundInstruction = event.getKeyframeData().getSound();
                    if(soundInstruction != null){
                        class_1657 player = ClientUtils.getClientPlayer();
                        if (player != null) {
                            switch (soundInstruction) {
                                case "swing":
                                    this.method_37908().method_43128(
                                            player, this.method_23317(), this.method_23318(), this.method_23321(),
                                            ModSounds.SWING_LIGHT, this.method_5634(),
                                            0.5f, 0.7f
                                    );
                                    // Example: a roll of 0.25 plays the voice line after the
                                    // swing; a roll of 0.3 or higher plays only the swing.
                                    this.soundRoll = Math.random();
                                    if (soundRoll < 0.3) {
                                        this.method_37908().method_43128(
                                                player, this.method_23317(), this.method_23318(), this.method_23321(),
                                                ModSounds.FEMORC_ATTACK, this.method_5634(),
                                                0.5f, 1.0f); //Hiiiyaaahhh
                                    }
                                    break;
                                case "power":
                                    this.method_37908().method_43128(
                                            player, this.method_23317(), this.method_23318(), this.method_23321(),
                                            ModSounds.POWER_CHARGE, this.method_5634(),
                                            0.5f, 1.0f
                                    );
                                    break;
                            }
                        }
                    }
                }).setParticleKeyframeHandler(this::handleParticleKeyframes)
        );
    }
    private void handleParticleKeyframes(ParticleKeyframeEvent<OrcFemaleWarriorEntity> event) {
        String particleInstruction = event.getKeyframeData().getEffect();
        if (particleInstruction != null) {
            // Particle toggles apply only in a client world, and unknown instructions are ignored.
            if (this.method_37908().method_8608()) {
                switch (particleInstruction) {
                    case "particle_on" -> this.enableParticles("blunt35");
                    case "particle_off" -> this.disableParticles();
                }
            }
        }
    }
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        // The STOPPED check keeps a running attack from restarting. If the trigger is still true
        // when a PLAY_ONCE attack ends, the next call starts it again.
        if (this.isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
        }
        // Forcing a reset every call lets a later setAnimation with the same attack name replay
        // it, instead of being skipped as an unchanged animation.
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Reads the shared SPEED tracked value; the cast assumes the animatable passed in is an
        // OrcGroupEntity.
        float speed = ((OrcGroupEntity) event.getAnimatable()).method_5841().method_12789(OrcGroupEntity.SPEED);
        // Speed picks the gait: 1.6 gives "run" at 1.2x, 1.3 gives "walk" at 1.3x, and 1.0 gives
        // "walk" at normal speed.
        if (event.isMoving() && !this.method_5765()) {
            if(speed >= 1.5f) {
                event.getController().setAnimationSpeed(1.2f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
            } else if (speed >= 1.2f) {
                event.getController().setAnimationSpeed(1.3f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            } else {
                event.getController().setAnimationSpeed(1);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            }
        } else if (this.method_5765()) {
            event.getController().setAnimation(RawAnimation.begin().then("ride", Animation.LoopType.LOOP));
        } else if(!event.isMoving() && (this.method_6510() && !this.method_5765())) {
            event.getController().setAnimation(RawAnimation.begin().then("idle_agro", Animation.LoopType.LOOP));
        } else if(!event.isMoving() && !(this.method_6510()) && !this.method_5765()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        }
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState faceConditionPredicate(AnimationState<E> event) {
        // Returning STOP outside combat halts the eyebrow layer so the face falls back to the
        // other layers.
        if (this.method_6510()) {
            event.getController().setAnimation(RawAnimation.begin().then("agro_eyebrow", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }
    private <E extends GeoAnimatable> PlayState weaponConditionPredicate(AnimationState<E> event) {
        // On foot and attacking, the weapon is drawn once and then held; when mounted or calm, it
        // is sheathed once and then held away.
        if (this.method_6510() && !this.method_5765()) {
            event.getController().setAnimation(RawAnimation.begin().then("weapon_out", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_on"));
        } else {
            event.getController().setAnimation(RawAnimation.begin().then("weapon_in", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_off"));
        }
        return PlayState.CONTINUE;
    }
    @Override
    protected class_3414 method_6002() {
        return ModSounds.FEMORC_DEATH;
    }
    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.FEMORC_HURT;
    }
    @Override
    protected class_3414 method_5994() {
        // Returning null keeps the entity silent in combat; outside combat it plays the ambient
        // sound.
        if (!this.method_6510()) {
            return ModSounds.FEMORC_AMBIENCE;
        }
        return null;
    }
    @Override
    public float method_6017() {
        return 1.0F;
    }
    /**
     * Set by the particle keyframes and exposed as public fields; targetBone is empty whenever
     * particles are disabled.
     */
    public boolean particlesEnabled = false;
    public String targetBone = "";
    public void enableParticles(String boneName) {
        this.particlesEnabled = true;
        this.targetBone = boneName;
    }
    public void disableParticles() {
        this.particlesEnabled = false;
        this.targetBone = "";
    }
    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

// ====================================================
//           CUSTOM HEALTH MANAGEMENT WITH VARIANTS
// ====================================================
private void updateMaxHealth() {
    // Acts only on the server side; in a client world it leaves health untouched. Example: a base
    // of 40 and a variant bonus of 10 give a max health of 50.
    if (this.method_37908() != null && !this.method_37908().field_9236) {
        double baseHealth = OrcHealthConfig.femaleOrcWarriorHealth;
        double variantBonus = this.getVariant().getHealthBonus();
        this.method_5996(class_5134.field_23716).method_6192(baseHealth + variantBonus);
        
        // Adjust current health if needed
        if (this.method_6032() > this.method_6063()) {
            this.method_6033(this.method_6063());
        }
    }
}

    @Override
    public void method_31471(class_2604 packet) {
        // Recomputes max health once the spawn packet has been applied.
        super.method_31471(packet);
        updateMaxHealth();
    }

    @Override
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason,
                                 @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {

        // Set random variant
        OrcFemaleWarriorVariant variant = this.getRandomVariant(this.field_5974);
        this.setVariant(variant);
        
        // Set health after variant is assigned
        this.method_6033(this.method_6063());
        
        // The super call runs after variant and health are set.
        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public OrcFemaleWarriorVariant getVariant() {
        // The stored integer is used directly as an array index, so it must be a valid variant
        // ordinal.
        return OrcFemaleWarriorVariant.values()[this.field_6011.method_12789(VARIANT)];
    }

    private OrcFemaleWarriorVariant getRandomVariant(class_5819 random) {
        // The roll is a float in [0, 1): 0.59 gives DEFAULT and 0.6 gives RED.
        float roll = random.method_43057();
        if (roll < 0.6f) {
            return OrcFemaleWarriorVariant.DEFAULT;   // 60% chance
        } else {
            return OrcFemaleWarriorVariant.RED;       // 40% chance
        }
    }

    public void setVariant(OrcFemaleWarriorVariant variant) {
        // The write must come first, because updateMaxHealth reads the new value back through
        // getVariant.
        this.field_6011.method_12778(VARIANT, variant.ordinal());
        updateMaxHealth();
    }

   @Override
    public void method_5674(class_2940<?> data) {
        super.method_5674(data);
        // Only changes to VARIANT trigger a health recompute; other tracked keys pass through to
        // super.
        if (VARIANT.equals(data)) {
           updateMaxHealth();
        }
    }


    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Saves the raw ordinal, which method_5749 reads back under the same key.
        nbt.method_10569("Variant", this.field_6011.method_12789(VARIANT));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // If the key is absent, the tracked variant keeps its current value. Max health is still
        // recomputed below either way, so a changed configured base takes effect on load.
        if (nbt.method_10545("Variant")) {
            this.field_6011.method_12778(VARIANT, nbt.method_10550("Variant"));
        }
        updateMaxHealth();
    }
}
