/*
 * Melee goal for DirewolfEntity that chases its target and runs a 20-tick attack cycle. The
 * trigger flag turns on when the wolf is in reach with cooldown 0, the hit lands 8 ticks later if
 * the wolf is still in reach, and the trigger clears 11 ticks after it started. method_6266 reads
 * the target cached by method_6268, while the start check reads the wolf's target directly.
 * method_6270 clears both flags and applies 0.25D to the class_5134.field_23719 attribute.
 */
package melvemex.wandering_orc.entity.ai.direwolf_behavior;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.DirewolfEntity;
import melvemex.wandering_orc.util.SoundUtil;

import net.minecraft.class_1309;
import net.minecraft.class_1352;
import net.minecraft.class_5134;

public class DirewolfMeleeGoal extends class_1352 {
    private final DirewolfEntity wolf;
    private class_1309 target;
    private int attackCooldown;
    private final double speed;
    private boolean attackChosen;

    private final int initialcooldown = 20;
    private final int normalattack = 8;

    public DirewolfMeleeGoal(DirewolfEntity wolf, double speed) {
        this.wolf = wolf;
        this.speed = speed;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18408, class_1352.class_4134.field_18405));
    }

    @Override
    public boolean method_6264() {
        class_1309 target = this.wolf.method_5968();
        return target != null && target.method_5805() && this.wolf.method_6057(target);
    }

    @Override
    public void method_6269() {
        this.wolf.method_19540(true);
        this.wolf.setTrigger(false);
    }

    @Override
    public void method_6270() {
        this.target = null;
        this.wolf.setTrigger(false);
        this.wolf.method_19540(false);
        this.wolf.method_5996(class_5134.field_23719).method_6192(0.25D);
    }

    @Override
    public boolean method_6266() {
        return this.target != null && this.target.method_5805();
    }

    @Override
    public boolean method_38846() {
        return true;
    }

    @Override
    public void method_6268() {
        this.target = this.wolf.method_5968();
        this.attackCooldown = Math.max(this.attackCooldown - 1, 0);
        if (this.target == null) {
            return;
        }

        // Reach is 1.6F plus the target's method_17681 value; for a value of 0.6, the wolf must be
        // within 2.2.
        boolean inReach = this.wolf.method_5739(this.target) <= 1.6F + this.target.method_17681();
        this.wolf.method_5988().method_20248(target.method_23317(), target.method_23320(), target.method_23321());
        this.wolf.method_5942().method_6335(target, speed);

        // flavor attacks
        if (!this.attackChosen) {
            this.wolf.setAttackName(this.wolf.method_6051().method_43057() < 0.1F ? "attack_running" : "attack_running2");
            this.attackChosen = true;
        }

        if (inReach && this.attackCooldown == 0) {
            this.attackCooldown = initialcooldown;
            this.wolf.setTrigger(true);
        } else if (inReach && this.attackCooldown == initialcooldown - normalattack) {
            this.wolf.method_6121(target);
            SoundUtil.sharpImpact(this.wolf, 0.3f, 0.6f);
        } else if (this.attackCooldown == initialcooldown - normalattack - 3) {
            this.wolf.setTrigger(false);
        } else if (this.attackCooldown <= 1) {
            this.attackChosen = false;
        }
    }
}
