/*
 * Defines the orc warlock, which attacks through OrcWarlockAttackSummonGoal and can spawn
 * firelinks. Two synced values drive its attack animation: while ATKTIMING is true the "attack"
 * controller plays the animation named in ATTACK_NAME, and when it is false that controller stops.
 * Summoning is limited by a flag and a tick counter that method_5773 counts down after
 * setSummonCooldown. summonFirelink spawns a FirelinkEntity beside the warlock with the warlock as
 * its summoner.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.ai.orc_ai.OrcWarlockAttackSummonGoal;
import melvemex.wandering_orc.entity.custom.FirelinkEntity;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrcWarlockEntity extends OrcGroupEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public OrcWarlockEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 20;
    }

    /**
     * Both keys are registered against OrcWarlockEntity and get their first values in method_5693:
     * false and "attack".
     */
    private static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(OrcWarlockEntity.class, class_2943.field_13323);
    private static final class_2940<String> ATTACK_NAME = class_2945.method_12791(OrcWarlockEntity.class, class_2943.field_13326);
    /**
     * Plain fields, not synced; only setSummonCooldown and method_5773 change them.
     */
    private boolean summonCooldown;
    private int summonCooldownTicks;

    @Override
    protected void method_5693() {
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
        this.field_6011.method_12784(ATTACK_NAME, "attack");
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
    public boolean isSummonCooldown() {
        return this.summonCooldown;
    }
    // A summon keeps the next one off for 400 ticks
    public void setSummonCooldown(boolean summonCooldown) {
        // The counter resets to 400 even when false is passed; the flag alone then decides whether
        // method_5773 counts down.
        this.summonCooldown = summonCooldown;
        this.summonCooldownTicks = 400;
    }

    public void summonFirelink() {
        FirelinkEntity firelink = ModEntities.FIRELINK.method_5883(this.method_37908());
        firelink.setSummoner(this);
        // Offsets x and z by a method_43058 draw times 2 minus 1, so a draw of 0.75 gives +0.5. y
        // is the warlock's own.
        firelink.method_5814(this.method_23317() + this.field_5974.method_43058() * 2 - 1, this.method_23318(), this.method_23321() + this.field_5974.method_43058() * 2 - 1);
        this.method_37908().method_8649(firelink);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // The decrement comes before the test, so 400 ticks after setSummonCooldown(true) the
        // counter reaches 0 and the flag clears. While the flag is false the counter is left
        // alone.
        if (this.summonCooldown && --this.summonCooldownTicks <= 0) {
            this.summonCooldown = false;
        }
    }

    public static class_5132.class_5133 setAttributes() {
        // Same field_23724 and field_23719 as the archer, with field_23718 at 0.3D against the
        // archer's 0.1D.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcWarlockHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcWarlockDamage)
                .method_26868(class_5134.field_23724, 2.0D)
                .method_26868(class_5134.field_23718, 0.3D);
    }

    @Override
    protected void method_5959() {
        this.addOrcGoals(new OrcWarlockAttackSummonGoal(this, 1.2));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::walkPredicate));
        // isTrigger is checked before anything is set, so a false trigger stops this controller.
        // While it is true the controller plays once the animation named by ATTACK_NAME, which is
        // "attack" unless setAttackName changed it.
        controllers.add(new AnimationController<>(this, "attack", 0, event -> {
            if (!this.isTrigger()) {
                return PlayState.STOP;
            }
            event.getController().setAnimation(RawAnimation.begin().thenPlay(this.field_6011.method_12789(ATTACK_NAME)));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
