// Stand-in for Minecraft's MoveControl (class_1335): turns the mob toward its move target and sets its speed.
package net.minecraft;

public class class_1335 {
    protected final class_1308 field_6371;
    protected double field_6370, field_6369, field_6367, field_6372;
    protected float field_6368, field_6373;
    protected class_1336 field_6374 = class_1336.field_6377;

    public class_1335(class_1308 entity) {
        this.field_6371 = entity;
    }

    public double method_6242() { return field_6372; }

    public void method_6239(double x, double y, double z, double speed) {
        this.field_6370 = x;
        this.field_6369 = y;
        this.field_6367 = z;
        this.field_6372 = speed;
        if (field_6374 != class_1336.field_6379) field_6374 = class_1336.field_6378;
    }

    public void method_6243(float forward, float sideways) {
        this.field_6374 = class_1336.field_6376;
        this.field_6368 = forward;
        this.field_6373 = sideways;
        this.field_6372 = 0.25;
    }

    public void method_6240() {
        float base = (float) field_6371.method_26825(class_5134.field_23719);
        if (field_6374 == class_1336.field_6376) {
            field_6371.method_6125((float) (field_6372 * base));
            field_6371.method_5930(field_6368);
            field_6371.method_5938(field_6373);
            field_6374 = class_1336.field_6377;
        } else if (field_6374 == class_1336.field_6378) {
            field_6374 = class_1336.field_6377;
            double dx = field_6370 - field_6371.method_23317(), dy = field_6369 - field_6371.method_23318(), dz = field_6367 - field_6371.method_23321();
            if (dx * dx + dy * dy + dz * dz < 2.5E-7) {
                field_6371.method_5930(0.0F);
                return;
            }
            float yaw = (float) (class_3532.method_15349(dz, dx) * 180.0 / Math.PI) - 90.0F;
            field_6371.method_36456(method_6238(field_6371.method_36454(), yaw, 90.0F));
            field_6371.field_6283 = field_6371.method_36454();
            float speed = (float) (field_6372 * base);
            field_6371.method_6125(speed);
            field_6371.method_5930(speed);
            field_6371.method_5938(0.0F);
            // This sets the jumping flag directly and leaves the state at field_6377. Minecraft
            // activates its jump control, switches to the jumping state and also jumps onto blocks
            // whose collision shape is higher than the mob.
            if (dy > field_6371.method_49476() && dx * dx + dz * dz < Math.max(1.0F, field_6371.method_17681())) {
                field_6371.method_6100(true);
            }
        } else {
            field_6371.method_5930(0.0F);
            field_6371.method_5938(0.0F);
        }
    }

    protected float method_6238(float from, float to, float max) {
        float d = class_3532.method_15393(to - from);
        return from + Math.max(-max, Math.min(max, d));
    }

    public enum class_1336 {
        field_6377, field_6378, field_6376, field_6379
    }
}
