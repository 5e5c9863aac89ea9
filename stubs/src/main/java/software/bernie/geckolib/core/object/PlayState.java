// Stand-in for GeckoLib's PlayState: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.object;

public enum PlayState {
    CONTINUE,
    STOP
}
