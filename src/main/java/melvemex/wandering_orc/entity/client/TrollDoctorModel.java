/*
 * Binds the troll doctor entity to the troll_doctor model assets in the wandering_orc namespace,
 * passing true to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.TrollDoctorEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TrollDoctorModel extends DefaultedEntityGeoModel<TrollDoctorEntity> {

    public TrollDoctorModel() {
        super(new class_2960("wandering_orc", "troll_doctor"), true);
    }
}
