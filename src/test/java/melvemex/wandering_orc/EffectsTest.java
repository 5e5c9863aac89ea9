package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EffectsTest {
    @Test
    void effectsAreRegisteredAndHeld() {
        TestMod.start();
        assertNotNull(ModEffects.ORC_RESPECT);
        assertSame(ModEffects.ORC_RESPECT, class_7923.field_41174.method_10223(new class_2960("wandering_orc", "orc_respect")));
        assertSame(ModEffects.ORC_REVENGE, class_7923.field_41174.method_10223(new class_2960("wandering_orc", "orc_revenge")));
    }
}
