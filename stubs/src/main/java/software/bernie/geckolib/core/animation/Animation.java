// Stand-in for GeckoLib's Animation: only its loop types, which this mod uses; not the real library.
package software.bernie.geckolib.core.animation;

public final class Animation {
    private Animation() {
    }

    public enum LoopType {
        PLAY_ONCE,
        LOOP
    }
}
