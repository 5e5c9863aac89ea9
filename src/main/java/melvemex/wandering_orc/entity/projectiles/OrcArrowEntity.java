/*
 * An orc arrow with its own entity-hit handling. When the world's field_9236 flag is false, it
 * skips a target on the shooter's OrcGroupEntity team, applies the stored damage to any class_1309
 * target and then discards itself.
 */
package melvemex.wandering_orc.entity.projectiles;

import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1667;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public class OrcArrowEntity extends class_1667 {
    /**
     * Set only by the constructor and passed unchanged to method_5643; this override never calls
     * the inherited entity-hit handling.
     */
    float damage;

    public OrcArrowEntity(class_1937 world, class_1309 owner, float damage) {
        super(world, owner);

        this.damage = damage;
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Logika uderzenia strzały w innego orka

        if (!this.method_37908().field_9236) {
            class_1297 entity = entityHitResult.method_17782();

            // Jeśli cel jest z tej samej drużyny co strzelec, anuluj
            if (entity instanceof OrcGroupEntity && this.method_24921() instanceof OrcGroupEntity) {
                OrcGroupEntity targetOrc = (OrcGroupEntity) entity;
                OrcGroupEntity ownerOrc = (OrcGroupEntity) this.method_24921();

                if (targetOrc.getTeamOrc().equals(ownerOrc.getTeamOrc())) {
                    // Returning before method_31472 leaves an arrow that reached a teammate in the
                    // world.
                    return;
                }
            }

            // Zadaj obrażenia celowi
            if (entity instanceof class_1309) {
                class_1309 livingEntity = (class_1309) entity;
                livingEntity.method_5643(this.method_48923().method_48811(this, this.method_24921()), this.damage);
            }

            this.method_31472(); // Usuń strzałę po uderzeniu
        }
    }
}
