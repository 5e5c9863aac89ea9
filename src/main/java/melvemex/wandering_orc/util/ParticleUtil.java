/*
 * Particle bursts around entities. On the server they go out through spawnParticles to every
 * client; on a client they are added to its own world. Offsets are local to the entity: x to its
 * side, y up, z ahead of it.
 */
package melvemex.wandering_orc.util;

import melvemex.wandering_orc.particle.ModParticles;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1937;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_3218;

/**
 * Each generate method fixes a particle, a centre, a count, a spread and a speed, then hands them
 * to spawn. Those that take an offset first turn it by the entity's yaw through local.
 */
public class ParticleUtil {
    /**
     * The burst sits 0.2 above the entity's position: 12 particles spread 0.4 to each side and 0.1
     * up or down.
     */
    public static void generateDodgeParticle(class_1297 entity) {
        spawn(entity.method_37908(), class_2398.field_11203, entity.method_19538().method_1031(0, 0.2, 0), 12, 0.4, 0.1, 0.4, 0.02);
    }

    /**
     * The centre is at method_23323(0.5) of the target, against 1.0 in generateHealingParticle.
     */
    public static void generateGeneralParticle(class_2394 particle, class_1297 target) {
        spawn(target.method_37908(), particle, new class_243(target.method_23317(), target.method_23323(0.5), target.method_23321()), 10, 0.3, 0.3, 0.3, 0.1);
    }

    public static void generateHealingParticle(class_1309 target) {
        spawn(target.method_37908(), class_2398.field_11201, new class_243(target.method_23317(), target.method_23323(1.0), target.method_23321()), 5, 0.4, 0.3, 0.4, 0.0);
    }

    public static void generateMagicParticle(class_1297 entity) {
        spawn(entity.method_37908(), class_2398.field_11214, entity.method_19538(), 4, 0.1, 0.1, 0.1, 0.01);
    }

    /**
     * Count and horizontal spread grow with size while the vertical spread stays 0.1: size 2 gives
     * 16 particles over ±1.0 in x and z.
     */
    public static void generateShockwaveParticle(class_1297 entity, class_243 offset, int size) {
        spawn(entity.method_37908(), ModParticles.POWER_ATTACK, local(entity, offset), 8 * size, 0.5 * size, 0.1, 0.5 * size, 0.2);
    }

    /**
     * Same burst as generateShockwaveParticle but with speed 0.0, so client-side particles get no
     * upward velocity.
     */
    public static void generateSlowShockwaveParticle(class_1297 entity, class_243 offset, int size) {
        spawn(entity.method_37908(), ModParticles.POWER_ATTACK, local(entity, offset), 8 * size, 0.5 * size, 0.1, 0.5 * size, 0.0);
    }

    public static void generateSparkParticle(class_1297 entity, class_243 offset) {
        spawn(entity.method_37908(), class_2398.field_11205, local(entity, offset), 6, 0.1, 0.1, 0.1, 0.3);
    }

    /**
     * The offset is rotated about the vertical axis by minus the yaw in radians and added to the
     * position. At yaw 0 the angle is 0, so an offset of (0, 0, 2) lands 2 blocks along +z.
     * AreaDamage uses this too.
     */
    static class_243 local(class_1297 entity, class_243 offset) {
        return entity.method_19538().method_1019(offset.method_1024((float) Math.toRadians(-entity.method_36454())));
    }

    /**
     * The world's type picks the path, so callers need not know which side they run on.
     */
    private static void spawn(class_1937 world, class_2394 particle, class_243 pos, int count, double dx, double dy, double dz, double speed) {
        if (world instanceof class_3218 serverWorld) {
            serverWorld.method_14199(particle, pos.field_1352, pos.field_1351, pos.field_1350, count, dx, dy, dz, speed);
        } else {
            // (r - 0.5) * 2 * dx maps a random r in 0..1 onto -dx..dx, so with dx 0.4 each
            // particle lands within 0.4 of pos.x. Speed becomes only the y velocity.
            for (int i = 0; i < count; i++) {
                world.method_8406(particle, pos.field_1352 + (world.field_9229.method_43058() - 0.5) * 2 * dx, pos.field_1351 + (world.field_9229.method_43058() - 0.5) * 2 * dy,
                        pos.field_1350 + (world.field_9229.method_43058() - 0.5) * 2 * dz, 0, speed, 0);
            }
        }
    }
}
