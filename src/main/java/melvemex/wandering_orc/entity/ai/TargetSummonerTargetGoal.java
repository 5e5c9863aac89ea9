/*
 * Copies the summoner's current target onto the firelink. When the summoner is a class_1308, its
 * method_5968 result is taken and checked with method_6328 and class_4051.field_18092. It is then
 * set on field_6660 when the goal starts.
 */
package melvemex.wandering_orc.entity.ai;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.FirelinkEntity;

import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_1405;
import net.minecraft.class_4051;

public class TargetSummonerTargetGoal extends class_1405 {
    private final FirelinkEntity firelink;
    private class_1309 leaderTarget;

    public TargetSummonerTargetGoal(FirelinkEntity firelink) {
        super(firelink, false);
        this.firelink = firelink;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408));
    }

    @Override
    public boolean method_6264() {
        class_1309 leader = firelink.getSummoner();
        if (leader == null) return false;

        // Take the target directly from the leader if it is a mob
        if (leader instanceof class_1308) {
            // For a summoner that is not a class_1308, leaderTarget is not refreshed and keeps its
            // last value, which stays null until a mob summoner has set it.
            leaderTarget = ((class_1308)leader).method_5968();
        }

        // Check if target is valid for attack
        if (leaderTarget == null) return false;

        return method_6328(leaderTarget, class_4051.field_18092);
    }

    @Override
    public void method_6269() {
        this.field_6660.method_5980(leaderTarget);
        super.method_6269();
    }
}
