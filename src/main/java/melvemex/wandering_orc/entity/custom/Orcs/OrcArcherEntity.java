/*
 * Defines the orc archer, a tribe member that shoots OrcArrowEntity projectiles. method_5959 gives
 * class_1381 to addOrcGoals as the attack goal, so the rest of the tribe layout is unchanged.
 * method_7105, from class_1603, builds an arrow, aims it, spawns it and then triggers the attack
 * animation. Arrow damage is the archer's own field_23721 attribute value.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import melvemex.wandering_orc.entity.projectiles.OrcArrowEntity;
import melvemex.wandering_orc.util.config.OrcDamageConfig;
import melvemex.wandering_orc.util.config.OrcHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1381;
import net.minecraft.class_1603;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class OrcArcherEntity extends OrcGroupEntity implements GeoEntity, class_1603 {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    public OrcArcherEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 8;
    }

    public static class_5132.class_5133 setAttributes() {
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.25D)
                .method_26868(class_5134.field_23716, OrcHealthConfig.orcArcherHealth)
                .method_26868(class_5134.field_23721, OrcDamageConfig.orcArcherDamage)
                .method_26868(class_5134.field_23724, 2.0D)
                .method_26868(class_5134.field_23718, 0.1D);
    }

    @Override
    protected void method_5959() {
        // Only the attack goal differs from the melee orcs; it gets speed 1.2, 40 and 15.0f.
        this.addOrcGoals(new class_1381(this, 1.2, 40, 15.0f));
    }

    @Override
    public void method_7105(class_1309 target, float pullProgress) {
        // Damage is read from the attribute each time an arrow is made, so an attribute change
        // applies from the next shot on.
        OrcArrowEntity arrow = new OrcArrowEntity(this.method_37908(), this, (float) this.method_26825(class_5134.field_23721));
        double x = target.method_23317() - this.method_23317();
        // Aims at a third of the target's height through method_23323, measured from the arrow's
        // own y rather than the archer's.
        double y = target.method_23323(0.3333333333333333) - arrow.method_23318();
        double z = target.method_23321() - this.method_23321();
        // Raises the aim by 0.2 per block of flat distance. With x 6 and z 8 the flat distance is
        // 10, so y gains 2.0. 1.6f and 2.0f are the last two method_7485 arguments.
        arrow.method_7485(x, y + Math.sqrt(x * x + z * z) * 0.2, z, 1.6f, 2.0f);
        this.method_37908().method_8649(arrow);
        // The controller name and the animation name must both match the "attack" entries
        // registered below.
        this.triggerAnim("attack", "attack");
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::walkPredicate));
        // The predicate always returns STOP, so this controller plays only when it is triggered.
        controllers.add(new AnimationController<>(this, "attack", 0, event -> PlayState.STOP)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
