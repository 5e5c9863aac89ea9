// Stand-in for Minecraft's LookControl (class_1333): turns the mob's head (and, while it stands, its body)
// toward a point.
package net.minecraft;

public class class_1333 {
    protected final class_1308 field_6361;
    private boolean looking;
    protected double field_6364, field_6363, field_6362;

    public class_1333(class_1308 entity) {
        this.field_6361 = entity;
    }

    /**
     * The yaw and pitch limits are ignored, so method_6231 snaps straight to the point; Minecraft
     * turns by at most these amounts per tick.
     */
    public void method_6226(class_1297 entity, float maxYawChange, float maxPitchChange) {
        method_20248(entity.method_23317(), entity.method_23320(), entity.method_23321());
    }

    public void method_20248(double x, double y, double z) {
        this.field_6364 = x;
        this.field_6363 = y;
        this.field_6362 = z;
        this.looking = true;
    }

    public void method_6231() {
        if (!looking) return;
        looking = false;
        double dx = field_6364 - field_6361.method_23317(), dz = field_6362 - field_6361.method_23321();
        double dy = field_6363 - field_6361.method_23320();
        float yaw = (float) (class_3532.method_15349(dz, dx) * 180.0 / Math.PI) - 90.0F;
        field_6361.field_6241 = yaw;
        field_6361.method_36457((float) -(class_3532.method_15349(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
        if (field_6361.field_6250 == 0.0F && field_6361.field_6212 == 0.0F) {
            field_6361.method_36456(yaw);
            field_6361.field_6283 = yaw;
        }
    }
}
