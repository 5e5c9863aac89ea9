/*
 * A short-lived magic bolt that damages a living entity it reaches, plays a custom impact sound
 * with ParticleUtil particles, and runs a looping GeckoLib "flying" animation. Entity hits are
 * handled only when the world's field_9236 flag is false and use the same OrcGroupEntity team
 * filter as the other orc projectiles. Block hits discard the bolt on both sides, but the sound
 * plays only on the server side. A counter advanced in method_5773 removes the bolt on its 20th
 * update even if it never hits anything.
 */
package melvemex.wandering_orc.entity.projectiles;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.sound.ModSounds;
import melvemex.wandering_orc.util.ParticleUtil;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animatable.instance.SingletonAnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.Animation;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.ClientUtils;

public class MagicProjectileEntity extends class_3857 implements GeoEntity {
    /**
     * One GeckoLib instance cache for this entity, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache cache = new SingletonAnimatableInstanceCache(this);


    /**
     * Package-private and set only by the owner constructor; the world-only constructor leaves it
     * at 0.
     */
    float damage;

    /**
     * Counts method_5773 calls; at 20 the bolt is discarded and the counter goes back to 0, so it
     * lasts at most 20 updates.
     */
    private int timerTodespawn = 0;


    public MagicProjectileEntity(class_1299<? extends MagicProjectileEntity> entityType, class_1937 world) {
        super(entityType, world);

    }


    public MagicProjectileEntity(class_1937 world, class_1309 owner, float damage) {
        super(ModEntities.MAGIC_PROJECTILE, owner, world);
        this.damage = damage;

    }

    @Override
    protected class_1792 method_16942() {
        // Returns null instead of an item, unlike BlockProjectileEntity, which supplies a default.
        return null;
    }
    @Override
    protected void method_7454(class_3966 entityHitResult) {
        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();

            if (entity instanceof OrcGroupEntity && this.method_24921() instanceof OrcGroupEntity) {
                OrcGroupEntity targetOrc = (OrcGroupEntity) entity;
                OrcGroupEntity ownerOrc = (OrcGroupEntity) this.method_24921();

                if (targetOrc.getTeamOrc().equals(ownerOrc.getTeamOrc())) {
                    // A same-team return also skips the sound, the particles and the discard, so
                    // the bolt keeps flying.
                    return; // Jeśli cel jest z tej samej drużyny, anuluj
                }
            }

            if (entity instanceof class_1309) {
                class_1309 livingEntity = (class_1309) entity;
                // The source comes from method_48811 with this bolt and its owner passed without
                // the class_1309 cast that BlockProjectileEntity uses.
                livingEntity.method_5643(this.method_48923().method_48811(this, this.method_24921()), this.damage);
            }

            // Entity impacts play at volume 0.55, louder than the 0.35 used for block impacts.
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.MAGIC_IMPACT, class_3419.field_15254, 0.55f, 1.0f);
            ParticleUtil.generateMagicParticle(this);
            this.method_31472();
        }
    }
    @Override
    protected void method_24920(class_3965 blockHitResult) {
        if (!this.method_37908().field_9236) {
            this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), ModSounds.MAGIC_IMPACT, class_3419.field_15254, 0.35f, 1.0f);
        }

        // These calls sit outside the server check, so particles and removal happen on the client
        // too.
        ParticleUtil.generateMagicParticle(this);
        this.method_31472();

    }



    @Override
    public void method_5773() {
        super.method_5773();

        timerTodespawn++;
        if (timerTodespawn >= 20) {
            this.method_31472();
            // Particles are spawned after method_31472, at the position where the bolt expired.
            ParticleUtil.generateMagicParticle(this);
            timerTodespawn = 0;
        }
    }

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
    // Registers one controller named "controller"; its animation state comes from predicate.
    controllerRegistrar.add(new AnimationController<>(this, "controller", this::predicate).setSoundKeyframeHandler(event -> ClientUtils.getClientPlayer()));
}

    private PlayState predicate(AnimationState animationState) {
        // Sets the same looping "flying" animation on every call and always continues, so the bolt
        // has only one animation state.
        animationState.getController().setAnimation(RawAnimation.begin().then("flying", Animation.LoopType.LOOP));

        return PlayState.CONTINUE;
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
