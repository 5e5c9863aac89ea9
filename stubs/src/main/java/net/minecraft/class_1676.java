// Stand-in for Minecraft's ProjectileEntity (class_1676): an owned projectile; hits go to onEntityHit/onBlockHit.
package net.minecraft;

import java.util.UUID;

public abstract class class_1676 extends class_1297 {
    private UUID ownerUuid;
    private class_1297 owner;
    private boolean leftOwner;

    protected class_1676(class_1299<? extends class_1676> type, class_1937 world) {
        super(type, world);
    }

    public void method_7432(class_1297 entity) {
        this.owner = entity;
        this.ownerUuid = entity == null ? null : entity.method_5667();
    }

    public class_1297 method_24921() {
        // A cached owner is returned even after it is removed, whereas Minecraft's
        // ProjectileEntity looks the owner up again by UUID once the cached one is removed.
        if (owner == null && ownerUuid != null) {
            owner = method_37908().getAllEntities().stream().filter(e -> e.method_5667().equals(ownerUuid)).findFirst().orElse(null);
        }
        return owner;
    }

    @Override
    public void method_5773() {
        if (!leftOwner) {
            class_1297 o = method_24921();
            leftOwner = o == null || !o.method_5829().method_994(method_5829().method_18804(method_18798()).method_1014(1.0));
        }
        super.method_5773();
    }

    public void method_7485(double x, double y, double z, float speed, float divergence) {
        class_243 v = new class_243(x, y, z).method_1029().method_1031(
                field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence, field_5974.method_43059() * 0.0075 * divergence).method_1021(speed);
        method_18799(v);
        method_26962();
    }

    protected void method_26962() {
        class_243 v = method_18798();
        method_36457((float) (class_3532.method_15349(v.field_1351, v.method_37267()) * 180.0 / Math.PI));
        method_36456((float) (class_3532.method_15349(v.field_1352, v.field_1350) * 180.0 / Math.PI));
    }

    protected boolean method_26958(class_1297 entity) {
        if (!entity.method_5863() || entity.method_7325() || !entity.method_5805()) return false;
        // Before it leaves, only the owner itself is skipped; Minecraft also skips entities joined
        // to the owner through a vehicle.
        return leftOwner || entity != method_24921();
    }

    protected void method_7488(class_239 hitResult) {
        if (hitResult.method_17783() == class_239.class_240.field_1331) method_7454((class_3966) hitResult);
        else if (hitResult.method_17783() == class_239.class_240.field_1332) method_24920((class_3965) hitResult);
    }

    protected void method_7454(class_3966 entityHitResult) { }

    protected void method_24920(class_3965 blockHitResult) { }

    @Override
    protected void method_5652(class_2487 nbt) {
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
        nbt.method_10556("LeftOwner", leftOwner);
    }

    @Override
    protected void method_5749(class_2487 nbt) {
        if (nbt.method_25928("Owner")) ownerUuid = nbt.method_25926("Owner");
        leftOwner = nbt.method_10577("LeftOwner");
    }

    @Override
    protected void method_5693() { }
}
