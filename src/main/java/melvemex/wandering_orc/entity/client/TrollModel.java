/*
 * Points the troll entity at its GeckoLib model, animation and texture assets named troll, with
 * head turning enabled.
 */
package melvemex.wandering_orc.entity.client;

import melvemex.wandering_orc.entity.custom.Orcs.TrollEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TrollModel extends DefaultedEntityGeoModel<TrollEntity> {
    public TrollModel() {
        super(new class_2960("wandering_orc","troll"), true);
    }
}
