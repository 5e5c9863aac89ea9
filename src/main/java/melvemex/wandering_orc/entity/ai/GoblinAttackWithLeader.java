/*
 * Makes a following goblin take as its target the entity from its leader's method_6052, once per
 * new value of the leader's method_6083 counter. The goal starts only if method_6328 and the
 * goblin's canAttackWithOwner both accept that entity. The entity found in method_6264 is kept in
 * attacking and set through method_5980 in method_6269.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.GoblinEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

public class GoblinAttackWithLeader extends class_1405 {
    private final GoblinEntity mob;
    private class_1309 attacking;
    private int lastAttackTime;

    public GoblinAttackWithLeader(GoblinEntity mob) {
        super(mob, false);
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }



    @Override
    public boolean method_6264() {
        if (mob.hasGoblinLeader() && mob.isFollowing()) {
            class_1309 livingEntity = mob.getGoblinLeader();
            if(livingEntity == null) return false;
            this.attacking = livingEntity.method_6052();
            int leaderAttackTime = livingEntity.method_6083();
            return leaderAttackTime != this.lastAttackTime
                    && this.method_6328(this.attacking, class_4051.field_18092)
                    && mob.canAttackWithOwner(this.attacking, livingEntity);
        }
        return false;
    }

    @Override
    public void method_6269() {
        this.mob.method_5980(this.attacking);
        class_1309 livingEntity = mob.getGoblinLeader();
        // Recording the counter here stops the same leader value from starting the goal again on
        // the next check.
        if(livingEntity != null) lastAttackTime = livingEntity.method_6083();
        super.method_6269();
    }
}
