/*
 * A boss orc whose fight state lives in synced tracked values: an attack trigger, the attack
 * animation name, the phase one and phase two flags, a phase-change flag and a variant number. Its
 * goals are registered here, and GeckoLib animation controllers read those flags every frame to
 * choose movement, attack, armor and phase-change animations; keyframe handlers in those
 * animations play sounds, shockwaves, sparks and screen shake on the client. method_5643 screens
 * each incoming hit: it blocks the hit during a phase change or a dodge, and may parry a frontal
 * hit while shielding. Each tick (method_5773) updates the boss bar's progress, look and title,
 * resets to phase one at full health, toggles an armor modifier on the server while attacking
 * outside phase two, and adds or removes players by distance. Only the phase-one flag is saved,
 * and setPhase rebuilds both phase flags on load.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import java.util.Optional;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior.OrcChiefMeleePhaseOneGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior.OrcChiefMeleePhaseTwoGoal;
import melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior.OrcChiefPhaseChangeGoal;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.AreaDamage;
import melvemex.wandering_orc.util.ParticleUtil;
import melvemex.wandering_orc.util.SoundUtil;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;
import melvemex.wandering_orc.util.screenshakeutil.ScreenShakeUtil;

import net.minecraft.class_1259;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1439;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3483;
import net.minecraft.class_3532;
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

public class OrcChiefEntity extends OrcGroupEntity implements GeoEntity {
    /**
     * Per-instance GeckoLib cache, handed back by getAnimatableInstanceCache at the end of the
     * class.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    public int orcStrengthAmp = 1;
    /**
     * Shared random value in [0, 1). method_5643, method_6011 and the attack sound keyframe
     * handler each overwrite it before reading it, so a value only means something right after it
     * is set.
     */
    private double roll;

    // boss bar initialize
    private final class_3213 bossBar;

    // constructor
    public OrcChiefEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        // The bar starts with the entity's current display name and the field_5784 class_1260
        // value. method_5773 swaps that value and rewrites the title every tick according to
        // phase.
        this.bossBar = new class_3213(this.method_5476(), class_1259.class_1260.field_5784, class_1259.class_1261.field_5790);
        this.field_6194 = 120;
        this.method_49477(1.0F);
    }

    // extra armor while attacking outside phase two
    private static final class_1322 PHASE_ARMOR_BONUS = new class_1322("phase_armor_bonus", 14.0D, class_1322.class_1323.field_6328);

    // ATKTIMING = false meaning not attacking yet
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13323);
    /**
     * PHASE1 and PHASE2 are set as an opposite pair by setPhase and by the full-health reset in
     * method_5773, but setPhaseOne and setPhaseTwo can change either one alone. The tick treats
     * only PHASE2 true with PHASE1 false as fighter mode.
     */
    public static final class_2940<Boolean> PHASE1 = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> PHASE2 = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13323);
    public static final class_2940<Boolean> PHASE_CHANGE = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13323);
    /**
     * Holds the animation name that attackPredicate plays while the trigger is set. The keyframe
     * handlers also compare it with "throw_rocks", "scream_long" and "scream" to choose shockwave
     * size, so an empty name plays nothing and matches none of them.
     */
    public static final class_2940<String> ATTACK_NAME = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13326);
    private static final class_2940<Integer> VARIANT = class_2945.method_12791(OrcChiefEntity.class, class_2943.field_13327);

    @Override
    protected void method_5693() {
        // Defaults for a fresh orc: phase one on, phase two and phase change off, no attack
        // running, empty attack name, variant 0.
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(ATTACK_NAME, "");
        this.field_6011.method_12784(VARIANT, 0);
        this.field_6011.method_12784(PHASE1,true);
        this.field_6011.method_12784(PHASE2, false);
        this.field_6011.method_12784(PHASE_CHANGE, false);
    }

    /**
     * Read by attackPredicate on every animation frame. Setting it true starts the ATTACK_NAME
     * animation, and setting it false resets that controller.
     */
    public boolean isTrigger() {
        return this.field_6011.method_12789(ATKTIMING);
    }
    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }

    public boolean isPhaseOne() {
        return this.field_6011.method_12789(PHASE1);
    }
    public void setPhaseOne(boolean phase1) {
        this.field_6011.method_12778(PHASE1, phase1);
    }

    public boolean isPhaseTwo() {
        return this.field_6011.method_12789(PHASE2);
    }
    public void setPhaseTwo(boolean phase2) {
        this.field_6011.method_12778(PHASE2, phase2);
    }

    public boolean isPhaseChange() {
        return this.field_6011.method_12789(PHASE_CHANGE);
    }
    public void setPhaseChange(boolean phaseChange) {
        this.field_6011.method_12778(PHASE_CHANGE, phaseChange);
    }

    public void setAttackName (String attackName) {
        this.field_6011.method_12778(ATTACK_NAME, attackName);
    }
    public String getAttackName () {
        return this.field_6011.method_12789(ATTACK_NAME);
    }

    /**
     * Builds on the parent's attribute builder. Health and damage are read from OrcHealthConfig
     * and OrcDamageConfig when this builder runs, and the other values are fixed numbers.
     */
    public static class_5132.class_5133 setAttributes() {
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 25)
                .method_26868(class_5134.field_23719, 0.25f)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcChiefHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcChiefDamage)
                .method_26868(class_5134.field_23724, 10)
                .method_26868(class_5134.field_23725, 12)
                .method_26868(class_5134.field_23718, 0.7f);

    }

    /**
     * Lower numbers take priority. The phase-change goal shares the top slot with class_1347 and
     * so comes before both melee goals at 3. Wandering and returning to the stay spot sit at 5,
     * and the look goals sit at 6.
     */
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(1, new OrcChiefPhaseChangeGoal(this, 0.7f));

        this.field_6201.method_6277(3, new OrcChiefMeleePhaseOneGoal(this, 1.2f));
        this.field_6201.method_6277(3, new OrcChiefMeleePhaseTwoGoal(this, 1.7f));

        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1.0F));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this,1.0f));

        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // Target order: revenge across orc groups first, then any class_1309 passing
        // TARGET_ORC_ENEMIES at 2, then the listed mob classes at 3, and players last at 4.
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3989.class, false));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1439.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_3732.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_5418.class, true));
        this.field_6185.method_6277(3, new class_1400<>(this, class_1642.class, true));
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, TARGET_ORC_ENEMIES));

    }

    // shielding & dodging
    private boolean isShielding = false;

    /**
     * Shield and dodge states are plain fields, not tracked data, so they hold only on the side
     * that sets them.
     */
    private boolean isDodging = false;

    @Override
    public boolean isShielding() {
        return isShielding;
    }

    @Override
    public void setShielding(boolean shielding) {
        this.isShielding = shielding;
    }

    @Override
    public boolean isDodging() {
        return isDodging;
    }

    @Override
    public void setDodging(boolean dodging) {
        this.isDodging = dodging;
    }

    @Override
    public boolean method_5643(class_1282 source, float amount) {
        this.roll = Math.random();
        if (isPhaseChange()) {
            return false; // Don't damage or play sounds when in the phase change state
        }
        if (isDodging()) {
            return false;
        }
        // attack from front source and shielding = parry
        if (this.isShielding() && this.isAttackFromFront(source) && this.roll <= 0.6) {
            if (this.isPhaseOne()) {
                this.triggerAnim("parry_control", "parry");
                SoundUtil.blockSteelThick(this, 0.6f, 0.8f, 1.3f);
            } else {
                this.triggerAnim("parry_control", "hand_parry");
                SoundUtil.blockSteelThick(this, 0.6f, 1.0f, 1.5f);
            }
            return false;
        }
        return super.method_5643(source, amount);
    }

    /**
     * Uses the position of method_5529 first and of method_5526 second; when both are null the hit
     * counts as not frontal. Both vectors are normalized, so the dot product is the cosine of the
     * angle between them. Example: facing (0,0,1) with the attacker at offset (1,0,1) gives about
     * 0.707, which is frontal. An attacker at (0,0,-2) gives -1, and one exactly to the side gives
     * 0; neither counts, because the test is strictly greater than zero.
     */
    private boolean isAttackFromFront(class_1282 source) {
        // Get the position of the attack source
        class_243 attackPos = null;
        if (source.method_5529() != null) {
            // For melee attacks, use the attacker's position
            attackPos = source.method_5529().method_19538();
        } else if (source.method_5526() != null) {
            // For projectile attacks, use the source's position
            attackPos = source.method_5526().method_19538();
        } else {
            // If we can't determine the source position, assume it's not from the front
            return false;
        }
        // Calculate the vector from the entity to the attack position
        class_243 attackDirection = attackPos.method_1020(this.method_19538()).method_1029();
        // Get the entity's forward direction
        class_243 forward = this.method_5828(1.0F).method_1029();
        // Calculate the dot product between the forward direction and the attack direction
        double dotProduct = forward.method_1026(attackDirection);
        // If the dot product is positive, the attack is coming from the front
        return dotProduct > 0;
    }

    ///////////////////////////////////////////////// Other personal stats //////////////////////////////////////////////

    @Override
    protected boolean isIdleHeal() {
        // enables idle auto heal
        return true;
    }

    /**
     * Together with isIdleHeal returning true, this value feeds the parent's idle healing, which
     * can in turn bring health back to max and trigger the phase-one reset in method_5773.
     */
    @Override
    protected float healMultiplier() {
        // heal calculator
        return 0.048f;
    }

    // boss bar
    @Override
    public void method_5837(class_3222 player) {
        // Adds the player to the bar when tracking starts. method_5773 then also adds and removes
        // players by distance on every tick.
        super.method_5837(player);
        this.bossBar.method_14088(player);

    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Takes the player back off the bar when tracking stops.
        this.bossBar.method_14089(player);
    }

    // position of idle
    @Override
    public Optional<class_2338> getStayPosition() {
        // The position field_10980 is treated as the "no stay spot" value, so a stay spot set
        // exactly there reads as empty.
        class_2338 pos = this.field_6011.method_12789(STAY_POS);
        return pos.equals(class_2338.field_10980) ? Optional.empty() : Optional.of(pos);
    }

    // Health meter (Boss bar)
    //////////// CONDITION HANDLING //////////////////
    @Override
    public void method_5773() {
        super.method_5773();
        // Progress is health divided by max health, for example 150 / 300 = 0.5.
        this.bossBar.method_5408(this.method_6032() / this.method_6063());
        // Exact equality, so only a full heal sends the orc back to phase one. Phase two therefore
        // lasts only while some damage remains.
        if (this.method_6032() == this.method_6063()) {
            this.setPhaseOne(true);
            this.setPhaseTwo(false);
        }
        // Runs on the server only. The bonus should be present while method_6510 is true outside
        // phase two, the same condition weaponArmorConditionPredicate uses for its equip
        // animation. Checking for the modifier first means it is added or removed once per change
        // of state, never every tick and never twice.
        if (!this.method_37908().method_8608()) {
            boolean shouldHaveArmor = this.method_6510() && !this.isPhaseTwo();
            boolean hasArmor = this.method_5996(class_5134.field_23724).method_6196(PHASE_ARMOR_BONUS);
            if (shouldHaveArmor && !hasArmor) {
                this.addArmorBonus();
            } else if (!shouldHaveArmor && hasArmor) {
                this.removeArmorBonus();
            }
        }
        // Runs on both sides every tick. Fighter mode prefixes "Fighter Mode " to the name and
        // uses field_5783; any other flag combination restores field_5784 and the bare name.
        if (this.isPhaseTwo() && !this.isPhaseOne()) {
            this.bossBar.method_5416(class_1259.class_1260.field_5783);
            class_2561 coloredName = class_2561.method_43470("Fighter Mode ").method_10852(this.method_5476());
            this.bossBar.method_5413(coloredName);
        } else {
            this.bossBar.method_5416(class_1259.class_1260.field_5784);
            this.bossBar.method_5413(class_2561.method_43470("").method_10852(this.method_5476()));
        }
        // The cast to class_3218 is only valid on the server, which is why this block is guarded.
        // Players are gathered from a 50-block box around the block position, plus anyone already
        // on the bar so they can be removed later. The true distance then decides: a player 45
        // blocks away on one axis is added, while one at offset (40,0,40) sits inside the box but
        // is about 56.6 away and is removed.
        if (!this.method_37908().field_9236) {
            double range = 50.0D;
            class_238 box = (new class_238(this.method_24515())).method_1014(range);
            for (class_3222 player : ((class_3218)this.method_37908()).method_18766(
                    (player) ->
                        box.method_1006(player.method_19538()) || this.bossBar.method_14092().contains(player))) {
                if (player.method_5739(this) <= range) {
                    this.bossBar.method_14088(player);
                } else {
                    this.bossBar.method_14089(player);
                }
                // When method_35049 is non-null and equals field_26999, each gathered player is
                // removed even if in range, because this check overrides the add above.
                if (this.method_35049() != null) {
                    if (this.method_35049().equals(class_1297.class_5529.field_26999)) {
                        this.bossBar.method_14089(player);
                    }
                }
            }
        }
    }

    @Override
    public void method_36209() {
        super.method_36209();
        // Calls method_14094 on the bar, the same call the death handler makes.
        this.bossBar.method_14094();
    }

    /**
     * Called only from the guarded check in method_5773, which first confirms the modifier is
     * absent.
     */
    private void addArmorBonus() {
        this.method_5996(class_5134.field_23724).method_26835(PHASE_ARMOR_BONUS);
    }

    /**
     * Also called only from the guarded check in method_5773, after it confirms the modifier is
     * present.
     */
    private void removeArmorBonus() {
        this.method_5996(class_5134.field_23724).method_6202(PHASE_ARMOR_BONUS);
    }

    //    ------ controllers -------
    /// /////////////////////////////////////////////////////////////////////////////////////////
    private static final RawAnimation HAND_POWER_ATTACK_KICK = RawAnimation.begin().thenPlay("hand_power_attack_kick");

    /**
     * Registered below on the "attack" controller as triggerable animations under the matching
     * keys.
     */
    private static final RawAnimation DODGE_FRONT = RawAnimation.begin().thenPlay("dodge_front");
    private static final RawAnimation DODGE_BACK = RawAnimation.begin().thenPlay("dodge_back");
    private static final RawAnimation DODGE_LEFT = RawAnimation.begin().thenPlay("dodge_left");
    private static final RawAnimation DODGE_RIGHT = RawAnimation.begin().thenPlay("dodge_right");

    /**
     * Triggered from method_5643 through "parry_control": "parry" in phase one and "hand_parry"
     * otherwise.
     */
    private static final RawAnimation PARRY = RawAnimation.begin().thenPlay("parry");
    private static final RawAnimation HAND_PARRY = RawAnimation.begin().thenPlay("hand_parry");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Movement controller with a 5-tick blend. Its sound keyframes play the armored step at
        // the orc's position, and only when a client player exists.
        controllers.add(new AnimationController<>(this, "controller", 5, this::predicate)
                .setSoundKeyframeHandler(event -> {
                    class_1657 player = ClientUtils.getClientPlayer();
                    if (player != null) {
                        this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                ModSounds.ARMORED_STEP, this.method_5634(), 0.8f, 1);
                    }
                }));
        // Strafe and walk-back animations run on their own controller, so they can play alongside
        // the main movement controller.
        controllers.add(new AnimationController<>(this, "controllerStrafe", 5, this::strafePredicate).setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                        ModSounds.ARMORED_STEP, this.method_5634(), 1f, 1);
            }
        }));
        // No blend time, so the armor and weapon swaps snap in. Its sound keyframes play
        // field_21866 at volume 0.5.
        controllers.add(new AnimationController<>(this, "weaponCondition", 0, this::weaponArmorConditionPredicate).setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                        class_3417.field_21866, this.method_5634(), 0.5f, 1);
            }
        }));
        // Sound keyframes are named by a string in the animation. "swing" and "hand_swing" add an
        // orc voice half the time, and "power" adds one 20% of the time. "dung", "kick" and
        // "scream" play a single sound, "impact" plays a sound plus a shockwave, and "impacthard"
        // plays a shockwave and screen shake with no sound. Unknown names do nothing.
        controllers.add(new AnimationController<>(this, "attack", 0, this::attackPredicate)
                .triggerableAnim("hand_pw", HAND_POWER_ATTACK_KICK)
                .triggerableAnim("dodge_front", DODGE_FRONT)
                .triggerableAnim("dodge_back", DODGE_BACK)
                .triggerableAnim("dodge_left", DODGE_LEFT)
                .triggerableAnim("dodge_right", DODGE_RIGHT)
                .setSoundKeyframeHandler(event -> {
                    String soundInstruction = event.getKeyframeData().getSound();
                    if (soundInstruction != null) {
                        class_1657 player = ClientUtils.getClientPlayer();
                        if (player != null) {
                            if ("swing".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.SWING_LIGHT, this.method_5634(), 1f, 0.7f);
                                roll = Math.random();
                                if ( roll < 0.5) {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                            ModSounds.ORC_ATTACK, this.method_5634(), 0.8f, this.method_6017());
                                }
                            }
                            else if ("hand_swing".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.SWING_SOUND, this.method_5634(), 1.0f, 0.7f);
                                roll = Math.random();
                                if ( roll < 0.5) {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                            ModSounds.ORC_ATTACK, this.method_5634(), 0.8f, this.method_6017());
                                }
                            }
                            else if ("power".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.POWER_CHARGE, this.method_5634(), 0.8f, 0.8f);
                                roll = Math.random();
                                if (roll < 0.2) {
                                    this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                            ModSounds.ORC_ATTACK, this.method_5634(), 0.8f, 0.8f);
                                }
                            }
                            else if ("dung".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.SHIELD_STANCE, this.method_5634(), 0.5F, 1.5f);
                            }
                            else if ("kick".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.BASH, this.method_5634(), .5f, 1f);
                            }
                            else if ("scream".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.ORCCHIEF_SCREAM_SHORT, this.method_5634(), 1f, 1f);
                            }
                            else if ("impact".equals(soundInstruction)) {
                                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                                        ModSounds.GROUND_IMPACT, this.method_5634(), 0.6F, 1f);
                                // "throw_rocks" gets a near, slightly offset shockwave with last
                                // argument 1. Every other attack gets one 3.5 blocks ahead with
                                // argument 2.
                                if (this.getAttackName().equals("throw_rocks")) {
                                    ParticleUtil.generateShockwaveParticle(this, new class_243(-0.3,0.3,1.0), 1);
                                } else {
                                    ParticleUtil.generateShockwaveParticle(this, new class_243(0,0.3,3.5), 2);
                                }
                            }
                            else if ("impacthard".equals(soundInstruction)) {
                                ParticleUtil.generateShockwaveParticle(this, new class_243(0,0.3,3.5), 3);
                                // The screen shake is further limited to the client side.
                                if (this.method_37908().method_8608()) {
                                    ScreenShakeUtil.createShakeBox(this, 10, 2.0f);
                                }
                            }
                        }
                    }
                }).setParticleKeyframeHandler(this::handleParticleKeyframes));
        // Sound and particle keyframes for the scream_long phase-change animation: a long scream
        // plus a slow shockwave centered on the orc with size 6.
        controllers.add(new AnimationController<>(this, "changePhaseController", 0, this::changePhaseController).setSoundKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                this.method_37908().method_43128(player, this.method_23317(), this.method_23318(), this.method_23321(),
                        ModSounds.ORCCHIEF_SCREAM, this.method_5634(), 1f, 1);
            }
        }).setParticleKeyframeHandler(event -> {
            class_1657 player = ClientUtils.getClientPlayer();
            if (player != null) {
                ParticleUtil.generateSlowShockwaveParticle(this, new class_243(0,0.3f,0), 6);
            }
        }));
        // Its predicate always returns STOP, so this controller stays idle unless method_5643
        // triggers a parry. Spark particles appear 2 blocks up and 1.2 ahead.
        controllers.add(new AnimationController<>(this, "parry_control", 0, this::parryPredicate)
                .triggerableAnim("parry", PARRY)
                .triggerableAnim("hand_parry", HAND_PARRY)
                .setParticleKeyframeHandler(event -> {
                    class_1657 player = ClientUtils.getClientPlayer();
                    if (player != null) {
                        ParticleUtil.generateSparkParticle(this, new class_243(0, 2.0,1.2));
                    }
                }));
    }

    /**
     * Client side only. "slow_shockwave" uses size 6 for scream_long and 2 for scream, and does
     * nothing for other attacks. "particle_on" records the bone "blunt35" in targetBone, and
     * "particle_off" clears it.
     */
    private void handleParticleKeyframes(ParticleKeyframeEvent<OrcChiefEntity> event) {
        String particleInstruction = event.getKeyframeData().getEffect();
        if (particleInstruction != null && this.method_37908().method_8608()) {
            if (particleInstruction.equals("slow_shockwave") && this.getAttackName().equals("scream_long")) {
                ParticleUtil.generateSlowShockwaveParticle(this, new class_243(0, 0.3, 0), 6);
            } else if (particleInstruction.equals("slow_shockwave") && this.getAttackName().equals("scream")) {
                ParticleUtil.generateSlowShockwaveParticle(this, new class_243(0, 0.3, 0), 2);
            }
            else if (particleInstruction.equals("particle_on")) {
                this.enableParticles("blunt35");
            } else if (particleInstruction.equals("particle_off")) {
                this.disableParticles();
            }
        }
    }

    private <E extends GeoAnimatable> PlayState parryPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }

    /**
     * A new attack starts only when the controller is stopped, so an attack already playing is not
     * restarted mid-swing. While the trigger is false the controller is reset on every frame,
     * which cancels any attack still playing.
     */
    private <E extends GeoAnimatable> PlayState attackPredicate(AnimationState<E> event) {
        if (this.isTrigger()) {
            if (event.getController().getAnimationState().equals(AnimationController.State.STOPPED)) {
                event.getController().setAnimation(RawAnimation.begin().then(this.getAttackName(), Animation.LoopType.PLAY_ONCE));
            }
        } else if (!this.isTrigger()) {
            event.getController().forceAnimationReset();
        }
        return PlayState.CONTINUE;
    }

    /**
     * PLAY_ONCE of scream_long while PHASE_CHANGE is set, and STOP otherwise. The same window
     * makes method_5643 reject all hits.
     */
    private <E extends GeoAnimatable> PlayState changePhaseController(AnimationState<E> event) {
        if (this.isPhaseChange()) {
            // Play the phase change animation
            event.getController().setAnimation(RawAnimation.begin().then("scream_long", Animation.LoopType.PLAY_ONCE));
            return PlayState.CONTINUE;
        }
        return PlayState.STOP;
    }

    /**
     * Thresholds are ±0.38. Sideways ≥ 0.38 plays strafe_left and ≤ -0.38 plays strafe_right.
     * Walk_back needs backward ≤ -0.38 with sideways exactly 0, so sideways 0.2 with backward -0.5
     * stops the controller.
     */
    private <E extends GeoAnimatable> PlayState strafePredicate(AnimationState<E> event) {
        float sidewayspeed = ((OrcGroupEntity)event.getAnimatable()).method_5841().method_12789(SIDEWAY_SPEED);
        float backspeed = ((OrcGroupEntity)event.getAnimatable()).method_5841().method_12789(BACKWARD_SPEED);
        if (event.isMoving()  && sidewayspeed >= 0.38f ) {
            event.getController().setAnimation(RawAnimation.begin().then("strafe_left", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else if (event.isMoving()  && sidewayspeed <= -0.38f ) {
            event.getController().setAnimation(RawAnimation.begin().then("strafe_right", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else if (event.isMoving()  && backspeed <= -0.38f && sidewayspeed == 0) {
            event.getController().setAnimation(RawAnimation.begin().then("walk_back", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        } else {
            event.getController().stop();
            return PlayState.STOP;
        }
    }

    /**
     * Speed bands: ≥ 1.5 runs at 1.2× rate, ≥ 1.2 walks at 1.3×, and ≥ 1.0 walks at 1.0×. A moving
     * orc below 1.0, for example at 0.7, sets nothing unless method_5765 is true, so the previous
     * animation keeps playing.
     */
    private  <E extends GeoAnimatable> PlayState predicate(AnimationState<E> event) {
        float speed = ((OrcGroupEntity)event.getAnimatable()).method_5841().method_12789(SPEED);
        if (event.isMoving()) {
            if (speed >= 1.5f) {
                event.getController().setAnimationSpeed(1.2f);
                event.getController().setAnimation(RawAnimation.begin().then("run", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else if (speed >= 1.2f) {
                event.getController().setAnimationSpeed(1.3f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
            else if (speed >= 1.0f) {
                event.getController().setAnimationSpeed(1.0f);
                event.getController().setAnimation(RawAnimation.begin().then("walk", Animation.LoopType.LOOP));
                return PlayState.CONTINUE;
            }
        }
        if(this.method_5765()) {
            event.getController().setAnimation(RawAnimation.begin().then("sit", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        if(!event.isMoving() && !this.method_5765()){
            event.getController().setAnimation(RawAnimation.begin().then("idle", Animation.LoopType.LOOP));
            return PlayState.CONTINUE;
        }
        return PlayState.CONTINUE;
    }

    /**
     * Uses the same condition as the armor bonus in method_5773. It plays equip once, then loops
     * weapon_armor_on; otherwise it plays unequip once, then loops weapon_armor_off.
     */
    private  <E extends GeoAnimatable> PlayState weaponArmorConditionPredicate(AnimationState<E> event) {
        if (this.method_6510() && !this.isPhaseTwo()) {
            event.getController().setAnimation(RawAnimation.begin().then("equip_armor_weapon", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_armor_on"));
            return PlayState.CONTINUE;
        }
        else {
            event.getController().setAnimation(RawAnimation.begin().then("unequip_armor_weapon", Animation.LoopType.PLAY_ONCE).thenLoop("weapon_armor_off"));
            return PlayState.CONTINUE;
        }
    }
    //----- Sound handlers --------
    @Override
    protected class_3414 method_6002() {
        return ModSounds.ORC_DEATH2;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        this.roll = Math.random();
        if (this.roll < 0.3) {
            return ModSounds.ORC_HURT3;
        }
        return class_3417.field_14940;
    }

    /**
     * Also passed as the pitch of the orc voice in the swing and hand_swing sound keyframes.
     */
    @Override
    public float method_6017 () {
        return 0.8f;
    }

    @Override
    public int method_6110() {
        return 50;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        this.bossBar.method_14094();
        this.bossBar.method_14091(false);
        AreaDamage.dealAreaEffectDebuff(this, 15, OrcGroupEntity.class, ModEffects.ORC_REVENGE, 12000, 255, new class_243(0, 0, 0));
    }

//  ----- save and load (phase two) -------
@Override
public void method_5652(class_2487 nbt) {
    // Only the phase-one flag is written. Trigger, attack name and phase change are not saved, so
    // a reloaded orc starts with their tracked defaults.
    super.method_5652(nbt);
    // Save whether the entity is in phase one or phase two
    nbt.method_10556("IsPhaseOne", isPhaseOne());
}

    @Override
    public void method_5749(class_2487 nbt) {
    super.method_5749(nbt);
    // Retrieve whether the entity is in phase one or phase two
    boolean phaseOne = nbt.method_10577("IsPhaseOne");
    this.setPhase(phaseOne ? 1 : 2);
}

    /**
     * Any value other than 1, such as 0 or 3, selects phase two. Both flags are always written
     * together, so the two stay opposite.
     */
    public void setPhase(int phase) {
        if (phase == 1) {
            // Phase One setup
            this.field_6011.method_12778(PHASE1, true);
            this.field_6011.method_12778(PHASE2, false);
        } else {
            // Phase Two setup
            this.field_6011.method_12778(PHASE1, false);
            this.field_6011.method_12778(PHASE2, true);
        }
    }

    //----- orc reduced fall damage -------
    @Override
    protected int method_23329(float fallDistance, float damageMultiplier) {
        // Types tagged field_42971 take none. Otherwise the value is class_3532.method_15386 of
        // (fall − 3 − jump reduction) × multiplier × 0.05. Example: a 23-block fall with
        // multiplier 1 and no effect gives 20 × 0.05 = 1.0 before rounding, and a
        // class_1294.field_5913 amplifier of 1 lowers the fall by 2 more.
        if (this.method_5864().method_20210(class_3483.field_42971)) {
            return 0;
        } else {
            class_1293 statusEffectInstance = this.method_6112(class_1294.field_5913);
            float jumpBoostReduction = statusEffectInstance == null ? 0.0F : (float)(statusEffectInstance.method_5578() + 1);
            return class_3532.method_15386((fallDistance - 3.0F - jumpBoostReduction) * damageMultiplier * 0.05F);
        }
    }


    //   ---------- particles trigger (Bones) -------------

    public boolean particlesEnabled = false;
    /**
     * Written by handleParticleKeyframes through enableParticles and disableParticles. It is empty
     * whenever particlesEnabled is false.
     */
    public String targetBone = "";

    // Method to enable particles
    public void enableParticles(String boneName) {
        // Sets both fields together, so a bone name is present whenever the flag is on.
        this.particlesEnabled = true;
        this.targetBone = boneName;
    }
    // Method to disable particles
    public void disableParticles() {
        this.particlesEnabled = false;
        this.targetBone = "";
    }
    ///////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }
}
