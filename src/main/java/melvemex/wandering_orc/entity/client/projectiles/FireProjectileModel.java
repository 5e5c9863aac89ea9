/*
 * Points the fire projectile entity at its GeckoLib model, animation and texture assets named
 * fire_projectile, with head turning enabled.
 */
package melvemex.wandering_orc.entity.client.projectiles;

import melvemex.wandering_orc.entity.projectiles.FireProjectileEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class FireProjectileModel extends DefaultedEntityGeoModel<FireProjectileEntity> {
    public FireProjectileModel() {
        super(new class_2960("wandering_orc","fire_projectile"), true);
    }
}
