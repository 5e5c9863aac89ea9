/*
 * Wraps the inherited class_1394 wander so it neither starts nor continues while mob.isStaying()
 * is true; otherwise the superclass decides.
 */
package melvemex.wandering_orc.entity.ai.wander;

import melvemex.wandering_orc.entity.custom.MelvemexEntities;

import net.minecraft.class_1394;

// Wanders far, but not while the mob is staying
public class CustomWanderFarGoal extends class_1394 {
    private final MelvemexEntities mob;

    public CustomWanderFarGoal(MelvemexEntities mob, double speed) {
        super(mob, speed);
        this.mob = mob;
    }

    @Override
    public boolean method_6264() {
        return !this.mob.isStaying() && super.method_6264();
    }

    @Override
    public boolean method_6266() {
        // Checked again while running, so a mob told to stay partway through a walk drops the
        // wander at once.
        return !this.mob.isStaying() && super.method_6266();
    }
}
