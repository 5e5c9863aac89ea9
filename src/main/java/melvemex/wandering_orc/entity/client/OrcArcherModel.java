/*
 * Entity model for OrcArcherEntity. The library derives its geometry, texture and animation
 * locations from the name "orc_archer", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcArcherEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcArcherModel extends DefaultedEntityGeoModel<OrcArcherEntity> {

   public OrcArcherModel ()
    {
        super(new class_2960("wandering_orc", "orc_archer"), true);
    }

}
