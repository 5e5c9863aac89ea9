/*
 * Entity model for GoblinTraderEntity. The library derives its geometry, texture and animation
 * locations from the name "goblin_trader", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.GoblinTraderEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class GoblinTraderModel extends DefaultedEntityGeoModel<GoblinTraderEntity> {

   public GoblinTraderModel ()
    {
        super(new class_2960("wandering_orc", "goblin_trader"), true);
    }

}
