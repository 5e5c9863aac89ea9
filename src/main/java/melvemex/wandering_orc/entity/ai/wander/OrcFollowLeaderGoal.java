/*
 * Keeps a following orc walking toward a leader orc. A new leader is chosen whenever the stored
 * one is null or not method_5805. The choice is made in method_6264 and saved on the mob through
 * setLeader, so anything reading getLeader sees it. method_6268 sends the navigation toward that
 * leader each tick, and method_6270 stops it.
 */
package melvemex.wandering_orc.entity.ai.wander;

import java.util.Comparator;
import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1309;
import net.minecraft.class_1352;

// An orc that follows a lead keeps near its leader: the nearest orc that follows no one
public class OrcFollowLeaderGoal extends class_1352 {
    private final OrcGroupEntity mob;
    private final double speed = 1.2;
    private final float minDistance = 4.0F;
    private final float maxDistance = 20.0F;

    public OrcFollowLeaderGoal(OrcGroupEntity mob) {
        this.mob = mob;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        // An orc that is not isFollowLead, or for which method_6510 is true, never starts.
        if (!this.mob.isFollowLead() || this.mob.method_6510()) {
            return false;
        }
        if (this.mob.getLeader() == null || !this.mob.getLeader().method_5805()) {
            // Candidates are OrcGroupEntity mobs in the method_5829 box expanded by maxDistance
            // that are not this mob and follow no one. The one with the smallest squared distance
            // wins, or null when there are none.
            this.mob.setLeader(this.mob.method_37908().method_8390(OrcGroupEntity.class, this.mob.method_5829().method_1014(this.maxDistance),
                    orc -> orc != this.mob && !orc.isFollowLead()).stream().min(Comparator.comparingDouble(this.mob::method_5858)).orElse(null));
        }
        class_1309 leader = this.mob.getLeader();
        // Starts only beyond minDistance. The squared distance must exceed 16, so an orc 3 blocks
        // away (9) stays where it is.
        return leader != null && this.mob.method_5858(leader) > (double) (this.minDistance * this.minDistance);
    }

    @Override
    public boolean method_6266() {
        class_1309 leader = this.mob.getLeader();
        // The goal keeps running only between 4 and 20 blocks, compared as 16 and 400. An orc left
        // farther than 20 blocks stops following but keeps the same stored leader.
        return leader != null && leader.method_5805() && this.mob.isFollowLead() && !this.mob.method_6510()
                && this.mob.method_5858(leader) > (double) (this.minDistance * this.minDistance)
                && this.mob.method_5858(leader) < (double) (this.maxDistance * this.maxDistance);
    }

    @Override
    public void method_6268() {
        this.mob.method_5942().method_6335(this.mob.getLeader(), this.speed);
    }

    @Override
    public void method_6270() {
        this.mob.method_5942().method_6340();
    }
}
