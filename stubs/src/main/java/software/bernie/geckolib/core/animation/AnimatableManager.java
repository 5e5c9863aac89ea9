// Stand-in for GeckoLib's AnimatableManager: the animatable's controllers by name, registered once; not the real library.
package software.bernie.geckolib.core.animation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<T>> animationControllers = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    public AnimatableManager(GeoAnimatable animatable) {
        ControllerRegistrar registrar = new ControllerRegistrar(new ArrayList<>());
        animatable.registerControllers(registrar);
        for (AnimationController<?> controller : registrar.controllers()) {
            // When two controllers share a name the first one kept wins here; GeckoLib's manager
            // keeps the last one registered.
            this.animationControllers.putIfAbsent(controller.getName(), (AnimationController<T>) controller);
        }
    }

    public Map<String, AnimationController<T>> getAnimationControllers() {
        return Collections.unmodifiableMap(this.animationControllers);
    }

    // Returns whether a controller took the animation (the name must be one it registered).
    public boolean tryTriggerAnimation(@Nullable String controllerName, String animName) {
        if (controllerName != null) {
            AnimationController<T> controller = this.animationControllers.get(controllerName);
            return controller != null && controller.tryTriggerAnimation(animName);
        }
        for (AnimationController<T> controller : this.animationControllers.values()) {
            if (controller.tryTriggerAnimation(animName)) {
                return true;
            }
        }
        return false;
    }

    // A named animation is stopped only when it is the one the controller plays.
    public void stopTriggeredAnimation(@Nullable String controllerName, @Nullable String animName) {
        for (AnimationController<T> controller : this.animationControllers.values()) {
            if ((controllerName == null || controllerName.equals(controller.getName())) && controller.isPlayingTriggeredAnimation(animName)) {
                controller.stopTriggeredAnimation();
            }
        }
    }

    public record ControllerRegistrar(List<AnimationController<? extends GeoAnimatable>> controllers) {
        public ControllerRegistrar add(AnimationController<?>... controllers) {
            Collections.addAll(this.controllers, controllers);
            return this;
        }
    }
}
