/*
 * Ties the ravager entity to the orc_ravager model assets in the wandering_orc namespace, passing
 * true to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcRavagerEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcRavagerModel extends DefaultedEntityGeoModel<OrcRavagerEntity> {
    public OrcRavagerModel() {
        super(new class_2960("wandering_orc", "orc_ravager"), true);
    }
}
