// Stand-in for GeckoLib's AnimationController: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.animation;

import org.jetbrains.annotations.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.ParticleKeyframeEvent;
import software.bernie.geckolib.core.keyframe.event.SoundKeyframeEvent;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;
import software.bernie.geckolib.core.object.PlayState;

public class AnimationController<T extends GeoAnimatable> {
    protected final T animatable;
    protected final String name;
    protected final AnimationStateHandler<T> stateHandler;
    /**
     * Stored but never read here; GeckoLib blends into a new animation over this many ticks.
     */
    protected final int transitionLength;
    protected final Map<String, RawAnimation> triggerableAnimations = new LinkedHashMap<>();
    protected RawAnimation currentRawAnimation;
    protected RawAnimation triggeredAnimation;
    protected boolean needsAnimationReload = false;
    protected State animationState = State.STOPPED;
    /**
     * Stored but never read here; GeckoLib scales animation time by it.
     */
    protected double animationSpeed = 1;
    protected SoundKeyframeHandler<T> soundKeyframeHandler;
    protected ParticleKeyframeHandler<T> particleKeyframeHandler;

    public AnimationController(T animatable, String name, AnimationStateHandler<T> animationHandler) {
        this(animatable, name, 0, animationHandler);
    }

    public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> animationHandler) {
        this.animatable = animatable;
        this.name = name;
        this.transitionLength = transitionTickTime;
        this.stateHandler = animationHandler;
    }

    public String getName() {
        return this.name;
    }

    public State getAnimationState() {
        return this.animationState;
    }

    // The animation last set (or triggered) on this controller, or null.
    public RawAnimation getCurrentRawAnimation() {
        return this.currentRawAnimation;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        this.triggerableAnimations.put(name, animation);
        return this;
    }

    public AnimationController<T> setSoundKeyframeHandler(SoundKeyframeHandler<T> soundHandler) {
        this.soundKeyframeHandler = soundHandler;
        return this;
    }

    public AnimationController<T> setParticleKeyframeHandler(ParticleKeyframeHandler<T> particleHandler) {
        this.particleKeyframeHandler = particleHandler;
        return this;
    }

    public void setAnimation(RawAnimation rawAnimation) {
        if (rawAnimation == null || rawAnimation.getAnimationStages().isEmpty()) {
            stop();
            return;
        }
        // GeckoLib rebuilds its animation queue here and moves to TRANSITIONING; this stub only
        // records the animation and leaves the state as it was.
        if (this.needsAnimationReload || !rawAnimation.equals(this.currentRawAnimation)) {
            this.currentRawAnimation = rawAnimation;
            this.needsAnimationReload = false;
        }
    }

    public void setAnimationSpeed(double speed) {
        this.animationSpeed = speed;
    }

    // The current animation starts over: the controller reads STOPPED until an animation is set again.
    public void forceAnimationReset() {
        this.needsAnimationReload = true;
    }

    public void stop() {
        this.animationState = State.STOPPED;
    }

    public boolean isPlayingTriggeredAnimation() {
        return this.triggeredAnimation != null;
    }

    boolean isPlayingTriggeredAnimation(@Nullable String animName) {
        return this.triggeredAnimation != null && (animName == null || this.triggeredAnimation == this.triggerableAnimations.get(animName));
    }

    // Only names registered through triggerableAnim are taken.
    public boolean tryTriggerAnimation(String animName) {
        RawAnimation animation = this.triggerableAnimations.get(animName);
        if (animation == null) {
            return false;
        }
        this.triggeredAnimation = animation;
        this.currentRawAnimation = animation;
        // GeckoLib moves a stopped controller to TRANSITIONING on a trigger; this stub jumps
        // straight to RUNNING.
        this.animationState = State.RUNNING;
        return true;
    }

    public void stopTriggeredAnimation() {
        if (this.triggeredAnimation != null) {
            this.triggeredAnimation = null;
            this.needsAnimationReload = true;
        }
    }

    // One animation pass: a triggered animation plays until stopped; otherwise the predicate chooses.
    public PlayState process(AnimationState<T> state) {
        state.withController(this);
        // GeckoLib clears a triggered play-once animation when it ends; here it stays until
        // stopTriggeredAnimation.
        if (this.triggeredAnimation != null) {
            this.currentRawAnimation = this.triggeredAnimation;
            this.animationState = State.RUNNING;
            return PlayState.CONTINUE;
        }
        PlayState result = this.stateHandler.handle(state);
        boolean running = result == PlayState.CONTINUE && this.currentRawAnimation != null && !this.needsAnimationReload;
        this.animationState = running ? State.RUNNING : State.STOPPED;
        return result;
    }

    // Stand-in hooks: no animation files are read, so a test fires the instruction keyframes itself.
    public boolean fireSoundKeyframe(String sound) {
        if (this.soundKeyframeHandler == null) {
            return false;
        }
        this.soundKeyframeHandler.handle(new SoundKeyframeEvent<>(new SoundKeyframeData(sound)));
        return true;
    }

    /**
     * GeckoLib's enum also has TRANSITIONING and PAUSED, which this stub never reaches.
     */
    public enum State {
        RUNNING,
        STOPPED
    }

    @FunctionalInterface
    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }

    @FunctionalInterface
    public interface SoundKeyframeHandler<A extends GeoAnimatable> {
        void handle(SoundKeyframeEvent<A> event);
    }

    @FunctionalInterface
    public interface ParticleKeyframeHandler<A extends GeoAnimatable> {
        void handle(ParticleKeyframeEvent<A> event);
    }
}
