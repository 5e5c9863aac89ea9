/*
 * Defines an orc combat mob whose state is shared through tracked data: an attack goal can flip
 * the trigger, tiredness and attack-name values, and the two animation controllers read them to
 * choose what to play. The tick counter cycles from 0 to 400 and switches the walk cycle between
 * two variants halfway through. Sound and particle keyframes in the attack animations play sounds
 * at the mob's position for the client player and turn bone particles on or off. The tracked
 * values must be registered in method_5693 before any getter or setter is used.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcRavagerAttackGoal;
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
import software.bernie.geckolib.core.keyframe.event.ParticleKeyframeEvent;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.ClientUtils;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrcRavagerEntity extends OrcGroupEntity implements GeoEntity {
    /**
     * Created once per instance and handed back by getAnimatableInstanceCache, so every controller
     * works on the same animation state.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Counts from 0 to 400 and then resets, so one full cycle is 401 ticks; predicate picks walk2
     * above 200 and walk otherwise.
     */
    private int animationTick = 0;
    /**
     * Written only inside the "swing" sound branch, which reads it straight away.
     */
    private double soundRoll;

    public OrcRavagerEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 24;
    }

    /**
     * The trigger flag that attackPredicate checks before it starts the attack named in ATTACK_NAME.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(OrcRavagerEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> TIRED = class_2945.method_12791(OrcRavagerEntity.class, class_2943.field_13323);
    /**
     * Holds the name of the animation that attackPredicate plays, not a numeric variant.
     */
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(OrcRavagerEntity.class, class_2943.field_13326);
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(OrcRavagerEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693() {
        super.method_5693();
        // Defaults mean no attack is pending, the mob is not tired, and "normal_attack" is the
        // name used until setAttackName is called.
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(TIRED, false);
        this.field_6011.method_12784(ATTACK_NAME, "normal_attack");
        this.field_6011.method_12784(VARIANT, 0);
    }

    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }

    /**
     * Setting this true only starts an attack when the attack controller has already stopped; see
     * attackPredicate.
     */
    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }

    public boolean isTired() {
        return this.field_6011.method_12789(TIRED);
    }

    public void setTired(boolean tired) {
        this.field_6011.method_12778(TIRED, tired);
    }

    /**
     * The name is passed as-is to RawAnimation, so it must match an animation defined in this
     * mob's model.
     */
    public void setAttackName(String attackName) {
        this.field_6011.method_12778(ATTACK_NAME, attackName);
    }

    public String getAttackName() {
        return this.field_6011.method_12789(ATTACK_NAME);
    }

    public static class_5132.class_5133 setAttributes() {
        // Health and damage come from static config fields, so they are read when this builder
        // runs; the rest are fixed.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcRavagerHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcRavagerDamage)
                .method_26868(class_5134.field_23724, 9.0)
                .method_26868(class_5134.field_23725, 3.0)
                .method_26868(class_5134.field_23718, 0.4f);
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers are preferred; the two goals at priority 5 and the two at
        // priority 6 can run side by side only if their controls don't clash.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(3, new OrcRavagerAttackGoal(this, 1.5));
        this.field_6201.method_6277(4, new OrcFollowLeaderGoal(this));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1.0));
        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // Revenge against attackers comes first, at priority 1, ahead of every target search
        // below.
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        // Players are targeted last, at priority 4, and only those the UNRESPECTED_PLAYER predicate
        // accepts.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, UNRESPECTED_PLAYER));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
        // The TARGET_ORC_ENEMIES filter over every class_1309 runs at priority 2, ahead of the
        // fixed-class targets at priority 3.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, TARGET_ORC_ENEMIES));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Example: at 400 the next tick sets 0, so values 201 to 400 show walk2 and 0 to 200 show
        // walk.
        if (animationTick < 400) {
            animationTick++;
        } else animationTick = 0;
    }

    @Override
    protected boolean isIdleHeal() {
        return true;
    }

    @Override
    protected float healMultiplier() {
        return 0.012f;
    }

    /**
     * Built once and reused; the attack controller registers them under trigger keys, and for the
     * dodge attacks the keys (dr_attack, dl_attack) differ from the animation names.
     */
    private static final RawAnimation COMBO_DOUBLE = RawAnimation.begin().thenPlay("combo_double");
    private static final RawAnimation COMBO_DOUBLE2 = RawAnimation.begin().thenPlay("combo_double2");
    private static final RawAnimation COMBO_TRIPLE = RawAnimation.begin().thenPlay("combo_triple");
    private static final RawAnimation COMBO_QUAD = RawAnimation.begin().thenPlay("combo_quad");
    private static final RawAnimation DR_ATTACK = RawAnimation.begin().thenPlay("dodge_right_attack");
    private static final RawAnimation DL_ATTACK = RawAnimation.begin().thenPlay("dodge_left_attack");


    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Two controllers run at once: "controller" handles movement and idle loops, and "attack"
        // plays attacks on top of them.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate)
                .triggerableAnim("combo_double", COMBO_DOUBLE)
                .triggerableAnim("combo_double2", COMBO_DOUBLE2)
                .triggerableAnim("combo_triple", COMBO_TRIPLE)
                .triggerableAnim("combo_quad", COMBO_QUAD)
                .triggerableAnim("dr_attack", DR_ATTACK)
                .triggerableAnim("dl_attack", DL_ATTACK)
                .setSoundKeyframeHandler(event -> {
                    // Keyframes with no sound instruction are skipped, and instructions other than
                    // swing, power and dodge do nothing.
                    String soundInstruction = event.getKeyframeData().getSound();

                    if (soundInstruction != null) {
                        // With no client player nothing is played, so this handler makes no sound
                        // when no local player exists.
                        class_1657 player = ClientUtils.getClientPlayer();
                        if (player != null) {
                            switch (soundInstruction) {
                                case "swing" -> {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SWING_LIGHT, this.method_5634(), 0.5f, 0.6f);
                                    // Half of all swings, when the roll is below 0.5, also play an
                                    // attack voice on top of the light swing sound.
                                    soundRoll = Math.random();
                                    if (soundRoll < 0.5) {
                                        this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.ORC_ATTACK, this.method_5634(), 0.8f, 1f);
                                    }
                                }
                                case "power" -> {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.POWER_CHARGE, this.method_5634(), 0.5f, 1f);
                                }
                                case "dodge" -> {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14706, this.method_5634(), 0.5f, 0.3f);
                                }
                            }
                        }
                    }
                })
                .setParticleKeyframeHandler(this::handleParticleKeyframes));
    }

    private void handleParticleKeyframes(ParticleKeyframeEvent<OrcRavagerEntity> event) {
        String particleInstruction = event.getKeyframeData().getEffect();

        // Particle state changes only when method_8608 reports true for the world.
        if (particleInstruction != null && this.method_37908().method_8608()) {
            switch (particleInstruction) {
                case "particle_on" -> {
                    // Particles are tied to the "blunt35" bone until a particle_off keyframe
                    // clears them.
                    enableParticles("blunt35");
                }
                case "particle_off" -> {
                    disableParticles();
                }
            }
        }
    }

    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        // A new attack starts only once the previous one has stopped, so setting the trigger
        // mid-animation waits until it ends.
        if (isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().setAnimation(RawAnimation.begin().then(getAttackName(), Animation.LoopType.PLAY_ONCE));
        }
        // Called on every evaluation, whether or not a new attack was set.
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        // Playback is chosen from the tracked SPEED value, not from actual motion, though isMoving
        // decides between the moving and idle branches.
        float speed = ((OrcGroupEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

        if (event.isMoving()) {
            // Bands: 1.5 and above runs at playback 1; from 1.3 up to below 1.5 runs (or runs
            // tired); from 1.2 up to below 1.3 walks at playback 1.3; below 1.2 walks at playback
            // 1.
            if (speed >= 1.5f) {
                event.getController().setAnimationSpeed(1);
                event.getController().setAnimation(RawAnimation.begin().then("running", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            } else if (!(speed >= 1.3f)) {
                if (speed >= 1.2f) {
                    event.getController().setAnimationSpeed(1.3f);
                    if (animationTick > 200) {
                        event.getController().setAnimation(RawAnimation.begin().then("walk2", Animation.LoopType.LOOP));
                    } else
                        event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                    return PlayState.CONTINUE;
                } else {
                    event.getController().setAnimationSpeed(1);
                    if (animationTick > 200) {
                        event.getController().setAnimation(RawAnimation.begin().then("walk2", Animation.LoopType.LOOP));
                    } else
                        event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                    return PlayState.CONTINUE;
                }
            } else {
                // This band doesn't return, but because the mob is moving both idle checks below
                // fail and it ends at the last return; running_tired keeps whatever playback speed
                // was set before.
                if (this.isTired()) {
                    event.getController().setAnimation(RawAnimation.begin().then("running_tired", Animation.LoopType.LOOP));
                } else {
                    // Example: speed 1.4 and not tired plays running at playback 0.8.
                    event.getController().setAnimationSpeed(0.8f);
                    event.getController().setAnimation(RawAnimation.begin().then("running", Animation.LoopType.LOOP));
                }
            }
        }

        // Standing still picks idle_aggro while method_6510 is true and plain idle otherwise.
        if (!event.isMoving() && this.method_6510()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle_aggro", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        if (!event.isMoving() && !this.method_6510()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }

        return PlayState.CONTINUE;
    }

    @Override
    protected class_3414 method_5994() {
        // No ambient sound plays while method_6510 is true, because null is returned then.
        if (!this.method_6510())
            return ModSounds.ORC_AMBIENCE;
        else return null;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.ORC_HURT3;
    }

    @Override
    protected class_3414 method_6002() {
        return ModSounds.ORC_DEATH2;
    }

    @Override
    public int method_5970() {
        return 840;
    }

    @Override
    public float method_6017() {
        return 0.9f;
    }

    /**
     * Public so code outside this class can read whether particles are on and which bone emits
     * them; set only by the keyframe handler here.
     */
    public boolean particlesEnabled = false;
    public String targetBone = "";

    public void enableParticles(String boneName) {
        this.particlesEnabled = true;
        this.targetBone = boneName;
    }
    /**
     * Clears both values together, so targetBone never names a bone while particles are off.
     */
    public void disableParticles() {
        this.particlesEnabled = false;
        this.targetBone = "";
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
