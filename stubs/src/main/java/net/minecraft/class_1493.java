// Stand-in for Minecraft's WolfEntity (class_1493): a vanilla wolf the mod's goals name; plain, no AI of its own.
package net.minecraft;

import java.util.UUID;

public class class_1493 extends class_1321 implements class_5354 {
    private int angerTime;
    private UUID angryAt;

    public class_1493(class_1299<? extends class_1493> type, class_1937 world) {
        super(type, world);
    }

    @Override public int method_29507() { return angerTime; }
    @Override public void method_29514(int angerTime) { this.angerTime = angerTime; }
    @Override public UUID method_29508() { return angryAt; }
    @Override public void method_29513(UUID angryAt) { this.angryAt = angryAt; }
    @Override public void method_29509() { method_29514(400 + field_5974.method_43048(400)); }
    @Override public class_1296 method_5613(class_3218 world, class_1296 entity) { return null; }
}
