/*
 * The base of the orc tribe's mobs. The crawler and the nature mobs hunt this class.
 */
package melvemex.wandering_orc.entity.custom.Orcs;

import java.util.function.Predicate;

import melvemex.wandering_orc.effect.ModEffects;
import melvemex.wandering_orc.entity.ai.cross_group_revenge.CrossOrcRevengeGoal;
import melvemex.wandering_orc.entity.ai.wander.CustomWanderFarGoal;
import melvemex.wandering_orc.entity.ai.wander.OrcFollowLeaderGoal;
import melvemex.wandering_orc.entity.ai.wander.ReturnToStayingSpot;
import melvemex.wandering_orc.entity.custom.CrawlerEntity;
import melvemex.wandering_orc.entity.custom.MelvemexEntities;
import melvemex.wandering_orc.entity.custom.NatureGroupEntity;
import melvemex.wandering_orc.entity.custom.OgreEntity;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1376;
import net.minecraft.class_1400;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Subclasses call addOrcGoals from their method_5959 with their own attack goal. isIdleHeal and
 * healMultiplier default to no healing, so a subclass must override both for method_5773 to heal.
 */
public class OrcGroupEntity extends MelvemexEntities {
    // The mobs that hunt orcs
    public static final Predicate<class_1309> TARGET_ORC_ENEMIES = entity -> entity instanceof CrawlerEntity || entity instanceof NatureGroupEntity || entity instanceof OgreEntity;
    // Players the orcs do not respect
    public static final Predicate<class_1309> UNRESPECTED_PLAYER = player -> !player.method_6059(ModEffects.ORC_RESPECT);

    /**
     * Protected, so only subclasses construct it.
     */
    protected OrcGroupEntity(class_1299<? extends OrcGroupEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    // The tribe members' goal layout around their own attack
    protected void addOrcGoals(class_1352 attackGoal) {
        // Attack at 2 ranks above leader following at 3, which ranks above the two goals at 5.
        // Those two depend on isStaying in opposite ways: a staying orc can only return to its
        // spot, and a free one can only wander.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, attackGoal);
        this.field_6201.method_6277(3, new OrcFollowLeaderGoal(this));
        this.field_6201.method_6277(5, new CustomWanderFarGoal(this, 1));
        this.field_6201.method_6277(5, new ReturnToStayingSpot(this, 1));
        this.field_6201.method_6277(6, new class_1361(this, class_1657.class, 8.0f));
        this.field_6201.method_6277(6, new class_1376(this));

        // CrossOrcRevengeGoal is given OrcGroupEntity.class, and the result of its method_6318 is
        // what gets registered.
        this.field_6185.method_6277(1, new CrossOrcRevengeGoal(this, OrcGroupEntity.class).method_6318());
        // Orc enemies at priority 2 are preferred over players at 4. Both goals pass 10, true and
        // false.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1309.class, 10, true, false, TARGET_ORC_ENEMIES));
        // A player with the ORC_RESPECT effect fails UNRESPECTED_PLAYER and is never picked by
        // this goal.
        this.field_6185.method_6277(4, new class_1400<>(this, class_1657.class, 10, true, false, UNRESPECTED_PLAYER));
    }

    // Walk, run or idle by the synced SPEED
    protected <E extends GeoAnimatable> PlayState walkPredicate(AnimationState<E> event) {
        // SPEED is read from field_6011. A moving orc plays run at 1.5f or above and walk below
        // that, so 1.2 walks and 1.5 runs.
        float speed = this.field_6011.method_12789(SPEED);
        event.getController().setAnimation(RawAnimation.begin().thenLoop(!event.isMoving() ? "idle" : speed >= 1.5f ? "run" : "walk"));
        return PlayState.CONTINUE;
    }

    public String getTeamOrc() {
        return "orc";
    }

    protected boolean isIdleHeal() {
        return false;
    }

    protected float healMultiplier() {
        return 0.0f;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Passive regeneration: once a second while it has no target
        if (!this.method_37908().field_9236 && this.isIdleHeal() && this.method_5968() == null && this.field_6012 % 20 == 0) {
            this.method_6025(this.method_6063() * this.healMultiplier());
        }
    }
}
