/*
 * Defines an orc merchant entity with GeckoLib animations whose variant (DEFAULT, BLACKSMITH or
 * SELLER) decides whether it will trade and which offers it stocks. A DEFAULT orc picks up a
 * trading variant each tick from its command tags. Interaction opens trading only for those two
 * variants and only for players carrying ORC_RESPECT; offers are built from the CustomTrades tier
 * pools. Two tracked values, an attack flag and an attack name, drive the attack animation
 * controller. A despawn countdown and an optional wander target are saved to and loaded from NBT,
 * and the countdown runs only on the server side.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import java.util.EnumSet;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcFemaleMeleeGoal;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.OrcFollowLeaderGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.entity.custom_trades.CustomTrades;
import melvemex.wandering_orc.entity.variant.OrcFemaleVariant;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1266;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1303;
import net.minecraft.class_1309;
import net.minecraft.class_1315;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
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
import net.minecraft.class_3414;
import net.minecraft.class_3730;
import net.minecraft.class_3732;
import net.minecraft.class_3853;
import net.minecraft.class_3989;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5418;
import net.minecraft.class_5425;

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

public class OrcFemaleEntity extends OrcMerchantEntity implements GeoEntity {

    public OrcFemaleEntity(class_1299<? extends OrcMerchantEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 5;
    }

    /**
     * GeckoLib instance cache for this entity, handed out by getAnimatableInstanceCache;
     * controllers registered in registerControllers keep their state in it.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    @Nullable
    private class_2338 wanderTarget;
    /**
     * Ticks left before tickDespawnDelay removes the entity; 0 or less means no countdown is
     * running.
     */
    private int despawnDelay;
    public boolean toggleTurnHead = false;

    private double soundRoll;  //for sound, between 0.0 and 1.0

    /**
     * Tracked flag read by attackPredicate: while true and the attack controller is stopped, a new
     * attack animation starts.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(OrcFemaleEntity.class, class_2943.field_13323);
    /**
     * Tracked name of the animation attackPredicate plays, so the client shows whatever name the
     * server last set.
     */
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(OrcFemaleEntity.class, class_2943.field_13326);

    /**
     * Registers both attack keys with their defaults on top of the parent's tracked values; the
     * trigger starts off and the name starts as "normal_attack".
     */
    protected void method_5693() {
        super.method_5693();
        field_6011.method_12784(ATKTIMING, false);
        field_6011.method_12784(ATTACK_NAME, "normal_attack");

    }

    public boolean isTrigger() {
        return field_6011.method_12789(ATKTIMING);
    }

    public void setTrigger(boolean atktiming) {
        field_6011.method_12778(ATKTIMING, atktiming);
    }

    public void setAttackName(String attackName) {
        field_6011.method_12778(ATTACK_NAME, attackName);
    }

    public String getAttackName() {
        return this.field_6011.method_12789(ATTACK_NAME);
    }


    public boolean isToggleTurnHead() {
        return toggleTurnHead;
    }

    public void setToggleTurnHead(boolean toggleTurnHead) {
        this.toggleTurnHead = toggleTurnHead;
    }

    /**
     * Builds on OrcGroupEntity's attribute builder; health and damage are read from
     * OrcHealthConfig and OrcDamageConfig at the moment this builder is made.
     */
    public static class_5132.class_5133 setAttributes() {
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, OrcHealthConfig.femaleOrcHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.femaleOrcDamage)
                .method_26868(class_5134.field_23724, 0)
                .method_26868(class_5134.field_23718, 0.1f);
    }

    /**
     * Lower priority numbers are preferred. Wandering far and returning to the staying spot share
     * priority 5, and the two goals at 6 share a priority too. On field_6185, cross-orc revenge
     * (1) comes before TARGET_ORC_ENEMIES (2), the fixed entity classes (3) and players matching
     * UNRESPECTED_PLAYER (4).
     */
    protected void method_5959() {

        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new OrcFemaleMeleeGoal(this, 1.55D));

        this.field_6201.method_6277(3, new OrcFollowLeaderGoal(this));

        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1f));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1f));

        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, UNRESPECTED_PLAYER));

        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, false));

        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, OrcGroupEntity.TARGET_ORC_ENEMIES));
    }
    /**
     * Promotes only a DEFAULT orc. If both "blacksmith" and "seller" tags are present, the first
     * check has already made it BLACKSMITH, so the seller check no longer matches and BLACKSMITH
     * wins.
     */
    @Override
    public void method_5773() {
        super.method_5773();

        if(this.getVariant().equals(OrcFemaleVariant.DEFAULT) && this.method_5752().contains("blacksmith")) {
            this.setVariant(OrcFemaleVariant.BLACKSMITH);
        }

        if(this.getVariant().equals(OrcFemaleVariant.DEFAULT) && this.method_5752().contains("seller")) {
            this.setVariant(OrcFemaleVariant.SELLER);
        }

    }

    private static final RawAnimation DISAGREE
            = RawAnimation.begin().then("disagree", Animation.LoopType.PLAY_ONCE);

    /**
     * Registers three controllers: "controller" for movement and idle loops, "attack" for one-shot
     * attacks with sound keyframes, and "emote" for the triggerable disagree animation.
     */
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller",
                0, this::predicate));

        controllers.add(new AnimationController<>(this, "attack",
                0, this::attackPredicate).setSoundKeyframeHandler(event -> {

            // Sounds play only when a client player is available, and they are played for that
            // player at the orc's position.
            class_1657 player = ClientUtils.getClientPlayer();

            if (player != null) {
                // The swing sound plays on every sound keyframe, using volume and pitch 0.5F and
                // 0.5F.
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.SWING_LIGHT, this.method_5634(), 0.5F, 0.5F);

                soundRoll = Math.random(); // Generates a random double between 0.0 and 1.0

                // A roll below 0.7 adds the attack voice line, so roughly seven keyframes in ten
                // also get a shout at 0.8F and 1.0F.
                if (soundRoll < 0.7) {
                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.FEMORC_ATTACK, this.method_5634(), 0.8F, 1.0F);
                }
            }

        }));

        controllers.add(new AnimationController<>(this, "emote",
                0, this::emotePredicate).triggerableAnim("disagree", DISAGREE));

    }

    /**
     * Returning STOP means this controller has no looping animation of its own; "disagree" runs
     * only through triggerAnim("emote", "disagree") in method_5992.
     */
    private <E extends GeoAnimatable> PlayState emotePredicate(AnimationState<E> event) {

        return PlayState.STOP;

    }

    /**
     * Starting only when the controller is STOPPED keeps a running attack from being cut off and
     * restarted while the trigger stays true.
     */
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if (this.isTrigger() && event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
            event.getController().setAnimation(RawAnimation.begin().then(getAttackName(), Animation.LoopType.PLAY_ONCE));
        }

        event.getController().forceAnimationReset();
        return PlayState.CONTINUE;
    }

    /**
     * Picks the movement loop from the tracked SPEED value. For example, 1.4 gives "run" at speed
     * 1.0, 1.25 gives "walk" played 1.3 times faster, and 1.0 gives "walk" at 1.0.
     */
    private <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {


        float speed = ((OrcGroupEntity) event.getAnimatable()).method_5841().method_12789(SPEED);

        if (event.isMoving()) {

            if (speed >= 1.3f) {
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            } else if (speed >= 1.2f) {
                event.getController().setAnimationSpeed(1.3f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }


            event.getController().setAnimationSpeed(1.0f);
            event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;

        }
        // The idle branches set no animation speed, so the controller keeps the speed from the
        // last movement branch.
        if (!event.isMoving() && method_6510()) {
            event.getController().setAnimation(RawAnimation.begin().then("idle_agro", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;

        }
        if (!event.isMoving() && !method_6510()) {

            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;

        }

        return PlayState.CONTINUE;
    }

    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }

    /**
     * Returns FEMORC_AMUSED while a customer is present and FEMORC_AMBIENCE otherwise; when
     * method_6510 is true, no ambient sound is returned.
     */
    protected class_3414 method_5994() {
        if (this.hasCustomer() && !this.method_6510()) {
            return ModSounds.FEMORC_AMUSED;
        } else if (!this.hasCustomer() && !this.method_6510()) {
            return ModSounds.FEMORC_AMBIENCE;
        } else {
            return null;
        }

    }

    protected class_3414 method_6011(class_1282 source) {
        return ModSounds.FEMORC_HURT;
    }

    protected class_3414 method_6002() {
        return ModSounds.FEMORC_DEATH;
    }

    @Override
    protected class_3414 getTradingSound(boolean sold) {
        // A completed sale gives the amused sound; otherwise no sound is returned.
        return sold ? ModSounds.FEMORC_AMUSED : null;
    }

    /**
     * Plays when the orc agrees to trade.
     */
    @Override
    public class_3414 method_18010() {
        return ModSounds.FEMORC_AMUSED;
    }

    /**
     * Gets the pitch of living sounds in living entities.
     */
    @Override
    public float method_6017() {
        return 1.1f;
    }

    public void setDespawnDelay(int despawnDelay) {
        this.despawnDelay = despawnDelay;
    }

    public int getDespawnDelay() {
        return this.despawnDelay;
    }

    @Override
    public boolean method_19270() {
        return false;
    }

    /**
     * Stores the despawn countdown every time, but writes WanderTarget only when one is set, which
     * is why reading checks for the key first.
     */
    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569("DespawnDelay", this.despawnDelay);
        if (this.wanderTarget != null) {
            nbt.method_10566("WanderTarget", class_2512.method_10692(this.wanderTarget));
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // NUMBER_TYPE (99) matches any numeric tag type
        if (nbt.method_10573("DespawnDelay", class_2520.field_33263)) {
            this.despawnDelay = nbt.method_10550("DespawnDelay");
        }
        // Without the key, wanderTarget keeps its current value instead of being cleared.
        if (nbt.method_10545("WanderTarget")) {
            this.wanderTarget = class_2512.method_10691(nbt.method_10562("WanderTarget"));
        }
        // Clamps the value from method_5618 so that a negative saved value comes back as 0.
        this.method_5614(Math.max(0, this.method_5618()));
    }


    @SuppressWarnings("unused")
    class WanderToTargetGoal
            extends class_1352 {
        final OrcFemaleEntity trader;
        final double proximityDistance;
        final double speed;

        WanderToTargetGoal(OrcFemaleEntity trader, double proximityDistance, double speed) {
            this.trader = trader;
            this.proximityDistance = proximityDistance;
            this.speed = speed;
            // Declares a single control flag so that other goals needing the same control cannot
            // run alongside this one.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
        }

        /**
         * Clears the target and calls method_6340 on navigation on stop, so once this goal ends
         * the orc does not go back to the old target.
         */
        @Override
        public void method_6270() {
            this.trader.setWanderTarget(null);
            OrcFemaleEntity.this.field_6189.method_6340();
        }

        /**
         * Starts only when a target exists and the trader is not within proximityDistance of it.
         */
        @Override
        public boolean method_6264() {
            class_2338 blockPos = this.trader.getWanderTarget();
            return blockPos != null && this.isTooFarFrom(blockPos, this.proximityDistance);
        }

        /**
         * Plans a new path only when method_6357 on the navigation reports true. With a target 30
         * blocks due east, the normalized direction (1, 0, 0) times 10 sets a waypoint 10 blocks
         * east, and each later step repeats this until the target is within 10 blocks and is used
         * directly.
         */
        @Override
        public void method_6268() {
            class_2338 blockPos = this.trader.getWanderTarget();
            if (blockPos != null && OrcFemaleEntity.this.field_6189.method_6357()) {
                if (this.isTooFarFrom(blockPos, 10.0)) {
                    class_243 vec3d = new class_243(blockPos.method_10263() - this.trader.method_23317(), blockPos.method_10264() - this.trader.method_23318(), blockPos.method_10260() - this.trader.method_23321()).method_1029();
                    class_243 vec3d2 = vec3d.method_1021(10.0).method_1031(this.trader.method_23317(), this.trader.method_23318(), this.trader.method_23321());
                    OrcFemaleEntity.this.field_6189.method_6337(vec3d2.field_1352, vec3d2.field_1351, vec3d2.field_1350, this.speed);
                } else {
                    OrcFemaleEntity.this.field_6189.method_6337(blockPos.method_10263(), blockPos.method_10264(), blockPos.method_10260(), this.speed);
                }
            }
        }

        /**
         * Negates method_19769 on the block position, so "too far" means the trader's position
         * fails that check against the given distance.
         */
        private boolean isTooFarFrom(class_2338 pos, double proximityDistance) {
            return !pos.method_19769(this.trader.method_19538(), proximityDistance);
        }
    }

    /**
     * Turns the stored integer back into an enum by ordinal, so reordering OrcFemaleVariant would
     * change the meaning of stored values, and a value outside the enum's range would throw.
     */
    public OrcFemaleVariant getVariant() {
        return OrcFemaleVariant.values()[this.field_6011.method_12789(VARIANT)];
    }


    public void setVariant(OrcFemaleVariant variant) {
        this.field_6011.method_12778(VARIANT, variant.ordinal());
    }

    /**
     * Forces DEFAULT before the parent initialization, so a newly set up orc gets its trading
     * variant only later, from tags in method_5773.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, @Nullable class_1315 entityData, @Nullable class_2487 entityNbt) {
        this.setVariant(OrcFemaleVariant.DEFAULT);

        return super.method_5943(world, difficulty, spawnReason, entityData, entityNbt);
    }

    public boolean method_5974(double distanceSquared) {
        return false;
    }

    /**
     * A variant other than SELLER or BLACKSMITH always refuses with the disagree emote and PASS. A
     * trading variant also requires that method_6510 be false, that the player not be invisible,
     * and that the player have ORC_RESPECT; otherwise it returns PASS with no emote.
     */
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 itemStack = player.method_5998(hand);

        if (!this.getVariant().equals(OrcFemaleVariant.SELLER) && !this.getVariant().equals(OrcFemaleVariant.BLACKSMITH)) {

            triggerAnim("emote", "disagree");

            return class_1269.field_5811;

        } else {
            if (!this.method_6510() && !player.method_5767() && player.method_6059(ModEffects.ORC_RESPECT)) {    //only for players the orcs respect
                // Any of these conditions passes the interaction on without trading: holding that
                // item, the orc not being alive, an existing customer, or method_6109 being true.
                if (itemStack.method_31574(class_1802.field_8086) || !this.method_5805() || this.hasCustomer() || this.method_6109()) {
                    return class_1269.field_5811;
                }

                // With no offers, the orc plays the disagree emote but still returns a success
                // result, so the interaction counts as handled.
                if (this.method_8264().isEmpty()) {
                    triggerAnim("emote", "disagree");
                    return class_1269.method_29236(this.method_37908().field_9236);
                }

                // The customer is set and the offers sent only on the server side; both sides
                // return the same success result.
                if (!this.method_37908().field_9236) {

                    this.method_8259(player);
                    this.method_17449(player, this.method_5476(), 1);

                }
                return class_1269.method_29236(this.method_37908().field_9236);
            }
            return class_1269.field_5811;
        }
    }


    @Override
    protected void afterUsing(class_1914 offer) {
        // XP is dropped only for offers whose method_8256 is true. The amount is 3 plus a draw
        // from field_5974 with bound 4; for example, a draw of 2 spawns an orb worth 5, half a
        // block above the orc's feet.
        if (offer.method_8256()) {
            int experience = 3 + this.field_5974.method_43048(4);
            this.method_37908().method_8649(new class_1303(this.method_37908(), this.method_23317(), this.method_23318() + 0.5, this.method_23321(), experience));
        }

    }

    /**
     * DEFAULT orcs get no offers here. Each trading variant takes 5 offers from tier 1 and 3 from
     * tier 2 through fillRecipesFromPool, then one offer from every tier 3 factory.
     */
    @Override
    protected void fillRecipes() {

        if(this.getVariant().equals(OrcFemaleVariant.BLACKSMITH)) {

            class_3853.class_1652[] tier1Factories = CustomTrades.FEMALE_ORC_BLACKSMITH.get(1);
            class_3853.class_1652[] tier2Factories = CustomTrades.FEMALE_ORC_BLACKSMITH.get(2);
            class_3853.class_1652[] tier3Factories = CustomTrades.FEMALE_ORC_BLACKSMITH.get(3);



            // If any of the three tiers is missing from the map, the whole step is skipped and no
            // offers are added.
            if (tier1Factories != null && tier2Factories != null && tier3Factories != null) {
                class_1916 tradeOfferList = this.method_8264();
                fillRecipesFromPool(tradeOfferList, tier1Factories, 5);
                fillRecipesFromPool(tradeOfferList, tier2Factories, 3);

                for (class_3853.class_1652 tier3Factory : tier3Factories) {
                    class_1914 tier3Offer = tier3Factory.method_7246(this, this.field_5974);
                    // A factory may produce no offer, in which case it is skipped instead of
                    // adding null to the list.
                    if (tier3Offer != null) {
                        tradeOfferList.add(tier3Offer);
                    }
                }
            }
        } else if(this.getVariant().equals(OrcFemaleVariant.SELLER)) {

            class_3853.class_1652[] tier1Factories = CustomTrades.FEMALE_ORC_SELLER.get(1);
            class_3853.class_1652[] tier2Factories = CustomTrades.FEMALE_ORC_SELLER.get(2);
            class_3853.class_1652[] tier3Factories = CustomTrades.FEMALE_ORC_SELLER.get(3);



            if (tier1Factories != null && tier2Factories != null && tier3Factories != null) {
                class_1916 tradeOfferList = this.method_8264();
                fillRecipesFromPool(tradeOfferList, tier1Factories, 5);
                fillRecipesFromPool(tradeOfferList, tier2Factories, 3);

                for (class_3853.class_1652 tier3Factory : tier3Factories) {
                    class_1914 tier3Offer = tier3Factory.method_7246(this, this.field_5974);
                    if (tier3Offer != null) {
                        tradeOfferList.add(tier3Offer);
                    }
                }
            }

        }

    }


    /**
     * The countdown runs only where field_9236 is false, so removal happens on the server side.
     */
    @Override
    public void method_6007() {
        super.method_6007();
        if (!this.method_37908().field_9236) {
            this.tickDespawnDelay();
        }
    }

    private void tickDespawnDelay() {
        // The checks short-circuit, so the counter is decremented only while it is positive and no
        // customer is present; trading pauses the countdown. For example, a value of 2 becomes 1
        // on one tick and 0 on the next, and the entity is removed on that second tick.
        if (this.despawnDelay > 0 && !this.hasCustomer() && --this.despawnDelay == 0) {
            this.method_31472();
        }
    }

    /**
     * Has package access, so it can be read by the inner goal and by code in this package.
     */
    @Nullable
    class_2338 getWanderTarget() {
        return this.wanderTarget;
    }

    public void setWanderTarget(@Nullable class_2338 wanderTarget) {
        this.wanderTarget = wanderTarget;
    }
}
