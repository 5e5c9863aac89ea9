/*
 * Gives melee orcs their shared behavior. method_5959 passes class_1366 at speed 1.5 to
 * addOrcGoals. Each method_6121 call triggers the attack animation and then lets the superclass
 * resolve the hit. The "controller" controller runs walkPredicate from OrcGroupEntity, and the
 * "attack" one plays only when triggered.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1366;
import net.minecraft.class_1937;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

// The tribe members that fight in plain melee: the tribe's goal layout, a walk controller and a triggered attack animation
public class OrcMeleeEntity extends OrcGroupEntity implements GeoEntity {
    /**
     * One cache for each entity, created when the object is built.
     */
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

    protected OrcMeleeEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    @Override
    protected void method_5959() {
        this.addOrcGoals(new class_1366(this, 1.5, true));
    }

    @Override
    public boolean method_6121(class_1297 target) {
        // Triggered before super runs and whatever super returns, so the swing plays even when the
        // hit fails.
        this.triggerAnim("attack", "attack");
        return super.method_6121(target);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        controllers.add(new AnimationController<>(this, "controller", 0, this::walkPredicate));
        // The predicate always returns STOP, so the animation runs only through triggerAnim.
        controllers.add(new AnimationController<>(this, "attack", 0, event -> PlayState.STOP)
                .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack")));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
