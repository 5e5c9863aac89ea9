// Stand-in for Minecraft's HoldInHandsGoal (class_3993): when the condition holds, the mob drinks the stack it is given.
package net.minecraft;

import java.util.function.Predicate;

public class class_3993<T extends class_1308> extends class_1352 {
    private final T actor;
    private final class_1799 item;
    private final Predicate<? super T> condition;
    private final class_3414 sound;

    public class_3993(T actor, class_1799 item, class_3414 sound, Predicate<? super T> condition) {
        this.actor = actor;
        this.item = item;
        this.sound = sound;
        this.condition = condition;
    }

    @Override
    public boolean method_6264() { return condition.test(actor); }

    @Override
    public boolean method_6266() { return actor.method_6115(); }

    @Override
    public void method_6269() {
        actor.method_5673(class_1304.field_6173, item.method_7972());
        actor.method_6019(class_1268.field_5808);
    }

    @Override
    public void method_6270() {
        actor.method_5673(class_1304.field_6173, class_1799.field_8037);
        if (sound != null) actor.method_5783(sound, 1.0F, actor.method_6051().method_43057() * 0.2F + 0.9F);
    }
}
