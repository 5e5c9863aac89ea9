/*
 * A thrown troll projectile: the owner constructor stores the damage dealt when it hits an entity,
 * and its item form is a fresh TROLL_THROWABLE_ITEM stack. Entity hits are handled only on the
 * server, and a hit between orcs of the same team returns early with neither damage nor removal.
 * Unlike FireProjectileEntity it sets no lifetime limit and leaves block hits to the base class.
 */
package melvemex.wandering_orc.entity.projectiles;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.item.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1665;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.util.GeckoLibUtil;

public class TrollThrowableEntity extends class_1665 implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private float damage;

    public TrollThrowableEntity(class_1299<? extends TrollThrowableEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public TrollThrowableEntity(class_1937 world, class_1309 owner, float damage) {
        super(ModEntities.TROLL_THROWABLE, owner, world);
        this.damage = damage;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            if (entityHitResult.method_17782() instanceof OrcGroupEntity orc && this.method_24921() instanceof OrcGroupEntity owner
                    && orc.getTeamOrc().equals(owner.getTeamOrc())) {
                return;
            }
            // The damage source names this projectile and its owner; the return value of the
            // damage call is ignored, so the projectile is discarded even if the target took no
            // damage.
            entityHitResult.method_17782().method_5643(this.method_48923().method_48811(this, this.method_24921()), this.damage);
            this.method_31472();
        }
    }

    @Override
    protected class_1799 method_7445() {
        // Builds a new one-item stack on each call rather than sharing one instance.
        return new class_1799(ModItems.TROLL_THROWABLE_ITEM);
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
