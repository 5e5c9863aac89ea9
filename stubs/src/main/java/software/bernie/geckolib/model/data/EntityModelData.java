// Stand-in for GeckoLib's EntityModelData: the entity pose values a model reads; not the real library.
package software.bernie.geckolib.model.data;

public record EntityModelData(boolean isSitting, boolean isChild, float netHeadYaw, float headPitch) {
}
