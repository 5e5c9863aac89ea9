/*
 * Defines the firelink as an OrcMeleeEntity with its own attributes and goals. summoner is set
 * from outside; OrcWarlockEntity.summonFirelink does this. SummonerFirelinkFollowGoal and
 * TargetSummonerTargetGoal are given this entity, whose summoner is reachable through getSummoner.
 * Its goal list replaces the tribe layout that OrcMeleeEntity would add.
 */
package melvemex.wandering_orc.entity.custom;

import melvemex.wandering_orc.entity.ai.SummonerFirelinkFollowGoal;
import melvemex.wandering_orc.entity.ai.TargetSummonerTargetGoal;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcMeleeEntity;
import melvemex.wandering_orc.util.config.NaturalMobDamageConfig;
import melvemex.wandering_orc.util.config.NaturalMobHealthConfig;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1366;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

// The warlock's summon: an orc-team fire spirit that keeps near its summoner and fights its target
public class FirelinkEntity extends OrcMeleeEntity {
    /**
     * Stays null until setSummoner runs. Nothing in this class writes it to saved data.
     */
    private class_1309 summoner;

    public FirelinkEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    public class_1309 getSummoner() {
        return this.summoner;
    }

    public void setSummoner(class_1309 summoner) {
        this.summoner = summoner;
    }

    public static class_5132.class_5133 setAttributes() {
        // Health and damage come from NaturalMobHealthConfig and NaturalMobDamageConfig, not the
        // orc configs. They are read when this is called.
        return OrcGroupEntity.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23719, 0.3D)
                .method_26868(class_5134.field_23716, NaturalMobHealthConfig.firelinkHealth)
                .method_26868(class_5134.field_23721, NaturalMobDamageConfig.firelinkDamage);
    }

    @Override
    protected void method_5959() {
        // Does not call super, so addOrcGoals never runs: there is no wander, leader following,
        // revenge or player targeting.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new class_1366(this, 1.3, true));
        this.field_6201.method_6277(3, new SummonerFirelinkFollowGoal(this, 1.3, 10.0f, 2.0f, false));

        // This is the only target goal, so targets come only through TargetSummonerTargetGoal.
        this.field_6185.method_6277(1, new TargetSummonerTargetGoal(this));
    }

    @Override
    protected <E extends GeoAnimatable> PlayState walkPredicate(AnimationState<E> event) {
        // Unlike walkPredicate in OrcGroupEntity, this ignores SPEED and chooses only between walk
        // and idle, never run.
        event.getController().setAnimation(RawAnimation.begin().thenLoop(event.isMoving() ? "walk" : "idle"));
        return PlayState.CONTINUE;
    }
}
