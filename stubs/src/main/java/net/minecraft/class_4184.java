// Stand-in for Minecraft's Camera (class_4184): follows the focused entity's eyes and rotation.
package net.minecraft;

public class class_4184 {
    private float pitch, yaw;

    public void method_19321(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta) {
        method_19325(focusedEntity.method_36454(), focusedEntity.method_36455());
    }

    protected void method_19325(float yaw, float pitch) {
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public float method_19329() { return pitch; }
    public float method_19330() { return yaw; }
}
