/*
 * Points GeckoLib at the direwolf model assets in the wandering_orc namespace and registers
 * direwolf_red_saddle as an alternative texture.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcDirewolfEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcDirewolfModel extends DefaultedEntityGeoModel<OrcDirewolfEntity> {

    public OrcDirewolfModel() {
        super(new class_2960("wandering_orc", "direwolf"), true);
        this.withAltTexture(new class_2960("wandering_orc", "direwolf_red_saddle"));
    }
}
