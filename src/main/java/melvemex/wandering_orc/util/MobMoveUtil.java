/*
 * Pushes, launches and navigation moves the mobs' attack goals share.
 */
package melvemex.wandering_orc.util;

import net.minecraft.class_1297;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class MobMoveUtil {
    // The flat unit vector the entity faces
    private static class_243 forward(class_1297 entity) {
        float yaw = entity.method_36454() * class_3532.field_29847;
        return new class_243(-class_3532.method_15374(yaw), 0.0, class_3532.method_15362(yaw));
    }

    // Pushes forward, keeping the vertical velocity
    public static void veloForward(class_1297 entity, double speed) {
        veloForwardExtra(entity, speed, entity.method_18798().field_1351);
    }

    // Pushes forward with the given vertical velocity
    public static void veloForwardExtra(class_1297 entity, double speed, double upward) {
        class_243 push = forward(entity).method_1021(speed);
        entity.method_18800(push.field_1352, upward, push.field_1350);
    }

    public static void disablePlayerShield(class_1657 player) {
        player.method_7284(true);
    }

    // Jumps to the chosen sides (front/back/left/right), with a small hop per side's hop count
    public static void dodge(class_1297 entity, double strength, boolean front, boolean back, boolean left, boolean right,
                             int hopFront, int hopBack, int hopLeft, int hopRight) {
        class_243 f = forward(entity);
        class_243 side = new class_243(f.field_1350, 0.0, -f.field_1352);
        class_243 push = f.method_1021((front ? 1 : 0) - (back ? 1 : 0)).method_1019(side.method_1021((left ? 1 : 0) - (right ? 1 : 0))).method_1021(strength);
        entity.method_18800(push.field_1352, 0.1 * (hopFront + hopBack + hopLeft + hopRight), push.field_1350);
    }

    // No solid block depth below the spot distance behind
    public static boolean hasCliffBehind(class_1297 entity, double distance, double depth) {
        return !entity.method_37908().method_8320(behind(entity, distance, -depth)).method_51367();
    }

    public static boolean hasWallBehind(class_1297 entity, double distance) {
        return entity.method_37908().method_8320(behind(entity, distance, 0.5)).method_51367();
    }

    private static class_2338 behind(class_1297 entity, double distance, double dy) {
        class_243 pos = entity.method_19538().method_1020(forward(entity).method_1021(distance));
        return class_2338.method_49637(pos.field_1352, pos.field_1351 + dy, pos.field_1350);
    }

    // A leap that lands near the target
    public static void launchToTarget(class_1297 entity, class_1297 target, double strength) {
        launch(entity, target, 0.15 * strength, 0.4 * strength);
    }

    // A high leap that lands near the target
    public static void launchToTargetVertical(class_1297 entity, class_1297 target, double strength) {
        launch(entity, target, 0.1 * strength, 0.8 * strength);
    }

    private static void launch(class_1297 entity, class_1297 target, double horizontal, double upward) {
        class_243 to = target.method_19538().method_1020(entity.method_19538());
        entity.method_18800(to.field_1352 * horizontal, upward, to.field_1350 * horizontal);
    }

    // Walks to the spot distance away from the target, on the mob's side
    public static void moveAwayFromTarget(class_1308 mob, class_1309 target, double distance, double speed) {
        class_243 spot = mob.method_19538().method_1020(target.method_19538()).method_1029().method_1021(distance).method_1019(target.method_19538());
        mob.method_5942().method_6337(spot.field_1352, spot.field_1351, spot.field_1350, speed);
    }

    // Walks around the target, no farther than range, looking at it
    public static void maintainRangeWhileCircling(class_1308 mob, class_1309 target, double range, double speed, boolean clockwise) {
        class_243 from = mob.method_19538().method_1020(target.method_19538());
        double radius = Math.min(from.method_37267(), range);
        double angle = Math.atan2(from.field_1350, from.field_1352) + (clockwise ? -0.5 : 0.5);
        mob.method_5942().method_6337(target.method_23317() + Math.cos(angle) * radius, target.method_23318(), target.method_23321() + Math.sin(angle) * radius, speed);
        mob.method_5988().method_6226(target, 30.0F, 30.0F);
    }
}
