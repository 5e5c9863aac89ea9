// Stand-in for GeckoLib's AutoGlowingTexture: only what this mod uses; no texture is loaded; not the real library.
package software.bernie.geckolib.cache.texture;

import net.minecraft.class_1921;
import net.minecraft.class_2960;

public final class AutoGlowingTexture {
    private AutoGlowingTexture() {
    }

    // An emissive render type over "<texture>_glowmask.png".
    public static class_1921 getRenderType(class_2960 texture) {
        return class_1921.method_23026(getEmissiveResource(texture));
    }

    private static class_2960 getEmissiveResource(class_2960 baseResource) {
        String path = baseResource.method_12832();
        int dot = path.lastIndexOf('.');
        String glowPath = dot < 0 ? path + "_glowmask" : path.substring(0, dot) + "_glowmask" + path.substring(dot);
        return new class_2960(baseResource.method_12836(), glowPath);
    }
}
