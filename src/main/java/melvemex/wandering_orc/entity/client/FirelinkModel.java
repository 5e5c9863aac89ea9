/*
 * Entity model for FirelinkEntity. The library derives its file locations from the name
 * "firelink", and the true argument turns on its head turning.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.FirelinkEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class FirelinkModel extends DefaultedEntityGeoModel<FirelinkEntity> {


    public FirelinkModel() {
        super(new class_2960("wandering_orc", "firelink"), true);
    }
}
