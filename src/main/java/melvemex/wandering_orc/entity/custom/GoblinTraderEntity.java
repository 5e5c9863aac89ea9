/*
 * Defines a mob that GeckoLib animates from four tracked data values and that fills its offer list
 * from the tier tables in CustomTrades. Where method_8608 returns false, method_5773 copies the
 * move control's speed into SPEED each tick, and predicate reads it back to pick running, walk,
 * walk_bag or idle. The attack and mouth controllers read ATKTIMING, ATTACK_NAME and MOUTH through
 * public setters, so other code drives those animations. A despawnDelay countdown, saved to NBT
 * with an optional wander target, calls method_31472 when it reaches zero, and WanderToTargetGoal
 * walks toward that target in legs of at most ten units.
 */
package melvemex.wandering_orc.entity.custom;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom_trades.CustomTrades;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1308;
import net.minecraft.class_1338;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1358;
import net.minecraft.class_1361;
import net.minecraft.class_1364;
import net.minecraft.class_1370;
import net.minecraft.class_1374;
import net.minecraft.class_1390;
import net.minecraft.class_1394;
import net.minecraft.class_1564;
import net.minecraft.class_1581;
import net.minecraft.class_1604;
import net.minecraft.class_1632;
import net.minecraft.class_1634;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_1847;
import net.minecraft.class_1914;
import net.minecraft.class_1916;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2512;
import net.minecraft.class_2520;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3468;
import net.minecraft.class_3853;
import net.minecraft.class_3988;
import net.minecraft.class_3993;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5136;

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

/**
 * Besides the tracked keys, it holds per-instance animation state (animationTick, idleCondition,
 * idleRoll) that only predicate touches, plus the despawn countdown and the wander target.
 */
public class GoblinTraderEntity extends class_3988 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    /**
     * Decremented once per predicate call and clamped at zero; it is set to 80 whenever a walk
     * style plays, so that style is kept until about 80 calls pass without moving.
     */
    private int animationTick = 0;
    /**
     * 0 means no walk style is chosen, 1 selects walk and 2 selects walk_bag; predicate rolls a
     * new style only from 0.
     */
    private int idleCondition = 0;
    /**
     * Overwritten with Math.random() on every predicate call, so only its value on a call where
     * idleCondition is 0 has any effect.
     */
    private double idleRoll;
    @Nullable
    private class_2338 wanderTarget;
    /**
     * Decremented by tickDespawnDelay; at zero or below no countdown runs.
     */
    private int despawnDelay;

    public GoblinTraderEntity(class_1299<? extends GoblinTraderEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    //Animation triggers
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(GoblinTraderEntity.class, class_2943.field_13323);
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(GoblinTraderEntity.class, class_2943.field_13326);
    /**
     * Written only through setMovementSpeedForClient from method_5773, and read in predicate to
     * choose running, a faster walk rate or the normal rate.
     */
    public static final class_2940<Float> SPEED = class_2945.method_12791(GoblinTraderEntity.class, class_2943.field_13320);
    public static final class_2940<Boolean> MOUTH = class_2945.method_12791(GoblinTraderEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693() {
        // After the parent's keys, this starts with no attack armed, an empty attack name, a
        // closed mouth and zero speed.
        super.method_5693();
        //Animations
        field_6011.method_12784(ATKTIMING, false);
        field_6011.method_12784(ATTACK_NAME, "");
        field_6011.method_12784(MOUTH, false);
        field_6011.method_12784(SPEED, 0.0f);
    }

    /**
     * attackPredicate starts the ATTACK_NAME animation only while this is true and its controller
     * is in the STOPPED state.
     */
    public boolean isTrigger() {
        return field_6011.method_12789(ATKTIMING);
    }

    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }

    public boolean isMouthOpen() {
        return field_6011.method_12789(MOUTH);
    }

    public void setMouthOpen(boolean mouth) {
        this.field_6011.method_12778(MOUTH, mouth);
    }

    /**
     * The name is passed unchanged to RawAnimation.then as a play-once animation.
     */
    public void setAttackName(String attackName) {
        this.field_6011.method_12778(ATTACK_NAME, attackName);
    }

    public String getAttackName() {
        return this.field_6011.method_12789(ATTACK_NAME);
    }

    /**
     * Health and damage are read from NaturalMobHealthConfig and NaturalMobDamageConfig when this
     * method runs; the other four attributes are fixed values.
     */
    public static class_5132.class_5133 setAttributes() {
        return method_26828()
                .method_26868(class_5134.field_23717, 10f)
                .method_26868(class_5134.field_23719, 0.25f)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.goblinTraderHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.goblinTraderDamage)
                .method_26868(class_5134.field_23724, 0f)
                .method_26868(class_5134.field_23718, 0f);
    }


    /**
     * Goals are added with priorities from 0 to 10, a lower number ranking higher, several sharing
     * the same priority.
     */
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        // The two priority-0 item goals exclude each other by their predicates: this one needs
        // method_5767 false on the trader, the next needs it true.
        this.field_6201.method_6277(0, new class_3993<>(this, class_1844.method_8061(new class_1799(class_1802.field_8574), class_1847.field_8997), ModSounds.GOBLIN_TRADER_YES, (wanderingTrader) -> {
            return this.method_37908().method_23886() && !wanderingTrader.method_5767();
        }));
        this.field_6201.method_6277(0, new class_3993<>(this, new class_1799(class_1802.field_8103), ModSounds.GOBLIN_TRADER_NO, (wanderingTrader) -> {
            return this.method_37908().method_8530() && wanderingTrader.method_5767();
        }));
        this.field_6201.method_6277(1, new class_1390(this));
        // Only the first float differs among these seven goals, from 8.0 for several classes up to
        // 15.0 for class_1604; the last two values stay 0.8 and 1.8.
        this.field_6201.method_6277(1, new class_1338(this, class_1642.class, 8.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_1564.class, 12.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_1632.class, 8.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_1634.class, 8.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_1604.class, 15.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_1581.class, 12.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1338(this, class_5136.class, 10.0F, 0.8, 1.8F));
        this.field_6201.method_6277(1, new class_1374(this, 1.8F));
        this.field_6201.method_6277(1, new class_1364(this));
        // Registered with proximity 2.0 and speed 0.8, so it starts only when wanderTarget is more
        // than 2.0 away.
        this.field_6201.method_6277(2, new GoblinTraderEntity.WanderToTargetGoal(this, 2.0, 0.8));
        this.field_6201.method_6277(4, new class_1370(this, 0.8));
        this.field_6201.method_6277(8, new class_1394(this, 0.8));
        this.field_6201.method_6277(9, new class_1358(this, class_1657.class, 3.0F, 1.0F));
        this.field_6201.method_6277(10, new class_1361(this, class_1308.class, 8.0F));
    }

    @Override
    public void method_5773() {
        // The parent tick runs first; then, only where method_8608 returns false, the move
        // control's speed goes into SPEED, which predicate reads through method_5841.
        super.method_5773();
        if (!method_37908().method_8608()) {
            double speed = this.method_5962().method_6242();
            setMovementSpeedForClient((float)speed);
        }
    }

    public void setMovementSpeedForClient(float speed) {
        this.field_6011.method_12778(SPEED, speed);
    }



    //Register animations
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Three separate controllers with zero transition ticks; only the attack controller plays
        // a sound on its sound keyframes, SWING_LIGHT with the values 0.5 and 2.0.
        controllers.add(new AnimationController<>(this, "controller", 0, this::predicate));
        controllers.add(new AnimationController<>(this, "mouth", 0, this::mouthPredicate));
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate).setSoundKeyframeHandler(event -> {
            // The sound is skipped when ClientUtils.getClientPlayer returns null.
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SWING_LIGHT, this.method_5634(), 0.5f, 2.0f);
            }
        }));
    }

    //Animation predicates
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if (isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
        }
        // forceAnimationReset runs on every pass whether or not the trigger is set, and the
        // controller always gets CONTINUE.
        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }

    private <E extends GeoAnimatable> PlayState mouthPredicate(AnimationState<E> event) {
        // Both branches loop and return CONTINUE, so the mouth controller always shows either
        // mouth_open or mouth_close.
        if (isMouthOpen()) {
            event.getController().setAnimation(RawAnimation.begin().then("mouth_open", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        event.getController().setAnimation(RawAnimation.begin().then("mouth_close", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }

    /**
     * Running takes precedence: moving, method_5765 false and speed of 1.5 or more plays running
     * at rate 1.2. Lower speeds set only the rate (1.3 from 1.2 upward, else 1) and fall through
     * to the walk-style logic. Example: speed 1.3 while moving with idleCondition 0 and idleRoll
     * 0.7 sets rate 1.3, chooses condition 2, plays walk_bag and sets animationTick to 80.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        animationTick = Math.max(animationTick - 1, 0);
        idleRoll = Math.random();
        // The animatable cast here is this same entity, so this reads the SPEED value that
        // method_5773 wrote.
        float speed = ((GoblinTraderEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

        if (event.isMoving() && !this.method_5765()) {
            if (speed >= 1.5f) {
                event.getController().setAnimationSpeed(1.2f);
                event.getController().setAnimation(RawAnimation.begin().then("running", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            } else if (speed >= 1.2f) {
                event.getController().setAnimationSpeed(1.3f);
            } else {
                event.getController().setAnimationSpeed(1);
            }
        }

        // While standing still with animationTick at 0, a style is rolled and cleared again on the
        // same call, so the style fixed when movement begins is a fresh 50/50 roll. Speeds above
        // 1.5 skip all three blocks and end at idle.
        if (this.idleCondition == 0 && speed <= 1.5f) {
            if (idleRoll < 0.5) {
                this.idleCondition = 1;
            } else {
                this.idleCondition = 2;
            }
        }

        if (this.idleCondition == 1 && speed <= 1.5f) {
            if (event.isMoving()) {
                this.animationTick = 80;
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            // After about 80 calls without moving the choice drops back to 0, and the next call
            // rolls a new style at once.
            if (this.animationTick == 0) {
                this.idleCondition = 0;
            }
        }

        if (this.idleCondition == 2 && speed <= 1.5f) {
            if (event.isMoving()) {
                this.animationTick = 80;
                event.getController().setAnimation(RawAnimation.begin().then("walk_bag", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            if (this.animationTick == 0) {
                this.idleCondition = 0;
            }
        }

        // Fallback for every path that did not return: standing still, method_5765 true, or speed
        // above 1.5 without the running branch.
        event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
        return PlayState.CONTINUE;
    }


    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    //Sounds
    protected class_3414 method_5994() {
        // The trade sound plays while method_18009 is true; otherwise the ambience sound plays.
        return this.method_18009() ? ModSounds.GOBLIN_TRADER_TRADE : ModSounds.GOBLIN_TRADER_AMBIENCE;
    }

    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.GOBLIN_TRADER_HURT;
    }

    protected class_3414 method_6002() {
        return ModSounds.GOBLIN_TRADER_DEATH;
    }

    protected class_3414 method_18807(class_1799 stack) {
        // Stacks that match field_8103 get field_20613, and every other stack gets field_20615.
        return stack.method_31574(class_1802.field_8103) ? class_3417.field_20613 : class_3417.field_20615;
    }

    protected class_3414 method_18012(boolean sold) {
        return sold ? ModSounds.GOBLIN_TRADER_YES : ModSounds.GOBLIN_TRADER_NO;
    }

    public class_3414 method_18010() {
        return ModSounds.GOBLIN_TRADER_YES;
    }


    public void setDespawnDelay(int despawnDelay) {
        this.despawnDelay = despawnDelay;
    }

    public int getDespawnDelay() {
        return this.despawnDelay;
    }

    @Nullable
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    public boolean method_19270() {
        return false;
    }

    //Goblin Trader NBT Data
    @Override
    public void method_5652(class_2487 nbt) {
        // WanderTarget is written only when set, so on read a missing key leaves wanderTarget as
        // it was, null for a new entity.
        super.method_5652(nbt);
        nbt.method_10569("DespawnDelay", this.despawnDelay);
        if (this.wanderTarget != null) {
            nbt.method_10566("WanderTarget", class_2512.method_10692(this.wanderTarget));
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // DespawnDelay is read only when the key exists with the field_33263 type; otherwise the
        // field keeps its current value.
        if (nbt.method_10573("DespawnDelay", class_2520.field_33263)) {
            this.despawnDelay = nbt.method_10550("DespawnDelay");
        }

        if (nbt.method_10545("WanderTarget")) {
            this.wanderTarget = class_2512.method_10691(nbt.method_10562("WanderTarget"));
        }

        // Clamps the method_5618 value to zero or more after loading, so a stored negative value
        // becomes 0.
        this.method_5614(Math.max(0, this.method_5618()));
    }

    public boolean method_5974(double distanceSquared) {
        return false;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);
        if (!itemStack.method_31574(class_1802.field_8086) && this.method_5805() && !this.method_18009() && !this.method_6109()) {
            if (hand == class_1268.field_5808) {
                player.method_7281(class_3468.field_15384);
            }

            if (this.method_8264().isEmpty()) {
                return class_1269.method_29236(this.method_37908().field_9236);
            } else {
                if (!this.method_37908().field_9236) {
                    this.method_8259(player);
                    this.method_17449(player, this.method_5476(), 1);
                }

                return class_1269.method_29236(this.method_37908().field_9236);
            }
        } else {
            return super.method_5992(player, hand);
        }
    }

    protected void method_18008(class_1914 offer) {
        if (offer.method_8256()) {
            // Only when method_8256 is true for the offer, a class_1303 worth 3 plus
            // method_43048(4) experience spawns 0.5 above the entity's position.
            int experience = 3 + this.field_5974.method_43048(4);
            this.method_37908().method_8649(new class_1303(this.method_37908(), this.method_23317(), this.method_23318() + 0.5, this.method_23321(), experience));
        }
    }

    protected void method_7237() {
        // Fills the list in order: method_19170 with 5 for tier 1 and 3 for tier 2, then one extra
        // tier-2 factory's offer, then the offer of each tier-3 factory.
        class_3853.class_1652[] tier1Factories = CustomTrades.GOBLIN_TRADER_TRADES.get(1);
        class_3853.class_1652[] tier2Factories = CustomTrades.GOBLIN_TRADER_TRADES.get(2);
        class_3853.class_1652[] tier3Factories = CustomTrades.GOBLIN_TRADER_TRADES.get(3);
        // Nothing is added when tier 1 or tier 2 is missing from the map.
        if (tier1Factories != null && tier2Factories != null) {
            class_1916 tradeOfferList = this.method_8264();
            this.method_19170(tradeOfferList, tier1Factories, 5);
            this.method_19170(tradeOfferList, tier2Factories, 3);

            // Randomly select a trade from tier2Factories
            int i = this.field_5974.method_43048(tier2Factories.length);
            class_3853.class_1652 factory = tier2Factories[i];
            class_1914 tradeOffer = factory.method_7246(this, this.field_5974);
            if (tradeOffer != null) {
                tradeOfferList.add(tradeOffer);
            }

            // Add tier 3 trades
            for (class_3853.class_1652 tier3Factory : tier3Factories) {
                class_1914 tier3Offer = tier3Factory.method_7246(this, this.field_5974);
                if (tier3Offer != null) {
                    tradeOfferList.add(tier3Offer);
                }
            }
        }
    }

    @Override
    public void method_6007() {
        super.method_6007();
        // The countdown runs only where field_9236 is false, after the parent's tick.
        if (!this.method_37908().field_9236) {
            this.tickDespawnDelay();
        }

    }

    private void tickDespawnDelay() {
        // The pre-decrement happens only when the delay is positive and method_18009 is false, so
        // the count pauses while that holds; with despawnDelay 2, the first eligible tick leaves 1
        // and the second reaches 0 and calls method_31472.
        if (this.despawnDelay > 0 && !this.method_18009() && --this.despawnDelay == 0) {
            this.method_31472();
        }

    }

    @Nullable
    class_2338 getWanderTarget() {
        return this.wanderTarget;
    }

    public void setWanderTarget(@Nullable class_2338 wanderTarget) {
        this.wanderTarget = wanderTarget;
    }

    /**
     * As an inner class it reaches field_6189 through GoblinTraderEntity.this while also holding
     * trader; as registered in method_5959 both refer to the same entity.
     */
    class WanderToTargetGoal extends class_1352 {
        final GoblinTraderEntity trader;
        final double proximityDistance;
        final double speed;

        WanderToTargetGoal(GoblinTraderEntity trader, double proximityDistance, double speed) {
            this.trader = trader;
            this.proximityDistance = proximityDistance;
            this.speed = speed;
            // field_18405 is the only flag this goal declares.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        public void method_6270() {
            // Clearing the target first makes method_6264 return false until setWanderTarget
            // supplies a new one.
            this.trader.setWanderTarget(null);
            GoblinTraderEntity.this.field_6189.method_6340();
        }

        public boolean method_6264() {
            class_2338 blockPos = this.trader.getWanderTarget();
            // Needs a target farther than proximityDistance, which is 2.0 as registered.
            return blockPos != null && this.isTooFarFrom(blockPos, this.proximityDistance);
        }

        public void method_6268() {
            class_2338 blockPos = this.trader.getWanderTarget();
            // A new destination is set only while field_6189.method_6357 returns true.
            if (blockPos != null && GoblinTraderEntity.this.field_6189.method_6357()) {
                // Beyond 10, the destination is the point 10 units along the normalized direction
                // toward the target. Example: trader at (0,64,0) and target at (30,64,40) give
                // direction (0.6,0,0.8) and the point (6,64,8).
                if (this.isTooFarFrom(blockPos, 10.0)) {
                    class_243 vec3d = (new class_243(blockPos.method_10263() - this.trader.method_23317(), blockPos.method_10264() - this.trader.method_23318(), blockPos.method_10260() - this.trader.method_23321())).method_1029();
                    class_243 vec3d2 = vec3d.method_1021(10.0).method_1031(this.trader.method_23317(), this.trader.method_23318(), this.trader.method_23321());
                    GoblinTraderEntity.this.field_6189.method_6337(vec3d2.field_1352, vec3d2.field_1351, vec3d2.field_1350, this.speed);
                } else {
                    GoblinTraderEntity.this.field_6189.method_6337(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), this.speed);
                }
            }

        }

        private boolean isTooFarFrom(class_2338 pos, double proximityDistance) {
            // method_19769 tests whether the trader's position lies within the given distance of
            // pos, and the result is negated.
            return !pos.method_19769(this.trader.method_19538(), proximityDistance);
        }
    }
}
