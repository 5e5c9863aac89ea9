// Stand-in for GeckoLib's GeoBone: a named bone with rotation, children and a world position; no cubes; not the real library.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;
import org.joml.Matrix4f;
import org.joml.Vector3d;

import software.bernie.geckolib.core.animatable.model.CoreGeoBone;

public class GeoBone implements CoreGeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();
    private final Matrix4f worldSpaceMatrix = new Matrix4f();

    public GeoBone(@Nullable GeoBone parent, String name) {
        this.name = name;
        if (parent != null) {
            parent.children.add(this);
        }
    }

    @Override
    public String getName() {
        return this.name;
    }

    public List<GeoBone> getChildBones() {
        return this.children;
    }

    /**
     * The rotation is dropped here; GeckoLib's bone stores it and applies it when the model
     * renders.
     */
    @Override
    public void setRotX(float rotation) {
    }

    @Override
    public void setRotY(float rotation) {
    }

    public void setWorldSpaceMatrix(Matrix4f matrix) {
        this.worldSpaceMatrix.set(matrix);
    }

    public Vector3d getWorldPosition() {
        return new Vector3d(this.worldSpaceMatrix.m30(), this.worldSpaceMatrix.m31(), this.worldSpaceMatrix.m32());
    }
}
