package melvemex.wandering_orc.util;

import net.minecraft.class_1309;
import net.minecraft.class_243;
import net.minecraft.class_3532;

public class AnimationParameters {
  public static class MovementParams {
    public final double forward;   // +forward, -backward
    public final double sideways;  // velocity along the sideways vector
    public final double speed;     // horizontal movement speed

    public MovementParams(double forward, double sideways, double speed) {
      this.forward = forward;
      this.sideways = sideways;
      this.speed = speed;
    }
  }

  /**
   * Calculates movement relative to the mob's facing direction.
   * Returns a MovementParams object with:
   * - forward: velocity projected onto the facing direction
   * - sideways: velocity projected onto the perpendicular horizontal direction
   * - speed: horizontal movement speed
   */
  public static MovementParams getMovementRelativeToFacing(class_1309 mob) {
    class_243 velocity = mob.method_18798();

    // Mob's facing direction
    float yaw = mob.method_36454();
    float yawRad = yaw * class_3532.field_29844 / 180.0F;

    // Forward and sideways vectors relative to facing
    class_243 forward = new class_243(-Math.sin(yawRad), 0, Math.cos(yawRad));
    class_243 right = new class_243(Math.cos(yawRad), 0, Math.sin(yawRad));

    // Project velocity onto forward/sideways vectors
    double forwardDot = velocity.method_1026(forward);
    double sidewaysDot = velocity.method_1026(right);

    double horizontalSpeed = Math.sqrt(velocity.field_1352 * velocity.field_1352 + velocity.field_1350 * velocity.field_1350);

    return new MovementParams(forwardDot, sidewaysDot, horizontalSpeed);
  }
}
