// Stand-in for GeckoLib's SoundKeyframeEvent: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.keyframe.event;

import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.core.keyframe.event.data.SoundKeyframeData;

public class SoundKeyframeEvent<T extends GeoAnimatable> extends KeyFrameEvent<T, SoundKeyframeData> {
    public SoundKeyframeEvent(SoundKeyframeData keyFrameData) {
        super(keyFrameData);
    }

    @Override
    public SoundKeyframeData getKeyframeData() {
        return super.getKeyframeData();
    }
}
