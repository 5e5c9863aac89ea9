/*
 * Checks the two mod status effects. Registry lookups under the wandering_orc namespace must
 * return the very objects held in ModEffects. A player holding orc_revenge must lose orc_respect
 * within one world tick.
 */
package melvemex.wandering_orc;

import melvemex.wandering_orc.effect.ModEffects;
import net.minecraft.class_1293;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class EffectsTest {
    @Test
    void effectsAreRegisteredAndHeld() {
        // Each test calls TestMod.start itself, as this class has no @BeforeAll.
        TestMod.start();
        assertNotNull(ModEffects.ORC_RESPECT);
        assertSame(ModEffects.ORC_RESPECT, class_7923.field_41174.method_10223(new class_2960("wandering_orc", "orc_respect")));
        assertSame(ModEffects.ORC_REVENGE, class_7923.field_41174.method_10223(new class_2960("wandering_orc", "orc_revenge")));
    }

    @Test
    void orcRevengeTakesOrcRespectAwayOnTheNextTick() {
        TestMod.start();
        class_3218 world = TestMod.world();
        class_3222 player = TestMod.player(world, 0.5, 0.5);
        // Both effects last 600 ticks, so only the revenge rule can explain orc_respect
        // disappearing after a single tick.
        player.method_6092(new class_1293(ModEffects.ORC_RESPECT, 600));
        player.method_6092(new class_1293(ModEffects.ORC_REVENGE, 600));
        assertTrue(player.method_6059(ModEffects.ORC_RESPECT));
        world.tick();
        assertFalse(player.method_6059(ModEffects.ORC_RESPECT));
        assertTrue(player.method_6059(ModEffects.ORC_REVENGE));
    }
}
