/*
 * Binds the spriggan entity to the spriggan model assets in the wandering_orc namespace, passing
 * true to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.SprigganEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SprigganModel extends DefaultedEntityGeoModel<SprigganEntity> {

    public SprigganModel() {
        super(new class_2960("wandering_orc", "spriggan"), true);
    }
}
