/*
 * Moves the orc chief into phase two: once its health falls to half it stands still and screams
 * (scream_long) with the phase-change flag set, so it takes no damage, then switches phases.
 */
package melvemex.wandering_orc.entity.ai.orc_ai.orc_chief_behavior;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;

import net.minecraft.class_1352;

public class OrcChiefPhaseChangeGoal extends class_1352 {
    private final OrcChiefEntity orc;
    private int screamTimer;
    private static final int SCREAM_LENGTH = 60;

    public OrcChiefPhaseChangeGoal(OrcChiefEntity orc, double speed) {
        this.orc = orc;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.orc.isPhaseOne() && this.orc.method_6032() <= this.orc.method_6063() / 2;
    }

    @Override
    public boolean method_6266() {
        return this.screamTimer > 0;
    }

    @Override
    public void method_6269() {
        this.screamTimer = SCREAM_LENGTH;
        this.orc.setPhaseChange(true);
        this.orc.setAttackName("scream_long");
        this.orc.setTrigger(true);
    }

    @Override
    public void method_6268() {
        this.screamTimer--;
        this.orc.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        this.orc.setTrigger(false);
        this.orc.setPhase(2);
        this.orc.setPhaseChange(false);
    }
}
