/*
 * Sends a staying mob back to its stay position when method_19769 with a range of 2.0 fails for
 * the mob's position. The start check reads getStayPosition each time. method_6269 paths to the
 * centre of that block at its own y, and method_6270 stops the navigation.
 */
package melvemex.wandering_orc.entity.ai.wander;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.MelvemexEntities;

import net.minecraft.class_1352;
import net.minecraft.class_2338;

// A staying mob walks back to its stay position
public class ReturnToStayingSpot extends class_1352 {
    private final MelvemexEntities mob;
    private final double speed;

    public ReturnToStayingSpot(MelvemexEntities mob, double speed) {
        this.mob = mob;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        return this.mob.isStaying() && this.mob.getStayPosition().filter(pos -> !pos.method_19769(this.mob.method_19538(), 2.0)).isPresent();
    }

    @Override
    public boolean method_6266() {
        // Reuses the start check, so leaving stay or coming within range ends the goal. It also
        // ends once the navigation's method_6357 returns true.
        return this.method_6264() && !this.mob.method_5942().method_6357();
    }

    @Override
    public void method_6269() {
        class_2338 pos = this.mob.getStayPosition().get();
        // get() relies on method_6264 having found a position. Adding 0.5 to x and z aims at the
        // block's middle: pos (10, 64, -3) gives the target (10.5, 64, -2.5).
        this.mob.method_5942().method_6337(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, this.speed);
    }

    @Override
    public void method_6270() {
        this.mob.method_5942().method_6340();
    }
}
