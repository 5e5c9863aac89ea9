/*
 * Defines the goblin with GeckoLib triggered attacks and a leader system built on the leader state
 * of MelvemexEntities. On each tick where method_8608 is false, a goblin that follows a lead and
 * is not betraying, and whose leader is missing or no longer method_5805, picks the nearest goblin
 * within 20 blocks that follows no one. The goal classes registered in method_5959 receive the
 * goblin and can use the leader wrappers here. ATKTIMING is a synced boolean written through
 * setTrigger.
 */
package melvemex.wandering_orc.entity.custom;

import java.util.Comparator;

import melvemex.wandering_orc.entity.ai.GoblinAttackGoal;
import melvemex.wandering_orc.entity.ai.GoblinAttackLeaderAttacker;
import melvemex.wandering_orc.entity.ai.GoblinAttackWithLeader;
import melvemex.wandering_orc.entity.ai.GoblinBetrayalGoal;
import melvemex.wandering_orc.entity.ai.GoblinFollowLeaderGoal;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

public class GoblinEntity extends MelvemexEntities implements GeoEntity {
    private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
    private boolean betraying;

    public GoblinEntity(class_1299<? extends GoblinEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 5;
    }

    /**
     * Registered against GoblinEntity; method_5693 gives it false as its first value before
     * setTrigger can write it.
     */
    public static final class_2940<Boolean> ATKTIMING = class_2945.method_12791(GoblinEntity.class, class_2943.field_13323);

    @Override
    protected void method_5693() {
        super.method_5693();
        // super runs first, so the parent's entries are in place before this one is added.
        this.field_6011.method_12784(ATKTIMING, false);
    }

    public void setTrigger(boolean atktiming) {
        this.field_6011.method_12778(ATKTIMING, atktiming);
    }

    /**
     * These four methods are thin aliases over getLeader, setLeader and isFollowLead from
     * MelvemexEntities.
     */
    public boolean hasGoblinLeader() {
        return this.getLeader() != null;
    }

    public boolean isFollowing() {
        return this.isFollowLead();
    }

    public class_1309 getGoblinLeader() {
        return this.getLeader();
    }

    public void clearGoblinLeader() {
        this.setLeader(null);
    }

    /**
     * A plain field, not synced. It starts false for every new object, and while it is true
     * method_5773 skips the leader search.
     */
    public boolean isBetraying() {
        return this.betraying;
    }

    public void setBetraying(boolean betraying) {
        this.betraying = betraying;
    }

    // A goblin that follows a lead and has not betrayed takes the nearest goblin that follows no one as its leader
    @Override
    public void method_5773() {
        super.method_5773();
        // A living leader is never replaced here; a new search happens only when the leader is
        // null or not method_5805.
        if (!this.method_37908().method_8608() && this.isFollowLead() && !this.betraying
                && (this.getLeader() == null || !this.getLeader().method_5805())) {
            // With goblins at 5 and 12 blocks that both follow no one, the squared distances are
            // 25 and 144, so the first one wins. An empty result sets the leader to null.
            this.setLeader(this.method_37908().method_8390(GoblinEntity.class, this.method_5829().method_1014(20.0),
                    goblin -> goblin != this && !goblin.isFollowLead()).stream().min(Comparator.comparingDouble(this::method_5858)).orElse(null));
        }
    }

    // Not a goblin of the same leader
    public boolean canAttackWithOwner(class_1309 target, class_1309 owner) {
        // Any target that is not a goblin passes. A goblin target is refused only when its
        // getGoblinLeader is the given owner, so a leaderless goblin is refused only when owner is
        // also null.
        return !(target instanceof GoblinEntity goblin) || goblin.getGoblinLeader() != owner;
    }

    public static class_5132.class_5133 setAttributes() {
        // field_23724 and field_23718 are set to 0.0 here, where the orc classes give them
        // positive values.
        return method_26828()
                .method_26868(class_5134.field_23717, 10.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.goblinHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.goblinDamage)
                .method_26868(class_5134.field_23724, 0.0)
                .method_26868(class_5134.field_23718, 0.0);
    }

    @Override
    protected void method_5959() {
        // The priority numbers rank these goals; GoblinBetrayalGoal at 3 sits between attacking
        // and following the leader. Two goals share priority 6.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new GoblinAttackGoal(this, 1.2));
        this.field_6201.method_6277(3, new GoblinBetrayalGoal(this));
        this.field_6201.method_6277(4, new GoblinFollowLeaderGoal(this, 1.2, 4.0F, 20.0F));
        this.field_6201.method_6277(5, new class_1394(this, 1.0));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        // GoblinAttackWithLeader is added after this one but has priority 1, so it ranks ahead of
        // GoblinAttackLeaderAttacker at 2.
        this.field_6185.method_6277(2, new GoblinAttackLeaderAttacker(this));
        this.field_6185.method_6277(1, new GoblinAttackWithLeader(this));
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, true));
    }

    /**
     * Built once and shared by every goblin.
     */
    private static final RawAnimation ATTACK1 = RawAnimation.begin().thenPlay("attack1");
    private static final RawAnimation ATTACK2 = RawAnimation.begin().thenPlay("attack2");

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // The "do" controller's predicate always returns STOP, so it plays only attack1 or attack2
        // when one is triggered by name.
        controllers.add(new AnimationController<>(this, "do", 0, this::doPredicate)
                .triggerableAnim("attack1", ATTACK1)
                .triggerableAnim("attack2", ATTACK2));
    }

    private <E extends GeoAnimatable> PlayState doPredicate(AnimationState<E> event) {
        return PlayState.STOP;
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return this.cache;
    }
}
