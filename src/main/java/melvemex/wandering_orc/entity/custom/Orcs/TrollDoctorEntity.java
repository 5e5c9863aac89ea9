/*
 * Troll doctor mob: an OrcGroupEntity outside the melee subclass, whose initGoals override hands
 * TrollDoctorAttackGoal to addOrcGoals. A synced boolean, ATKTIMING, starts false in the data
 * tracker; setTrigger writes it and the attack animation controller plays its clip only while it
 * is true. A second controller drives movement through the inherited walkPredicate.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.ai.orc_ai.TrollDoctorAttackGoal;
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

public class TrollDoctorEntity extends OrcGroupEntity implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public TrollDoctorEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 8;
    }

    /**
     * Static, so it exists as soon as the class loads even though it is declared after the
     * constructor; the key is bound to this class and carries a boolean.
     */
    private static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(TrollDoctorEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693() {
        // The superclass registers its own tracked values first; ATKTIMING then starts at false,
        // so the attack clip stays stopped until setTrigger(true) is called.
        super.method_5693();
        this.field_6011.method_12784(ATKTIMING, false);
    }

    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }
    // No healing goal is given to it yet
    public boolean isHealingProcess() {
        return false;
    }

    public static class_5132.class_5133 setAttributes() {
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.trollDoctorHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.trollDoctorDamage)
                .method_26868(class_5134.field_23724, 0.0D)
                .method_26868(class_5134.field_23718, 0.1D);
    }

    @Override
    protected void method_5959() {
        // super.method_5959() is not called, so this replaces the inherited goal setup rather than
        // adding to it.
        this.addOrcGoals(new TrollDoctorAttackGoal(this, 1.2));
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::walkPredicate));
        // Reads the synced flag every evaluation: false returns STOP and halts the clip, true sets
        // the attack clip and keeps it playing for as long as the flag stays true.
        controllers.add(new AnimationController<>(this, "attack", 0, event -> {
            if (!this.field_6011.method_12789(ATKTIMING)) {
                return PlayState.STOP;
            }
            event.getController().setAnimation(RawAnimation.begin().thenPlay("attack"));
            return PlayState.CONTINUE;
        }));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
