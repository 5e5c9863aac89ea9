/*
 * Client-side screen shake: holds the strongest shake it was given, fades it every client tick
 * and lends it to the camera (CameraShakeMixin) as a small random turn.
 */
package melvemex.wandering_orc.util.screenshakeutil;

public class ScreenShaker {
    private static final float FADE = 0.9f;
    private static float shake = 0.0f;

    public static void triggerShake(float strength) {
        shake = Math.max(shake, strength);
    }

    public static void tick() {
        shake = shake < 0.01f ? 0.0f : shake * FADE;
    }

    public static float getShake() {
        return shake;
    }
}
