/*
 * Sends an orc that is not method_5765 toward the nearest OrcDirewolfEntity, within its bounding
 * box grown by 12, whose method_5782 is false. It does this only when method_6032 divided by
 * method_6063 is 0.5 or less. method_6268 paths to that wolf and calls method_5804 once
 * method_5858 drops under 4. The goal keeps running while the wolf stays free and method_5858
 * stays under 256.
 */
package melvemex.wandering_orc.entity.ai.orc_ai;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.List;

import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1352;

public class OrcMountOrcDirewolf extends class_1352 {
    private final OrcGroupEntity orc;
    private final double speed;
    private OrcGroupEntity targetDirewolf;

    public OrcMountOrcDirewolf(OrcGroupEntity orc, double speed) {
        this.orc = orc;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        // For example 10 over 20 gives 0.5 and continues, while 11 over 20 gives 0.55 and refuses.
        if (orc.method_6032() / orc.method_6063() > 0.5f) {
            return false;
        }

        if (orc.method_5765()) {
            return false;
        }


        List<OrcDirewolfEntity> list = orc.method_37908().method_8390(OrcDirewolfEntity.class, orc.method_5829().method_1014(12), wolf -> !wolf.method_5782());
        if (list.isEmpty()) {
            return false;
        } else {
            // The list is known to be non-empty here, so the minimum always exists and the null
            // fallback is never taken.
            this.targetDirewolf = list.stream().min(Comparator.comparingDouble(orc::method_5858)).orElse(null);

            return true;
        }
    }

    @Override
    public boolean method_6266() {
        return !orc.method_5765() && this.targetDirewolf != null && !targetDirewolf.method_5782() && this.orc.method_5858(this.targetDirewolf) < 256;
    }

    @Override
    public void method_6269() {
        this.orc.method_5988().method_6226(this.targetDirewolf, 30, 30);
    }

    @Override
    public void method_6268() {
        if (targetDirewolf == null) return;
        this.orc.method_5942().method_6335(this.targetDirewolf, this.speed);


        // method_5804 is called on every call while within range, until method_5765 turns true and
        // method_6266 ends the goal.
        if (this.orc.method_5858(this.targetDirewolf) < 4) {
            this.orc.method_5804(this.targetDirewolf);

        }
    }

    @Override
    public void method_6270() {
        this.targetDirewolf = null;
        this.orc.method_5942().method_6340();
    }
}
