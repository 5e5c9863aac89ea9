/*
 * Points the spriggan spread projectile entity at its GeckoLib model, animation and texture assets
 * named spriggan_projectile, with head turning enabled.
 */
package melvemex.wandering_orc.entity.client.projectiles;

import melvemex.wandering_orc.entity.projectiles.SprigganSpreadProjectileEntity;

import net.minecraft.class_2960;

import software.bernie.geckolib.model.DefaultedEntityGeoModel;

public class SprigganProjectileModel extends DefaultedEntityGeoModel<SprigganSpreadProjectileEntity> {
    public SprigganProjectileModel() {
        super(new class_2960("wandering_orc","spriggan_projectile"), true);
    }
}
