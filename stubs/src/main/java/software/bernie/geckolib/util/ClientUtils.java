// Stand-in for GeckoLib's ClientUtils: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.util;

import net.minecraft.class_1657;
import net.minecraft.class_310;

public final class ClientUtils {
    private ClientUtils() {
    }

    // The client's own player, or null when there is no client or no player yet.
    public static class_1657 getClientPlayer() {
        class_310 client = class_310.method_1551();
        return client == null ? null : client.field_1724;
    }
}
