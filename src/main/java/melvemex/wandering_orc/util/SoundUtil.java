/*
 * Impact sounds played at an entity for everyone nearby, with a pitch picked at random between the
 * given bounds.
 */
package melvemex.wandering_orc.util;

import melvemex.wandering_orc.sound.ModSounds;

import net.minecraft.class_1297;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

/**
 * Each public method fixes one sound and hands it to play. All but blockSteelThick also fix the
 * volume at 1.0.
 */
public class SoundUtil {
    public static void sharpImpact(class_1297 entity, float minPitch, float maxPitch) {
        play(entity, class_3417.field_14706, 1.0f, minPitch, maxPitch);
    }

    public static void bluntImpact(class_1297 entity, float minPitch, float maxPitch) {
        play(entity, ModSounds.BASH, 1.0f, minPitch, maxPitch);
    }

    public static void punchImpact(class_1297 entity, float minPitch, float maxPitch) {
        play(entity, ModSounds.GROUND_IMPACT, 1.0f, minPitch, maxPitch);
    }

    public static void bigPunchImpact(class_1297 entity, float minPitch, float maxPitch) {
        play(entity, ModSounds.BIG_PUNCH, 1.0f, minPitch, maxPitch);
    }

    public static void blockSteelThick(class_1297 entity, float volume, float minPitch, float maxPitch) {
        play(entity, class_3417.field_15150, volume, minPitch, maxPitch);
    }

    private static void play(class_1297 entity, class_3414 sound, float volume, float minPitch, float maxPitch) {
        // The random value r scales the gap between the bounds. With 0.8 and 1.2 and r = 0.5 the
        // pitch is 1.0, and equal bounds give a fixed pitch.
        float pitch = minPitch + entity.method_37908().field_9229.method_43057() * (maxPitch - minPitch);
        // The sound is placed at the entity's coordinates as they are at this call, in the
        // category the entity reports.
        entity.method_37908().method_43128(null, entity.method_23317(), entity.method_23318(), entity.method_23321(), sound, entity.method_5634(), volume, pitch);
    }
}
