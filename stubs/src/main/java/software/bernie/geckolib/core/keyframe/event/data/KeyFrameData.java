// Stand-in for GeckoLib's KeyFrameData: base of the instruction keyframes' data; not the real library.
package software.bernie.geckolib.core.keyframe.event.data;

public abstract class KeyFrameData {
}
