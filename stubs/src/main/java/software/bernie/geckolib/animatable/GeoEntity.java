// Stand-in for GeckoLib's GeoEntity: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.animatable;

import net.minecraft.class_1297;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
    // Starts a triggerable animation the named controller (or any controller, if null) registered.
    default void triggerAnim(@Nullable String controllerName, String animName) {
        getAnimatableInstanceCache().getManagerForId(((class_1297) this).method_5628())
                .tryTriggerAnimation(controllerName, animName);
    }

    // Clears the triggered animation of the named controller (or of every controller, if null).
    default void stopTriggeredAnimation(@Nullable String controllerName, @Nullable String animName) {
        getAnimatableInstanceCache().getManagerForId(((class_1297) this).method_5628())
                .stopTriggeredAnimation(controllerName, animName);
    }
}
