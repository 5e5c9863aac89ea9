// Stand-in for GeckoLib's ParticleKeyframeData: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.keyframe.event.data;

public class ParticleKeyframeData extends KeyFrameData {
    private final String effect;

    public ParticleKeyframeData(String effect) {
        this.effect = effect;
    }

    public String getEffect() {
        return this.effect;
    }
}
