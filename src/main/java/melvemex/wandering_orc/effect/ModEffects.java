/*
 * Creates the mod's two status effects and registers them under the wandering_orc namespace,
 * storing the registered instances in public static fields. The fields stay null until
 * registerEffects runs. OrcRevengeEffect reads ORC_RESPECT, so registration must come first.
 */
package melvemex.wandering_orc.effect;

import melvemex.wandering_orc.effect.custom.OrcRespectEffect;
import melvemex.wandering_orc.effect.custom.OrcRevengeEffect;

import net.minecraft.class_1291;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4081;
import net.minecraft.class_7923;

public class ModEffects {
    public static class_1291 ORC_RESPECT;
    public static class_1291 ORC_REVENGE;

    private static class_1291 registerStatusEffect(String name, class_1291 statusEffect) {
        return class_2378.method_10230(class_7923.field_41174, new class_2960("wandering_orc", name), statusEffect);
    }

    public static void registerEffects() {
        ORC_RESPECT = registerStatusEffect("orc_respect",
                new OrcRespectEffect(class_4081.field_18271, 0x4A8C16));

        ORC_REVENGE = registerStatusEffect("orc_revenge",
                new OrcRevengeEffect(class_4081.field_18271, 0xFF0000));
    }
}
