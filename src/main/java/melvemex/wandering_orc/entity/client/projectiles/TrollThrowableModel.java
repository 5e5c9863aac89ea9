/*
 * Points the troll throwable entity at its GeckoLib model, animation and texture assets named
 * troll_throwable, with head turning enabled.
 */
package melvemex.wandering_orc.entity.client.projectiles;

import melvemex.wandering_orc.entity.projectiles.TrollThrowableEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class TrollThrowableModel extends DefaultedEntityGeoModel<TrollThrowableEntity> {
    public TrollThrowableModel() {
        super(new class_2960("wandering_orc","troll_throwable"), true);
    }
}
