/*
 * Binds the treant entity to the treant model assets in the wandering_orc namespace, passing true
 * to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.TreantEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TreantModel extends DefaultedEntityGeoModel<TreantEntity> {

    public TreantModel() {
        super(new class_2960("wandering_orc", "treant"), true);
    }
}
