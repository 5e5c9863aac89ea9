/*
 * Binds the warrior entity to the orc_warrior model assets in the wandering_orc namespace, passing
 * true to the base constructor.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.OrcWarriorEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class OrcWarriorModel extends DefaultedEntityGeoModel<OrcWarriorEntity> {
    public OrcWarriorModel() {
        super(new class_2960("wandering_orc", "orc_warrior"), true);
    }
}
