// Stand-in for Minecraft's LivingEntity (class_1309): only what this mod uses; plain behaviour, not the real game.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 {
    private final Map<class_1291, Integer> activeStatusEffects = new LinkedHashMap<>();

    public boolean method_6059(class_1291 effect) {
        return activeStatusEffects.containsKey(effect);
    }

    public boolean method_6016(class_1291 effect) {
        return activeStatusEffects.remove(effect) != null;
    }
}
