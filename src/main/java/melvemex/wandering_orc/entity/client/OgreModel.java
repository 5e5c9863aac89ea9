/*
 * Entity model for OgreEntity. The library derives its geometry, texture and animation locations
 * from the name "ogre", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.OgreEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OgreModel extends DefaultedEntityGeoModel<OgreEntity> {

   public OgreModel ()
    {
        super(new class_2960("wandering_orc", "ogre"), true);
    }

}
