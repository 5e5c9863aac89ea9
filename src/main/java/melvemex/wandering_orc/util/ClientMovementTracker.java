/*
 * Turns the distance an entity moved since the previous call into a speed, remembering each
 * entity's last position in a static weak map.
 */
package melvemex.wandering_orc.util;

import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.class_1297;
import net.minecraft.class_243;

public class ClientMovementTracker {
  private static final Map<class_1297, class_243> lastPositions = new WeakHashMap<>();

  public static float getClientSpeed(class_1297 entity) {
    class_243 currentPos = entity.method_19538();
    // A first call finds no entry and measures against itself, giving 0.
    class_243 lastPos = lastPositions.getOrDefault(entity, currentPos);
    // Distance per tick scaled to blocks per second, rounded to one decimal
    float speed = (float)(Math.round(currentPos.method_1022(lastPos) * 20 * 10) / 10.0);
    lastPositions.put(entity, currentPos);
    return speed;
  }
}
