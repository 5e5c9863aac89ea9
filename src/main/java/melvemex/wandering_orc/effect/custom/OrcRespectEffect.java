/*
 * A status effect with no behaviour of its own, since both overrides only defer to the base class.
 * Its meaning comes from code that checks for it, and OrcRevengeEffect removes it.
 */
package melvemex.wandering_orc.effect.custom;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;

public class OrcRespectEffect extends class_1291 {

    public OrcRespectEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        super.method_5572(entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return super.method_5552(duration, amplifier);
    }
}
