/*
 * Defines a wolf-like mob with GeckoLib animation that can be won over with bones, saddled and
 * ridden. Its shared state lives in tracked values, registered under the static keys and seeded in
 * method_5693. method_5992 and the AI goals write these values, and the animation predicates read
 * them to choose clips. On each method_5773 call, the branch where method_8608 is true copies a
 * measured speed into SPEED, and the other branch calls method_29510. Riding runs from
 * method_6154, which stores jumpStrength, through method_49481, which spends that charge in jump
 * once the mob is on the ground.
 */
package melvemex.wandering_orc.entity.custom;

import java.util.UUID;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.ai.direwolf_behavior.DirewolfMeleeGoal;
import melvemex.wandering_orc.entity.ai.direwolf_behavior.DirewolfNightHowlGoal;
import melvemex.wandering_orc.entity.ai.direwolf_behavior.DirewolfWarningGoal;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.ClientMovementTracker;
import melvemex.wandering_orc.util.ParticleUtil;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1314;
import net.minecraft.class_1316;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1353;
import net.minecraft.class_1374;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1493;
import net.minecraft.class_1496;
import net.minecraft.class_1548;
import net.minecraft.class_1571;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_241;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5146;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_6019;
import net.minecraft.class_6024;

import org.jetbrains.annotations.Nullable;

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

public class DirewolfEntity extends class_1321 implements GeoEntity, class_5354, class_5146, class_1316 {
    /**
     * GeckoLib instance cache for this mob, handed out by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private int animationTick = 0;
    private int idleCondition = 0;
    private double randomizer;
    /**
     * Jump charge from 0.4 to 1.0, set by method_6154. method_49481 spends it on the next call
     * where method_24828 holds, then zeroes it, so one charge gives at most one jump.
     */
    protected float jumpStrength;
    /**
     * Set by method_6154 (non-negative strength) and method_6155, cleared only in method_5992's
     * owner toggle. method_49482 reads it to decide whether rider input is ignored.
     */
    protected boolean jumping;
    /**
     * Set true by jump and false by method_49481 on ground contact. inAirPredicate reads it to
     * loop the "jumping" clip.
     */
    protected boolean inAir;
    /**
     * Plain field, so unlike the keyed values it is neither tracked nor written by method_5652.
     */
    private boolean warning;
    /**
     * Zeroed by method_49481 whenever the rider's forward input is zero or negative.
     */
    protected int soundTicks;

    /**
     * Target UUID for the method_29508/method_29513 pair. method_5652 does not write it, unlike
     * ANGER_TIME's neighbours.
     */
    @Nullable
    private UUID angryAt;
    /**
     * Range that method_29509 draws a fresh anger time from, using field_5974.
     */
    private static final class_6019 ANGER_TIME_RANGE = class_4802.method_24505(200, 390);


    /**
     * attackPredicate starts the attack clip named by ATTACK_NAME only while this is true.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13323);
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13326);
    public static final class_2940<Boolean> GROWLING = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> HOWL = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13323);
    /**
     * Movement speed measured by ClientMovementTracker. predicate compares it with the walk and
     * run thresholds.
     */
    public static final class_2940<Float> SPEED = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13320);
    private static final class_2940<Integer> ANGER_TIME = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13327);
    private static final class_2940<Boolean> SADDLED = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13323);
    /**
     * Count of bones accepted so far. The third acceptance in method_5992 completes taming.
     */
    private static final class_2940<Integer> BONES_ACCEPTED = class_2945.method_12791(DirewolfEntity.class, class_2943.field_13327);
    /**
     * World time of the last bone offer, compared against the 12000-tick cooldown in method_5992.
     */
    private static final class_2940<Long> LAST_TAMING_ATTEMPT_TIME = class_2945.method_12791(DirewolfEntity.class, class_2943.field_39965);


    public DirewolfEntity(class_1299<? extends class_1321> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 5;
    }


    /**
     * Each key declared above gets its starting value here, after super's own values.
     */
    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(ATTACK_NAME, "attack_running");
        this.field_6011.method_12784(SPEED, 0f);
        this.field_6011.method_12784(GROWLING, false);
        this.field_6011.method_12784(HOWL, false);
        this.field_6011.method_12784(ANGER_TIME, 0);
        this.field_6011.method_12784(SADDLED, false);
        this.field_6011.method_12784(BONES_ACCEPTED, 0);
        // One cooldown (12000 ticks) before the world's start, so a first bone is never refused.
        this.field_6011.method_12784(LAST_TAMING_ATTEMPT_TIME, -12000L);
    }


    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }
    public void setTrigger(boolean atktiming){this.field_6011.method_12778(ATKTIMING, atktiming);}

    public boolean isGrowling() {
        return this.field_6011.method_12789(GROWLING);
    }
    public void setGrowling(boolean growling){this.field_6011.method_12778(GROWLING, growling);}

    public boolean isHowl() {
        return this.field_6011.method_12789(HOWL);
    }
    public void setHowl(boolean howl){this.field_6011.method_12778(HOWL, howl);}

    public boolean isWarning() {
        return this.warning;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }


    /**
     * The string is passed straight to GeckoLib as a clip name in attackPredicate, so it must
     * match an animation defined for this model.
     */
    public void setAttackName(String attackName){this.field_6011.method_12778(ATTACK_NAME, attackName);}
    public String getAttackName() {return this.field_6011.method_12789(ATTACK_NAME);}

    /**
     * Health and damage come from the static config fields as they stand when this builder runs.
     * The 1.3 on field_23728 is the value getJumpStrength returns, so it scales every ridden jump.
     */
    public static class_5132.class_5133 setAttributes() {
        return method_26828()
                .method_26868(class_5134.field_23717, 13)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.direwolfHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.direwolfDamage)
                .method_26868(class_5134.field_23724, 1)
                .method_26868(class_5134.field_23718, 0.3F)
                .method_26868(class_5134.field_23728, 1.3F)
                ;

    }

    /**
     * Fills two goal queues; the number passed to method_6277 is the priority. field_6201 gets the
     * custom melee, warning, howl and baby-run goals plus stock ones. field_6185 gets the target
     * choosers, among them class_1400 limited to class_1657 and filtered by method_29515. Melee,
     * howl, baby run and class_1386 all share priority 2, so the numbers do not order those four
     * among themselves.
     */
    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1386(this));
        this.field_6201.method_6277(2, new DirewolfMeleeGoal(this, 1.55));
        this.field_6201.method_6277(4, new DirewolfWarningGoal(this, 100, 200, 4.0));
        this.field_6201.method_6277(2, new DirewolfNightHowlGoal(this));
        this.field_6201.method_6277(2, new BabyDirewolfRun(this, 1.3));
        this.field_6201.method_6277(4, new class_1353(this, 1.0));
        this.field_6201.method_6277(4, new class_1350(this, 1.4F, 10.0F, 2.0F, false));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(7, new class_1341(this, 1.0));

        this.field_6185.method_6277(1, new class_1399(this).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, this::method_29515));
        this.field_6185.method_6277(2, new class_1403(this));
        this.field_6185.method_6277(1, new class_1406(this));
        this.field_6185.method_6277(8, new class_5398(this, true));
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // While method_6172 is true, any entity returned by method_5642 has method_5848 called on
        // it.
        if(this.method_6172() && this.method_5642() != null) {
            this.method_5642().method_5848();
        }
        if (method_37908().method_8608()) {
            float speed = ClientMovementTracker.getClientSpeed(this);
            setMovementSpeedForClient(speed);
        } else {
            // The cast to class_3218 is valid only because this branch runs when method_8608 is
            // false.
            this.method_29510((class_3218) method_37908(), true);
        }

    }

    /**
     * Writes SPEED on the branch where method_8608 is true, so each copy animates from its own
     * measured speed.
     */
    public void setMovementSpeedForClient(float speed) {
        field_6011.method_12778(SPEED, speed);
    }

    /**
     * Registers five independent GeckoLib controllers, each with zero transition ticks and its own
     * predicate. Sound keyframes in "controller" and "attack" play only when ClientUtils returns a
     * player. The adult step sound is pitched at 0.5 and the method_6109 variant at 2.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(
            (new AnimationController(this, "controller", 0, this::predicate))
              .setSoundKeyframeHandler(
                event -> {
                  class_1657 player = ClientUtils.getClientPlayer();
                  if (player != null) {
                    if (!this.method_6109()) {
                      this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14922, this.method_5634(), 0.5f, 0.5f);
                    } else {
                      this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_14922, this.method_5634(), 0.5f, 2f);
                    }}
                })
        );
        controllers.add(
            (new AnimationController(this, "attack", 0, this::attackPredicate))
              .setSoundKeyframeHandler(
                event -> {
                  class_1657 player = ClientUtils.getClientPlayer();
                  if (player != null) {
                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.WOLF_ATTACK, this.method_5634(), 0.8f, 1f);
                  }})
        );

        controllers.add(new AnimationController(this, "sleep", 0, this::sitPredicate));

        controllers.add(new AnimationController(this, "inAir", 0, this::inAirPredicate));
        controllers.add(new AnimationController(this, "growling", 0, this::growlingPredicate));


    }

    /**
     * Howling takes precedence at 0.6 speed. The speed is reset to 1.0 afterwards because the
     * controller keeps its last speed. Adults otherwise play "gogrowl" into a looping "growl", or
     * "ungrowl" followed by a 20-tick wait. For method_6109, this controller stops unless howling.
     */
    private <E extends GeoAnimatable> PlayState growlingPredicate(AnimationState<E> event) {
        if(isHowl()){
            event.getController().setAnimation(RawAnimation.begin().then("howl", Animation.LoopType.PLAY_ONCE));
            event.getController().setAnimationSpeed(0.6);
            return PlayState.CONTINUE;
        }
        event.getController().setAnimationSpeed(1.0);

        if(isGrowling() && !method_6109()){
            event.getController().setAnimation(RawAnimation.begin().then("gogrowl", Animation.LoopType.PLAY_ONCE).thenLoop("growl"));
            return PlayState.CONTINUE;
        } else if (!isGrowling() && ! method_6109()) {
            event.getController().setAnimation(RawAnimation.begin().then("ungrowl", Animation.LoopType.PLAY_ONCE).thenWait(20));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Loops "jumping" while the inAir flag set by jump is on, and stops the controller otherwise.
     */
    private <E extends GeoAnimatable> PlayState inAirPredicate(AnimationState<E> event) {
        if (isInAir()) {
            event.getController().setAnimation(RawAnimation.begin().then("jumping", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }



    /**
     * Sitting plays "go_sit" once and then loops "sit"; any other state plays "go_unsit" once.
     */
    private <E extends GeoAnimatable> PlayState sitPredicate(AnimationState<E> event) {
        if (method_6172()) {
            event.getController().setAnimation(RawAnimation.begin().then("go_sit", Animation.LoopType.PLAY_ONCE).thenLoop("sit"));
            return PlayState.CONTINUE;
        } else if (!method_6172()) {
            event.getController().setAnimation(RawAnimation.begin().then("go_unsit", Animation.LoopType.PLAY_ONCE));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
     }


    /**
     * A new attack clip can start only when ATKTIMING is true and the controller has already
     * stopped. After setting the clip it returns STOP. In every other case the controller is
     * force-reset and continues.
     */
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if(this.isTrigger() && (event.getController().getAnimationState().equals(AnimationController.State.STOPPED))){
            event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
            return PlayState.STOP;
        }
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }


    /**
     * Chooses the clip from SPEED. Adults: 8 or more gives "run" at 1.2x, 6 gives "run" at 0.7x, 3
     * gives "walk" at 1.4x, and 1 gives "walk" at 1.0x. For method_6109, 4 or more already gives
     * the fast run, and anything lower gives "walk" at 1.4x. When event.isMoving is false, "idle"
     * loops.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
                float speed = ((DirewolfEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

                if ((event.isMoving())) {
                    if(speed >= 8 || (method_6109() && speed >= 4)){
                        event.getController().setAnimationSpeed(1.2F);
                        event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                        return PlayState.CONTINUE;
                    } else if (speed >= 5) {
                        event.getController().setAnimationSpeed(0.7F);
                        event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                        return PlayState.CONTINUE;
                    } else if (speed >= 2.5 || method_6109()) {
                        event.getController().setAnimationSpeed(1.4F);
                        event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                        return PlayState.CONTINUE;
                    }else {
                        event.getController().setAnimationSpeed(1.0);
                        event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                        return PlayState.CONTINUE;
                    }

                }else {
                    event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
                    return PlayState.CONTINUE;
                }

    }


    @Override
    protected class_3414 method_5994() {
        return class_3417.field_14724;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_14659;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15218;
    }

    @Override
    public float method_6017() {
        return this.method_6109() ? 2.0F : 0.5F;

    }


    /**
     * On the field_9236 side this only predicts a result. The && terms bind first, so the check
     * reads: method_6171(player), or method_6181, or a bone offered while neither method_6181 nor
     * method_29511 holds. The other side splits on method_6181 into the owner-interaction path and
     * the bone-offer path.
     */
    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        if (this.method_37908().field_9236) {
            boolean shouldConsume = this.method_6171(player) ||
                    this.method_6181() ||
                    itemStack.method_31574(class_1802.field_8606) &&
                            !this.method_6181() &&
                            !this.method_29511();
            return shouldConsume ? class_1269.field_21466 : class_1269.field_5811;
        }

        if(this.method_6181()) {
            // Items passing method_6481 heal 5 and are consumed (except when field_7477 is set),
            // but only below method_6063. At full health the item goes to super.
            if (this.method_6481(itemStack)) {
                if (this.method_6032() < this.method_6063()) {
                    if (!player.method_31549().field_7477) {
                        itemStack.method_7934(1);
                    }
                    this.method_5783(class_3417.field_20614, 0.5f, 0.5f);
                    this.method_6025(5f);
                    return class_1269.field_5812;
                } else {
                    return super.method_5992(player, hand);
                }
            }
            // With method_5715 held, a field_8175 item saddles an unsaddled mob for which
            // method_6109 is false; otherwise the saddle attempt passes. An empty hand lets
            // method_6171 players flip method_24345.
            if (player.method_5715()) {
                if (itemStack.method_31574(class_1802.field_8175)) {
                    if (!this.method_6725() && !this.method_6109()) {
                        this.method_6576(class_3419.field_15254);
                        if (!player.method_31549().field_7477) {
                            itemStack.method_7934(1);
                        }
                        return class_1269.field_5812;
                    }
                    return class_1269.field_5811;
                } else if (itemStack.method_7960()) {
                    if (this.method_6171(player)) {
                        this.method_24346(!this.method_24345());
                        return class_1269.field_5812;
                    }
                }
            }

            // An empty hand on a saddled mob that is neither in method_24345 nor in method_6172
            // calls player.method_5804 with this mob.
            if (itemStack.method_7960() && this.method_6725() && !this.method_24345() && !this.method_6172()) {
                player.method_5804(this);
                return class_1269.field_5812;
            }

            class_1269 actionResult = super.method_5992(player, hand);
            // A successful super result is returned except when method_6109 holds. In that case,
            // and on failure, a method_6171 player falls through to the toggle below.
            if (actionResult.method_23665() && !this.method_6109()) {
                return actionResult;
            }

            // The toggle also clears jumping, stops field_6189 and drops the method_5980 target.
            if (this.method_6171(player)) {
                this.method_24346(!this.method_24345());
                this.jumping = false;
                this.field_6189.method_6340();
                this.method_5980(null);
                return class_1269.field_5812;
            }

            return actionResult;
        } else {
            // Bone offers count only while neither method_29511 nor method_6181 holds; any other
            // item passes.
            if (itemStack.method_31574(class_1802.field_8606) &&
                    !this.method_29511() &&
                    !this.method_6181()) {

                long currentTime = this.method_37908().method_8510();
                long lastAttemptTime = this.field_6011.method_12789(LAST_TAMING_ATTEMPT_TIME);
                long cooldownTicks = 12000;

                // Non-creative players may only offer a bone once per cooldown period
                if (!player.method_31549().field_7477 && (currentTime - lastAttemptTime) < cooldownTicks) {
                    // Example: last attempt at 1000, now 5000, so 4000 ticks have elapsed. That
                    // leaves 8000 ticks, and 8000 / 1200 gives 6 minutes. Integer division
                    // truncates, so 1100 remaining ticks reads "0 minutes".
                    long remainingTicks = cooldownTicks - (currentTime - lastAttemptTime);
                    long remainingMinutes = remainingTicks / 1200;
                    player.method_7353(class_2561.method_43469(
                            "message.direwolf.taming_cooldown",
                            remainingMinutes + (remainingMinutes == 1 ? " minute" : " minutes")), true);
                    return class_1269.field_5811;
                }

                if (!player.method_31549().field_7477) {
                    itemStack.method_7934(1);
                }

                // The time is stored before the roll, so a rejected bone also starts the cooldown.
                this.field_6011.method_12778(LAST_TAMING_ATTEMPT_TIME, currentTime);

                // Each offer is accepted with probability one half. Outside field_7477, offers are
                // at least 12000 ticks apart, so taming completes no earlier than 24000 ticks
                // after the first accepted bone.
                if (this.field_5974.method_43057() < 0.5f) {
                    int bonesAccepted = this.field_6011.method_12789(BONES_ACCEPTED) + 1;
                    this.field_6011.method_12778(BONES_ACCEPTED, bonesAccepted);
                    this.method_37908().method_8421(this, class_6024.field_30032);
                    // The count and the target of 3 are passed as translation arguments.
                    player.method_7353(getRandomMessage("message.direwolf.accepted_bone", bonesAccepted, 3), true);

                    // Taming calls method_6170 with the player, stops navigation, clears the
                    // target, and sets method_24346 and method_6173 to true.
                    if (bonesAccepted >= 3) {
                        this.method_6170(player);
                        this.field_6189.method_6340();
                        this.method_5980(null);
                        this.method_24346(true);
                        this.method_6173(true);
                        player.method_7353(getRandomMessage("message.direwolf.tamed"), true);
                    }
                } else {
                    this.method_37908().method_8421(this, class_6024.field_30031);
                    player.method_7353(getRandomMessage("message.direwolf.rejected_bone"), true);
                }
                // Accepted and rejected offers both return field_5812.
                return class_1269.field_5812;
            }
            return class_1269.field_5811;
        }
    }

    // Picks one of the translated variants "<key>.3" .. "<key>.1" at random, falling back to the base key
    private class_2561 getRandomMessage(String baseKey, Object... args) {
        // A variant counts as present when its translated text differs from the key itself.
        // Variants are tried from 3 down; each present one is taken with a coin flip, and variant
        // 1 is always taken if present. With all three present, the odds are .3 50%, .2 25% and .1
        // 25%. With none present, the base key is used.
        for (int i = 3; i > 0; i--) {
            String variantKey = baseKey + "." + i;
            if (!class_2561.method_43471(variantKey).getString().equals(variantKey)) {
                if (this.field_5974.method_43057() < 0.5f || i == 1) {
                    return class_2561.method_43469(variantKey, args);
                }
            }
        }
        return class_2561.method_43469(baseKey, args);
    }

    /**
     * Places the passenger method_5621 plus passenger.method_5678 above the mob's y, and 0.2
     * opposite the facing. The yaw is turned into radians by multiplying by π/180. At yaw 0, x
     * stays the same and z shifts by -0.2.
     */
    @Override
    protected void method_5865(class_1297 passenger, class_1297.class_4738 positionUpdater) {
        if (this.method_5626(passenger)) {
            double yOffset = this.method_23318() + this.method_5621() + passenger.method_5678();
            float backwardOffset = -0.2f;
            double adjustedX = this.method_23317() + backwardOffset * Math.sin(-this.method_36454() * 0.017453292519943295);
            double adjustedZ = this.method_23321() + backwardOffset * Math.cos(this.method_36454() * 0.017453292519943295);
            positionUpdater.accept(passenger, adjustedX, yOffset, adjustedZ);
        }
    }


    @Override
    public double method_5621() {
        return 1.2;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    public class_1924 method_48926() {
        return super.method_37908();
    }


    @Nullable
    public DirewolfEntity createChild(class_3218 serverWorld, class_1296 passiveEntity) {
        DirewolfEntity direwolfEntity = ModEntities.DIREWOLF.method_5883(serverWorld);
        if (direwolfEntity != null) {
            UUID ownerUuid = this.method_6139();
            if (ownerUuid != null) {
                direwolfEntity.method_6174(ownerUuid);
                direwolfEntity.method_6173(true);
            }
        }

        return direwolfEntity;
    }

    /**
     * Accepts a stack only if its item's method_19263 holds and the component from method_19264
     * returns true for method_19232. method_5992 uses this to decide healing.
     */
    public boolean method_6481(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item.method_19263() && item.method_19264().method_19232();
    }

    @Override
    public void method_7217(boolean baby) {
        this.method_5614(baby ? -48000 : 0);
    }

    /**
     * class_1548 and class_1571 are never allowed. A class_1493 is allowed unless method_6181
     * holds and its method_35057 is this owner. A player target with a player owner is refused
     * when method_7256 fails. A class_1496 with method_6727 is refused. Any other class_1321 is
     * allowed only if method_6181 is false, and every other target is allowed.
     */
    @Override
    public boolean method_6178(class_1309 target, class_1309 owner) {
            if (!(target instanceof class_1548) && !(target instanceof class_1571)) {
                if (!(target instanceof class_1493)) {
                    if (target instanceof class_1657 && owner instanceof class_1657 && !((class_1657) owner).method_7256((class_1657) target)) {
                        return false;
                    } else if (target instanceof class_1496 && ((class_1496) target).method_6727()) {
                        return false;
                    } else {
                        return !(target instanceof class_1321) || !((class_1321) target).method_6181();
                    }
                } else {
                    class_1493 wolfEntity = (class_1493) target;
                    return !wolfEntity.method_6181() || wolfEntity.method_35057() != owner;
                }
            } else {
                return false;
            }
    }

    @Override
    public int method_29507() {
        return this.field_6011.method_12789(ANGER_TIME);
    }

    @Override
    public void method_29514(int angerTime) {
        this.field_6011.method_12778(ANGER_TIME, angerTime);
    }

    /**
     * Draws a new anger time from ANGER_TIME_RANGE and stores it through method_29514 into the
     * tracked ANGER_TIME.
     */
    @Override
    public void method_29509() {
        this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974));
    }

    @Nullable
    @Override
    public UUID method_29508() {
        return this.angryAt;
    }

    @Override
    public void method_29513(@Nullable UUID angryAt) {
        this.angryAt = angryAt;
    }

    /**
     * Writes the saddle flag, bone count and last attempt time; method_5749 reads them back.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("Saddled", this.method_6725());
        nbt.method_10569("BonesAccepted", this.field_6011.method_12789(BONES_ACCEPTED));
        nbt.method_10544("LastTamingAttempt", this.field_6011.method_12789(LAST_TAMING_ATTEMPT_TIME));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Read without a presence check, so the absence default of method_10577 applies. The two
        // guarded reads below keep the method_5693 defaults (0 and -12000) when their keys are
        // missing.
        this.setSaddled(nbt.method_10577("Saddled"));
        if (nbt.method_10545("BonesAccepted")) {
            this.field_6011.method_12778(BONES_ACCEPTED, nbt.method_10550("BonesAccepted"));
        }
        if (nbt.method_10545("LastTamingAttempt")) {
            this.field_6011.method_12778(LAST_TAMING_ATTEMPT_TIME, nbt.method_10537("LastTamingAttempt"));
        }
    }


    /**
     * Writes SADDLED with no sound, unlike method_6576.
     */
    public void setSaddled(boolean saddled) {
        this.field_6011.method_12778(SADDLED, saddled);
    }

    @Override
    public boolean method_6765() {
        return this.method_5805() && !this.method_6109() && this.method_6181();
    }

    @Override
    public void method_6576(@Nullable class_3419 sound) {
        this.field_6011.method_12778(SADDLED, true);
        if (sound != null) {
            this.method_37908().method_43129(null, this, class_3417.field_14704, sound, 0.5F, 1.0F);
        }

    }

    @Override
    public boolean method_6725() {
        return this.field_6011.method_12789(SADDLED);
    }

    public boolean isInAir() {
        return this.inAir;
    }

    public void setInAir(boolean inAir) {
        this.inAir = inAir;
    }

    /**
     * Does nothing unless saddled. Strength 45 gives 0.4 + 0.4*45/90 = 0.6, and 90 or more gives
     * 1.0. A negative strength is clamped to 0, giving 0.4 without setting jumping.
     */
    public void method_6154(int strength) {
       if(this.method_6725()){
        if (strength < 0) {
            strength = 0;
        } else {
            this.jumping = true;
        }
        if (strength >= 90) {
            this.jumpStrength = 1.0F;
        } else {
            this.jumpStrength = 0.4F + 0.4F * strength / 90.0F;
        }

       }


    }



    public boolean method_6153() {
        return this.method_6725();
    }

    /**
     * Sets jumping, plays playJumpSound and emits a dodge particle through ParticleUtil.
     */
    public void method_6155(int height) {
        this.jumping = true;
        this.playJumpSound();
        ParticleUtil.generateDodgeParticle(this);

    }

    public void method_6156() {
    }

    @Override
    public int method_45327() {
        return class_1316.super.method_45327();
    }

    protected void playJumpSound() {
        this.method_5783(class_3417.field_14706, 0.5F, 1.3F);
    }




    public double getJumpStrength() {
        return this.method_26825(class_5134.field_23728);
    }

    protected float method_49485(class_1657 controllingPlayer) {
        return (float)this.method_26825(class_5134.field_23719);
    }

    /**
     * Vertical speed is the attribute (1.3) times strength times method_23313, plus method_37416.
     * With strength 0.6 and method_23313 at 1.0 that gives 0.78. Positive forward input adds a
     * push of 0.4 times strength along the yaw, about 0.24 at 0.6.
     */
    protected void jump(float strength, class_243 movementInput) {
        double jumpVelocity = this.getJumpStrength() * strength * this.method_23313();
        double verticalVelocity = jumpVelocity + this.method_37416();
        class_243 velocity = this.method_18798();
        this.method_18800(velocity.field_1352, verticalVelocity, velocity.field_1350);
        this.setInAir(true);
        this.field_6007 = true;
        if (movementInput.field_1350 > 0.0) {
            float sinYaw = class_3532.method_15374(this.method_36454() * class_3532.field_29847);
            float cosYaw = class_3532.method_15362(this.method_36454() * class_3532.field_29847);
            this.method_18799(this.method_18798().method_1031(-0.4F * sinYaw * strength, 0.0, 0.4F * cosYaw * strength));
        }

    }



    /**
     * Adds to super's condition that the mob is method_5782 and saddled.
     */
    public boolean method_6062() {
        return super.method_6062() && this.method_5782() && this.method_6725();

    }

    /**
     * Copies the rider's yaw and half their pitch, then sets all three yaw fields to match. On
     * ground contact inAir is cleared first, so any stored charge fires through jump and is then
     * zeroed. A charge set while airborne waits for landing.
     */
    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) {
        super.method_49481(controllingPlayer, movementInput);
        class_241 rotation = this.getControlledRotation(controllingPlayer);
        this.method_5710(rotation.field_1342, rotation.field_1343);
        float yaw = this.method_36454();
        this.field_6241 = yaw;
        this.field_6283 = yaw;
        this.field_5982 = yaw;
        if (this.method_5787()) {
            if (movementInput.field_1350 <= 0.0D) {
                this.soundTicks = 0;
            }

            if (this.method_24828()) {
                this.setInAir(false);
                if (this.jumpStrength > 0.0F && !this.isInAir()) {
                    this.jump(this.jumpStrength, movementInput);
                }

                this.jumpStrength = 0.0F;
            }
        }

    }


    public boolean method_48155() {
        return true;
    }

    /**
     * Halves the passenger's pitch and keeps their yaw unchanged.
     */
    protected class_241 getControlledRotation(class_1309 controllingPassenger) {
        return new class_241(controllingPassenger.method_36455() * 0.5F, controllingPassenger.method_36454());
    }

    /**
     * Returns zero input while on ground with no charge, with method_29511 true and jumping false.
     * Otherwise sideways input is halved, and zero or backward input is quartered, so -1 becomes
     * -0.25.
     */
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) {
        if (this.method_24828() && this.jumpStrength == 0.0F && this.method_29511() && !this.jumping) {
            return class_243.field_1353;
        } else {
            float sideways = controllingPlayer.field_6212 * 0.5F;
            float forward = controllingPlayer.field_6250;
            if (forward <= 0.0F) {
                forward *= 0.25F;
            }

            return new class_243(sideways, 0.0, forward);
        }
    }

    /**
     * A class_1308 vehicle from method_31483 is returned as is. A class_1657 counts only while
     * saddled, and anything else gives null.
     */
    @Nullable
    public class_1309 method_5642() {
        class_1297 vehicle = this.method_31483();
        if (vehicle instanceof class_1308) {
            return (class_1308)vehicle;
        } else {
            if (this.method_6725()) {
                vehicle = this.method_31483();
                if (vehicle instanceof class_1657) {
                    return (class_1657)vehicle;
                }
            }

            return null;
        }
    }


    /**
     * Plays WOLF_STEP for falls over 1 block, even when no damage follows. When method_5782 holds,
     * each entity from method_5736 takes the same damage as the mob, then method_23328 runs.
     */
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 damageSource) {
        if(fallDistance > 1.0f) {
            this.method_5783(ModSounds.WOLF_STEP, 0.5f, 1.0f);
        }

        int damage = this.method_23329(fallDistance, damageMultiplier);
        if (damage <= 0) {
            return false;
        } else {
            this.method_5643(damageSource, damage);
            if (this.method_5782()) {
                for (class_1297 entity : this.method_5736()) {
                    entity.method_5643(damageSource, damage);
                }
            }

            this.method_23328();
            return true;
        }
    }


    /**
     * Fall 10 with multiplier 1 gives (5 - 3) * 1 = 2 before rounding. Any fall of 6 or less gives
     * zero or less, so method_5747 returns false.
     */
    protected int method_23329(float fallDistance, float damageMultiplier) {
        return class_3532.method_15386((fallDistance * 0.5F - 3.0F) * damageMultiplier);
    }

    @Nullable
    public class_1296 method_5613(class_3218 serverWorld, class_1296 passiveEntity) {
        return createChild(serverWorld, passiveEntity);
    }

    /**
     * Runs class_1374 with speed 1.3 only when field_6549.method_6109() holds, and otherwise
     * defers to super's start check.
     */
    class BabyDirewolfRun extends class_1374{
        public BabyDirewolfRun(class_1314 mob, double speed) {
            super(mob, speed);
        }

        @Override
        public boolean method_6264() {
            if (!this.field_6549.method_6109()) {
                return false;
            }
            return super.method_6264();
        }


    }

}
