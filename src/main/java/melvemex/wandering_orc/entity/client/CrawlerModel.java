/*
 * Entity model for CrawlerEntity. The library derives its geometry, texture and animation
 * locations from the single name "crawler", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.CrawlerEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class CrawlerModel extends DefaultedEntityGeoModel<CrawlerEntity> {

   public CrawlerModel ()
    {
        super(new class_2960("wandering_orc", "crawler"), true);
    }

}
