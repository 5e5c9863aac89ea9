/*
 * Shakes the screens of players near an entity, through a ClientShakeEntity at its position.
 */
package melvemex.wandering_orc.util.screenshakeutil;

import net.minecraft.class_1297;

public class ScreenShakeUtil {
    public static void createShakeBox(class_1297 entity, int radius, float strength) {
        ClientShakeEntity.spawn(entity.method_19538(), radius, strength);
    }
}
