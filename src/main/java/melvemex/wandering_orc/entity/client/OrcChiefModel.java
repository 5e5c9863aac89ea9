/*
 * Supplies the GeckoLib model for the orc chief by passing the wandering_orc namespace, the
 * orc_chief path and true to DefaultedEntityGeoModel.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcChiefEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcChiefModel extends DefaultedEntityGeoModel<OrcChiefEntity> {
    public OrcChiefModel() {
        super(new class_2960("wandering_orc", "orc_chief"), true);
    }
}
