/*
 * Entity model for GoblinEntity. The library derives its geometry, texture and animation locations
 * from the name "goblin", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.GoblinEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GoblinModel extends DefaultedEntityGeoModel<GoblinEntity> {

   public GoblinModel ()
    {
        super(new class_2960("wandering_orc", "goblin"), true);
    }

}
