/*
 * A brief projectile that, on the server side, damages any class_1309 target it hits and then
 * discards itself. It ignores every hit where both the target and the owner are NatureGroupEntity.
 * Block hits discard it on both sides with no sound or particles, and a counter removes it on its
 * 10th call to method_5773. It implements GeoEntity but registers no animation controllers.
 */
package melvemex.wandering_orc.entity.projectiles;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.NatureGroupEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;

public class SprigganSpreadProjectileEntity extends class_3857 implements GeoEntity {
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);


    float damage;

    /**
     * The limit here is 10, half of MagicProjectileEntity's 20, so this projectile disappears
     * after 10 updates.
     */
    private int timerTodespawn = 0;


    public SprigganSpreadProjectileEntity(class_1299<? extends SprigganSpreadProjectileEntity> entityType, class_1937 world) {
        super(entityType, world);

    }


    public SprigganSpreadProjectileEntity(class_1937 world, class_1309 owner, float damage) {
        super(ModEntities.SPRIGGAN_PROJECTILE, owner, world);
        this.damage = damage;

    }

    @Override
    protected class_1792 method_16942() {
        return null;
    }
    @Override
    protected void method_7454(class_3966 entityHitResult) {

        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();
            // Unlike the orc projectiles, there is no team comparison: any NatureGroupEntity owner
            // passes through any NatureGroupEntity target, and returning leaves the projectile
            // alive.
            if ((entity instanceof NatureGroupEntity) && (this.method_24921() instanceof NatureGroupEntity)) {
                return;
            }
            if (entity instanceof class_1309) {
                class_1309 livingEntity = (class_1309) entity;
                livingEntity.method_5643(this.method_48923().method_48811(this, this.method_24921()), this.damage);
            }
            this.method_31472();
        }
    }
    @Override
    protected void method_24920(class_3965 blockHitResult) {

        this.method_31472();
    }



    @Override
    public void method_5773() {
        super.method_5773();

        timerTodespawn++;
        if (timerTodespawn >= 10) {
            this.method_31472();
            timerTodespawn = 0;
        }
    }

    /**
     * Registers nothing, so GeckoLib has no controller to animate this entity.
     */
    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    }


    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    @Override
    protected float method_7490() {
        return 0.001f;
    }


}
