// Stand-in for GeckoLib's CoreGeoBone: only what this mod uses; plain behaviour, not the real library.
package software.bernie.geckolib.core.animatable.model;

public interface CoreGeoBone {
    String getName();

    void setRotX(float rotation);

    void setRotY(float rotation);
}
