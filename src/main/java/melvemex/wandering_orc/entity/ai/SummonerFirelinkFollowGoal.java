/*
 * Moves a summoned firelink toward its summoner. method_6264 passes once the squared distance to
 * the summoner exceeds minDistance squared, and method_6268 re-issues method_6335 toward the
 * summoner through method_6269.
 */
package melvemex.wandering_orc.entity.ai;

import melvemex.wandering_orc.entity.custom.FirelinkEntity;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;

public class SummonerFirelinkFollowGoal extends class_1352 {
    /**
     * Must be a FirelinkEntity, because each method casts it and would throw ClassCastException
     * otherwise.
     */
    private final class_1308 mob;
    private final double speed;
    private final float minDistance;
    private final float maxDistance;
    /**
     * Starts at 0, so the first method_6268 call re-paths at once.
     */
    private int repathTicks;

    public SummonerFirelinkFollowGoal(class_1308 mob, double speed, float minDistance, float maxDistance, boolean pauseWhenIdle) {
        this.mob = mob;
        this.speed = speed;
        this.minDistance = minDistance;
        this.maxDistance = maxDistance;
    }

    @Override
    public boolean method_6264() {
        class_1309 summoner = ((FirelinkEntity)mob).getSummoner();
        return summoner != null && mob.method_5858(summoner) > (minDistance * minDistance);
    }

    @Override
    public boolean method_6266() {
        class_1309 summoner = ((FirelinkEntity)mob).getSummoner();
        // Continuation uses maxDistance instead. With minDistance 3 and maxDistance 10, the goal
        // starts beyond 3 blocks but keeps running only while the firelink is beyond 10.
        return summoner != null && mob.method_5858(summoner) > (maxDistance * maxDistance);
    }

    @Override
    public void method_6269() {
        class_1309 summoner = ((FirelinkEntity)mob).getSummoner();
        if (summoner != null) {
            mob.method_5942().method_6335(summoner, speed);
        }
    }

    @Override
    public void method_6268() {
        // The summoner keeps moving, so the path to it is renewed every 10 of this goal's ticks.
        if (--repathTicks <= 0) {
            repathTicks = 10;
            method_6269();
        }
    }
}
