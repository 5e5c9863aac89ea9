// Stand-in for Minecraft's TameableEntity (class_1321): tamed, owned, sitting.
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 implements class_6025 {
    /**
     * Plain fields here; the game keeps tamed state, sitting pose and owner in tracked data synced
     * to clients.
     */
    private boolean tamed, sitting, inSittingPose;
    private UUID ownerUuid;

    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6181() { return tamed; }
    public void method_6173(boolean tamed) { this.tamed = tamed; }
    public boolean method_24345() { return sitting; }
    public void method_24346(boolean sitting) { this.sitting = sitting; }
    public boolean method_6172() { return inSittingPose; }
    public void method_6179(boolean inSittingPose) { this.inSittingPose = inSittingPose; }
    @Override
    public UUID method_6139() { return ownerUuid; }
    public void method_6174(UUID uuid) { this.ownerUuid = uuid; }

    public void method_6170(class_1657 player) {
        // Unlike the game, no tame advancement trigger fires for the player.
        method_6173(true);
        method_6174(player.method_5667());
    }

    @Override
    public class_1309 method_35057() {
        return ownerUuid == null ? null : method_37908().method_18470(ownerUuid);
    }

    public boolean method_6171(class_1309 entity) { return entity == method_35057(); }
    public boolean method_6178(class_1309 target, class_1309 owner) { return true; }

    @Override
    public boolean method_5722(class_1297 other) {
        if (method_6181()) {
            class_1309 owner = method_35057();
            if (other == owner) return true;
            if (owner != null) return owner.method_5722(other);
        }
        return super.method_5722(other);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        if (ownerUuid != null) nbt.method_25927("Owner", ownerUuid);
        nbt.method_10556("Sitting", sitting);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) {
            ownerUuid = nbt.method_25926("Owner");
            tamed = true;
        }
        sitting = nbt.method_10577("Sitting");
        inSittingPose = sitting;
    }
}
