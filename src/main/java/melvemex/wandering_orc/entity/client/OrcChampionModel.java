/*
 * Entity model for OrcChampionEntity. The library derives its geometry, texture and animation
 * locations from the name "orc_champion", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcChampionEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcChampionModel extends DefaultedEntityGeoModel<OrcChampionEntity> {

   public OrcChampionModel ()
    {
        super(new class_2960("wandering_orc", "orc_champion"), true);
    }

}
