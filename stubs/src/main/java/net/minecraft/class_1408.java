// Stand-in for Minecraft's EntityNavigation (class_1408): walks straight toward a point or an entity at
// the mob's speed, through its move control.
package net.minecraft;

public abstract class class_1408 {
    protected final class_1308 field_6684;
    protected final class_1937 field_6677;
    protected class_11 field_6681;
    protected double field_6668;

    public class_1408(class_1308 mob, class_1937 world) {
        this.field_6684 = mob;
        this.field_6677 = world;
    }

    /**
     * Builds a one-point path with no search and ignores distance, whereas Minecraft's
     * EntityNavigation runs a pathfinder and can return null when no route exists.
     */
    public class_11 method_6348(class_2338 target, int distance) { return new class_11(target, null); }
    public class_11 method_6349(class_1297 entity, int distance) { return new class_11(entity.method_24515(), entity); }

    public boolean method_6337(double x, double y, double z, double speed) {
        return method_6334(method_6348(class_2338.method_49637(x, y, z), 1), speed);
    }

    public boolean method_6335(class_1297 entity, double speed) {
        return method_6334(method_6349(entity, 1), speed);
    }

    public boolean method_6334(class_11 path, double speed) {
        if (path == null) {
            field_6681 = null;
            return false;
        }
        field_6681 = path;
        field_6668 = speed;
        return true;
    }

    public boolean method_6357() { return field_6681 == null; }
    public void method_6340() { field_6681 = null; }
    public void method_6344(double speed) { this.field_6668 = speed; }

    public void method_6360() {
        if (field_6681 == null) return;
        class_1297 entity = field_6681.entity();
        if (entity != null && entity.method_31481()) {
            method_6340();
            return;
        }
        class_243 target = entity != null ? entity.method_19538() : class_243.method_24955(field_6681.method_48());
        double dx = target.field_1352 - field_6684.method_23317(), dz = target.field_1350 - field_6684.method_23321();
        double reach = Math.max(0.5, field_6684.method_17681() / 2.0);
        if (dx * dx + dz * dz < reach * reach) {
            method_6340();
            return;
        }
        // Steers straight at the point through blocks, where Minecraft follows the path's nodes.
        field_6684.method_5962().method_6239(target.field_1352, target.field_1351, target.field_1350, field_6668);
    }
}
