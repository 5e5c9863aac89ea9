/*
 * Area attacks of the big mobs. Offsets are local to the mob: x to its side, y up, z ahead of it.
 */
package melvemex.wandering_orc.util;

import java.util.List;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_5134;

public class AreaDamage {
    // The living entities in the box around the offset point (not the mob, not of the excluded class), each hit by the mob's attack damage times the multiplier
    public static List<class_1309> dealAreaDamageReadHitTarget(class_1309 mob, class_243 halfSize, Class<?> excluded, float multiplier, class_243 offset, boolean skipTarget, class_1309 target) {
        class_243 center = ParticleUtil.local(mob, offset);
        List<class_1309> hit = mob.method_37908().method_8390(class_1309.class, new class_238(center.method_1020(halfSize), center.method_1019(halfSize)),
                e -> e != mob && !excluded.isInstance(e) && !(skipTarget && e == target));
        float damage = (float) mob.method_26825(class_5134.field_23721) * multiplier;
        for (class_1309 e : hit) e.method_5643(mob.method_48923().method_48812(mob), damage);
        return hit;
    }

    // The status effect on the living entities within the radius of the offset point (not the mob, not of the excluded class)
    public static void dealAreaEffectDebuff(class_1309 mob, int radius, Class<?> excluded, class_1291 effect, int duration, int amplifier, class_243 offset) {
        class_243 center = ParticleUtil.local(mob, offset);
        for (class_1309 e : mob.method_37908().method_8390(class_1309.class, new class_238(center, center).method_1014(radius), e -> e != mob && !excluded.isInstance(e))) {
            e.method_6092(new class_1293(effect, duration, amplifier));
        }
    }

    // Block-crack particles of the ground in a square of the radius around the offset point
    public static void areaCrackedGround(class_1309 mob, class_1937 world, class_2338 centerPos, int radius, class_243 offset) {
        if (!(world instanceof class_3218 serverWorld)) return;
        class_243 center = ParticleUtil.local(mob, offset);
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                class_2338 pos = class_2338.method_49637(center.field_1352 + x, centerPos.method_10264() - 1, center.field_1350 + z);
                class_2680 state = world.method_8320(pos);
                if (!state.method_26215()) {
                    serverWorld.method_14199(new class_2388(class_2398.field_11217, state), pos.method_10263() + 0.5, pos.method_10264() + 1.0, pos.method_10260() + 0.5, 3, 0.3, 0.1, 0.3, 0.1);
                }
            }
        }
    }
}
