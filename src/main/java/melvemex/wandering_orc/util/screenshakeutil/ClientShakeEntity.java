package melvemex.wandering_orc.util.screenshakeutil;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_310;
import net.minecraft.class_638;

/**
 * Client-side entity that shakes the screen of the local player while within radius, then removes
 * itself once its age reaches duration ticks.
 */
public class ClientShakeEntity extends class_1297 {
    private final float shakeStrength;
    private final double radius;
    private final int duration;

    public ClientShakeEntity(class_1937 world, double x, double y, double z, double radius, float strength, int duration) {
        super(class_1299.field_6131, world);
        this.method_5814(x, y, z);
        this.radius = radius;
        this.shakeStrength = strength;
        this.duration = duration;

        // No gravity, invulnerable, invisible
        this.method_5875(true);
        this.method_5684(true);
        this.method_5648(true);
    }

    @Override
    public void method_5773() {
        super.method_5773();

        class_310 client = class_310.method_1551();
        // Skips the shake when no local player exists or this entity is already removed, but still
        // runs the age check so it expires.
        if (client.field_1724 != null && !this.method_31481()) {
            double distance = this.method_5739(client.field_1724);

            if (distance < radius) {
                // Intensity falls linearly from full strength at the centre to zero at the edge;
                // radius 5, strength 2 and distance 2.5 give 1.0.
                float intensity = (float) ((1.0 - (distance / radius)) * shakeStrength);
                ScreenShaker.triggerShake(intensity);
            }
        }

        // Age counts ticks, so spawn's duration of 100 keeps shaking for 100 ticks.
        if (this.field_6012 >= duration) {
            this.method_31472(); //Remove ClientShakeEntity
        }
    }

    // Those are abstract methods we need to implement because of class_1297
    @Override protected void method_5693() {}
    @Override protected void method_5749(class_2487 nbt) {}
    @Override protected void method_5652(class_2487 nbt) {}

    /**
     * Never rendered at any distance.
     */
    @Override public boolean method_5640(double distance) { return false; }

    public static void spawn(class_243 pos, double radius, float strength) {
        class_310 client = class_310.method_1551();
        if (client.field_1687 != null) {
            ClientShakeEntity shakeEntity = new ClientShakeEntity(
                    client.field_1687,
                    pos.field_1352, pos.field_1351, pos.field_1350,
                    radius, strength, 100);

            // Added on the client's thread, straight to the client world under its own id, so only
            // this client sees it; execute hands it over when a command runs this on the server's.
            class_638 world = client.field_1687;
            client.execute(() -> world.method_2942(shakeEntity.method_5628(), shakeEntity));
        }
    }
}
