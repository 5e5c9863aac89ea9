/*
 * Turns the camera by the current screen shake after it has followed its entity.
 */
package melvemex.wandering_orc.mixin;

import melvemex.wandering_orc.util.screenshakeutil.ScreenShaker;

import net.minecraft.class_1297;
import net.minecraft.class_1922;
import net.minecraft.class_4184;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_4184.class)
public abstract class CameraShakeMixin {
    /**
     * These shadows bind to the target class's own rotation setter and yaw and pitch getters, so
     * the handler changes the live camera instance.
     */
    @Shadow
    protected abstract void method_19325(float yaw, float pitch);

    @Shadow
    public abstract float method_19330();

    @Shadow
    public abstract float method_19329();

    @Inject(method = "method_19321", at = @At("TAIL"))
    private void wandering_orc$shake(class_1922 area, class_1297 focusedEntity, boolean thirdPerson, boolean inverseView, float tickDelta, CallbackInfo ci) {
        // Read once per camera update, so the yaw and pitch offsets use the same strength.
        float shake = ScreenShaker.getShake();
        // A zero or negative shake leaves the camera untouched.
        if (shake > 0.0f) {
            // Math.random() - 0.5 lies in [-0.5, 0.5), drawn separately for each axis; e.g. shake
            // 4 moves yaw and pitch each by a value in [-2, 2).
            this.method_19325(this.method_19330() + (float) (Math.random() - 0.5) * shake, this.method_19329() + (float) (Math.random() - 0.5) * shake);
        }
    }
}
