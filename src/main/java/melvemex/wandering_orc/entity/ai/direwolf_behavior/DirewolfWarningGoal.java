/*
 * Makes a direwolf stand and growl at a player for a random span, then makes that player its
 * target. method_6264 looks up a player within distance through method_18460 and stores it in the
 * player field, which the other methods then read. method_6269 rolls warningTicks and raises the
 * warning and growling flags. method_6268 turns the head toward the player and counts down,
 * calling method_5980 at zero. method_6270 lowers both flags and drops the stored player.
 */
package melvemex.wandering_orc.entity.ai.direwolf_behavior;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.DirewolfEntity;

import net.minecraft.class_1352;
import net.minecraft.class_1657;

public class DirewolfWarningGoal extends class_1352 {
    private final DirewolfEntity wolf;
    private final int minWarningTicks;
    private final int maxWarningTicks;
    private final double distance;
    private class_1657 player;
    private int warningTicks;

    public DirewolfWarningGoal(DirewolfEntity wolf, int minWarningTicks, int maxWarningTicks, double distance) {
        this.wolf = wolf;
        this.minWarningTicks = minWarningTicks;
        this.maxWarningTicks = maxWarningTicks;
        this.distance = distance;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // A wolf for which method_6181 or method_6109 is true, or that already has a method_5968
        // target, never starts warning.
        if (this.wolf.method_6181() || this.wolf.method_6109() || this.wolf.method_5968() != null) {
            return false;
        }
        this.player = this.wolf.method_37908().method_18460(this.wolf, this.distance);
        return this.player != null && !this.player.method_7337() && this.wolf.method_18395(this.player);
    }

    @Override
    public boolean method_6266() {
        // The check compares squared values, so with distance 10 the warning holds while
        // method_5858 stays under 100. It also fails once the countdown reaches 0.
        return this.warningTicks > 0 && this.wolf.method_5968() == null && this.player.method_5805()
                && this.wolf.method_5858(this.player) < this.distance * this.distance;
    }

    @Override
    public void method_6269() {
        // Each warning draws a fresh span between minWarningTicks and maxWarningTicks through
        // method_39332.
        this.warningTicks = this.wolf.method_6051().method_39332(this.minWarningTicks, this.maxWarningTicks);
        this.wolf.setWarning(true);
        this.wolf.setGrowling(true);
        // Calls method_6340 once at the start, so the wolf stays in place while it warns.
        this.wolf.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        this.wolf.setWarning(false);
        this.wolf.setGrowling(false);
        this.player = null;
    }

    @Override
    public void method_6268() {
        // Runs every tick with 30.0F for both method_6226 limits.
        this.wolf.method_5988().method_6226(this.player, 30.0F, 30.0F);
        // warned long enough: attack
        if (--this.warningTicks == 0) {
            // The decrement comes before the test, so with warningTicks 40 this fires on the 40th
            // tick. The next method_6266 then sees 0 and a set method_5968, and the goal ends.
            this.wolf.method_5980(this.player);
        }
    }
}
