/*
 * A status effect that keeps the entity free of ORC_RESPECT for as long as it lasts. Because
 * method_5552 always returns true, method_5572 runs every tick. Each run strips any respect effect
 * added in the meantime, so the two effects cannot be held together.
 */
package melvemex.wandering_orc.effect.custom;

import melvemex.wandering_orc.effect.ModEffects;

import net.minecraft.class_1291;
import net.minecraft.class_1309;
import net.minecraft.class_4081;
import net.minecraft.class_5131;

public class OrcRevengeEffect extends class_1291 {

    public OrcRevengeEffect(class_4081 category, int color) {
        super(category, color);
    }

    @Override
    public void method_5572(class_1309 entity, int amplifier) {
        if (entity.method_6059(ModEffects.ORC_RESPECT)) {
            entity.method_6016(ModEffects.ORC_RESPECT);
        }
        super.method_5572(entity, amplifier);
    }

    @Override
    public boolean method_5552(int duration, int amplifier) {
        return true;
    }

    @Override
    public void method_5555(class_1309 entity, class_5131 attributes, int amplifier) {
        super.method_5555(entity, attributes, amplifier);
    }
}
