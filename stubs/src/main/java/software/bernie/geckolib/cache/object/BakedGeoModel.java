// Stand-in for GeckoLib's BakedGeoModel: a model's top-level bones (none here, as no geo files are loaded); not the real library.
package software.bernie.geckolib.cache.object;

import java.util.List;
import java.util.Optional;

public record BakedGeoModel(List<GeoBone> topLevelBones) {
    public Optional<GeoBone> getBone(String name) {
        for (GeoBone bone : this.topLevelBones) {
            Optional<GeoBone> found = searchForChildBone(bone, name);
            if (found.isPresent()) {
                return found;
            }
        }
        return Optional.empty();
    }

    private static Optional<GeoBone> searchForChildBone(GeoBone parent, String name) {
        if (parent.getName().equals(name)) {
            return Optional.of(parent);
        }
        for (GeoBone child : parent.getChildBones()) {
            Optional<GeoBone> found = searchForChildBone(child, name);
            if (found.isPresent()) {
                return found;
            }
        }
        return Optional.empty();
    }
}
