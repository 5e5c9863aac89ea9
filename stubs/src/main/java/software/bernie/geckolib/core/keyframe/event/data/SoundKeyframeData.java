// Stand-in for GeckoLib's SoundKeyframeData: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.keyframe.event.data;

public class SoundKeyframeData extends KeyFrameData {
    private final String sound;

    public SoundKeyframeData(String sound) {
        this.sound = sound;
    }

    public String getSound() {
        return this.sound;
    }
}
