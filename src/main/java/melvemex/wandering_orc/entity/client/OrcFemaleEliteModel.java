/*
 * Binds the female elite orc entity to the female_orc_elite model assets, passing true to the base
 * model constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcFemaleEliteEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcFemaleEliteModel extends DefaultedEntityGeoModel<OrcFemaleEliteEntity> {

    public OrcFemaleEliteModel() {
        super(new class_2960("wandering_orc", "female_orc_elite"), true);
    }
}
