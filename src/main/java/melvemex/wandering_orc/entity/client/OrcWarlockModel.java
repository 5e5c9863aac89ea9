/*
 * Binds the warlock entity to the orc_warlock model assets in the wandering_orc namespace, passing
 * true to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcWarlockEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcWarlockModel extends DefaultedEntityGeoModel<OrcWarlockEntity> {
    public OrcWarlockModel() {
        super(new class_2960("wandering_orc", "orc_warlock"), true);
    }
}
