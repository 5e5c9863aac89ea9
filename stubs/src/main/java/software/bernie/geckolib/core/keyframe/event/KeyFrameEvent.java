// Stand-in for GeckoLib's KeyFrameEvent: a keyframe instruction reached by a controller; not the real library.
package software.bernie.geckolib.core.keyframe.event;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.data.KeyFrameData;

public abstract class KeyFrameEvent<T extends GeoAnimatable, E extends KeyFrameData> {
    private final E eventKeyFrame;

    protected KeyFrameEvent(E eventKeyFrame) {
        this.eventKeyFrame = eventKeyFrame;
    }

    public E getKeyframeData() {
        return this.eventKeyFrame;
    }
}
