/*
 * Entity model for MinotaurEntity. The library derives its geometry, texture and animation
 * locations from the name "minotaur", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.MinotaurEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class MinotaurModel extends DefaultedEntityGeoModel<MinotaurEntity> {

   public MinotaurModel ()
    {
        super(new class_2960("wandering_orc", "minotaur"), true);
    }

}
