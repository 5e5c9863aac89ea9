/*
 * Points the magic projectile entity at its GeckoLib model, animation and texture assets named
 * magic_projectile, with head turning enabled.
 */
package melvemex.wandering_orc.entity.client.projectiles;

import melvemex.wandering_orc.entity.projectiles.MagicProjectileEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class MagicProjectileModel extends DefaultedEntityGeoModel<MagicProjectileEntity> {
    public MagicProjectileModel() {
        super(new class_2960("wandering_orc","magic_projectile"), true);
    }
}
