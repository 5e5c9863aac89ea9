/*
 * Copies an orc rider's method_5968 onto the direwolf it carries. The goal starts only when
 * method_31483 is an OrcGroupEntity whose target is non-null and differs from the wolf's own.
 * method_6269 then sets that target once through method_5980.
 */
package melvemex.wandering_orc.entity.ai.wander;

import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1352;

// A ridden orc direwolf takes its orc rider's target
public class OrcDirewolfFollowRiderGoal extends class_1352 {
    private final OrcDirewolfEntity wolf;

    public OrcDirewolfFollowRiderGoal(OrcDirewolfEntity wolf) {
        this.wolf = wolf;
    }

    @Override
    public boolean method_6264() {
        return this.wolf.method_31483() instanceof OrcGroupEntity rider && rider.method_5968() != null && rider.method_5968() != this.wolf.method_5968();
    }

    @Override
    public void method_6269() {
        // The cast has no check of its own; it depends on method_6264 having just seen an
        // OrcGroupEntity rider.
        this.wolf.method_5980(((OrcGroupEntity) this.wolf.method_31483()).method_5968());
    }
}
