/*
 * Idle goal that makes a DirewolfEntity howl for up to 60 ticks. It may start only when
 * method_23886 holds for the world, the wolf has no target and method_43048(300) returns 0, and it
 * stops the wolf's navigation as it starts.
 */
package melvemex.wandering_orc.entity.ai.direwolf_behavior;

import java.util.EnumSet;

import melvemex.wandering_orc.entity.custom.DirewolfEntity;

import net.minecraft.class_1352;

public class DirewolfNightHowlGoal extends class_1352 {
    private final DirewolfEntity wolf;
    private int howlTicks;

    public DirewolfNightHowlGoal(DirewolfEntity wolf) {
        this.wolf = wolf;
        this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
    }

    @Override
    public boolean method_6264() {
        return this.wolf.method_37908().method_23886() && this.wolf.method_5968() == null && this.wolf.method_6051().method_43048(300) == 0;
    }

    @Override
    public boolean method_6266() {
        // A target appearing ends the howl early; either way, method_6270 clears the howl flag.
        return this.howlTicks > 0 && this.wolf.method_5968() == null;
    }

    @Override
    public void method_6269() {
        this.howlTicks = 60;
        this.wolf.setHowl(true);
        this.wolf.method_5942().method_6340();
    }

    @Override
    public void method_6270() {
        this.wolf.setHowl(false);
    }

    @Override
    public void method_6268() {
        this.howlTicks--;
    }
}
