/*
 * A thrown projectile that carries a block state, a damage amount and a visual scale, all set at
 * construction or through setters. Entity hits are handled only on the server side. A hit between
 * two OrcGroupEntity instances with equal getTeamOrc is ignored; otherwise any class_1309 target
 * takes the stored damage, a sound plays and the projectile is discarded. A block hit plays the
 * same sound and discards it, and each client-side update spawns a trail particle.
 */
package melvemex.wandering_orc.entity.projectiles;

import melvemex.wandering_orc.entity.ModEntities;
import melvemex.wandering_orc.entity.custom.Orcs.OrcGroupEntity;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2680;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3857;
import net.minecraft.class_3965;
import net.minecraft.class_3966;

public class BlockProjectileEntity extends class_3857 {
    /**
     * Fallback item returned by method_16942, while method_7495 builds its stack from blockState,
     * so the two can differ.
     */
    private static final class_1792 DEFAULT_ITEM = class_1802.field_20391;

    /**
     * Stays at 0 with the world-only constructor until method_5749 reads it from NBT.
     */
    private float damage;
    private float scale;
    private class_2680 blockState;

    public BlockProjectileEntity(class_1299<? extends BlockProjectileEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.blockState = class_2246.field_10340.method_9564(); // Domyślnie kamień
        this.scale = 1.0f; // Domyślny scale
    }

    /**
     * Owner-based constructor: visualBlockSize becomes scale and damage is stored as given, while
     * blockState still gets the same default as the other constructor.
     */
    public BlockProjectileEntity(class_1937 world, class_1309 owner, float visualBlockSize, float damage) {
        super(ModEntities.BLOCK_PROJECTILE, owner, world);
        this.blockState = class_2246.field_10340.method_9564();
        this.damage = damage;
        this.scale = visualBlockSize;
    }

    @Override
    protected class_1792 method_16942() {
        return DEFAULT_ITEM;
    }

    private class_1792 getItemFromBlockState() {
        return this.blockState.method_26204().method_8389();
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Damage is written under "Damage" as a float, and the block state goes in as one int so
        // method_5749 can turn it back with class_2248.method_9531.
        nbt.method_10548("Damage", this.damage);
        // Stan bloku zapisywany jako surowe ID
        nbt.method_10569("BlockState", class_2248.method_9507(this.blockState));
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.damage = nbt.method_10583("Damage");
        // Reads the same two keys that method_5652 writes, so renaming a key needs the same change
        // in both methods.
        this.blockState = class_2248.method_9531(nbt.method_10550("BlockState"));
    }

    @Override
    public class_1799 method_7495() {
        return new class_1799(this.getItemFromBlockState());
    }

    @Override
    protected void method_7454(class_3966 entityHitResult) {
        // Zapobiega detekcji kolizji po stronie klienta
        if (this.method_37908().method_8608()) {
            return;
        }

        class_1297 entity = entityHitResult.method_17782();

        // The team filter applies only when both the target and the owner are OrcGroupEntity; any
        // other pairing goes on to the damage step.
        if (entity instanceof OrcGroupEntity && this.method_24921() instanceof OrcGroupEntity) {
            OrcGroupEntity targetOrc = (OrcGroupEntity) entity;
            OrcGroupEntity ownerOrc = (OrcGroupEntity) this.method_24921();

            // Returning here also skips the sound and the discard, so a same-team hit leaves the
            // projectile in flight.
            if (targetOrc.getTeamOrc().equals(ownerOrc.getTeamOrc())) {
                return; // Jeśli cel jest z tej samej drużyny, anuluj
            }
        }
        
        if (entity instanceof class_1309) {
            class_1309 livingEntity = (class_1309) entity;
            // The source is built from this projectile and its owner cast to class_1309; a
            // non-living target skips this step but still gets the sound and the discard.
            livingEntity.method_5643(this.method_48923().method_48800(this, (class_1309) this.method_24921()), this.damage);
        }
        
        // Dźwięk trafienia
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15026, class_3419.field_15254, 0.8f, 1.0f);
        this.method_31472(); // Usuwa projectile
    }



    public class_2680 getBlockState() {
        return blockState;
    }


    public void setBlockState(class_2680 blockState) {
        this.blockState = blockState;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    @Override
    protected void method_24920(class_3965 blockHitResult) {
        super.method_24920(blockHitResult);
        // Runs the inherited block-hit handling first, then plays the entity-hit sound and
        // discards the projectile.
        this.method_37908().method_43128(null, this.method_23317(), this.method_23318(), this.method_23321(), class_3417.field_15026, class_3419.field_15254, 0.8f, 1.0f);
        this.method_31472();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Particles are spawned only when method_8608 is true, the same check that makes the
        // entity-hit handler return early.
        if (this.method_37908().method_8608()) {
            this.method_37908().method_8406(class_2398.field_11204, this.method_23317(), this.method_23318(), this.method_23321(), 0.0, 0.0, 0.0);
        }
    }

    @Override
    protected float method_7490() {
        // Returns 0.08f here, while MagicProjectileEntity and SprigganSpreadProjectileEntity
        // return 0.001f.
        return 0.08f;
    }
}
