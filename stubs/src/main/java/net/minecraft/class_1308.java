// Stand-in for Minecraft's MobEntity (class_1308): only what this mod uses; plain behaviour, not the real game.
// Goal and target selectors, navigation, move and look controls, a target, tryAttack from ATTACK_DAMAGE.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1355 field_6201;
    protected final class_1355 field_6185;
    protected class_1408 field_6189;
    protected class_1335 field_6207;
    protected class_1333 field_6206;
    protected int field_6194;
    private class_1309 target;
    private boolean attacking;
    private boolean persistent;
    private class_2338 positionTarget = class_2338.field_10980;
    private float positionTargetRange = -1.0F;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        this.field_6201 = new class_1355();
        this.field_6185 = new class_1355();
        this.field_6207 = new class_1335(this);
        this.field_6206 = new class_1333(this);
        this.field_6189 = this.method_5965(world);
        if (world != null && !world.field_9236) {
            this.method_5959();
        }
    }

    public static class_5132.class_5133 method_26828() {
        return class_1309.method_26827().method_26868(class_5134.field_23717, 16.0).method_26867(class_5134.field_23722);
    }

    protected void method_5959() { }

    protected class_1408 method_5965(class_1937 world) { return new class_1409(this, world); }

    /** A mob riding a mob steers its mount: it gets the mount's navigation and move control. */
    public class_1408 method_5942() { return method_5854() instanceof class_1308 mount ? mount.method_5942() : field_6189; }
    public class_1335 method_5962() { return method_5854() instanceof class_1308 mount ? mount.method_5962() : field_6207; }
    public class_1333 method_5988() { return field_6206; }

    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 target) { this.target = target; }
    public boolean method_6510() { return attacking; }
    public void method_19540(boolean attacking) { this.attacking = attacking; }
    public boolean method_5974(double distanceSquared) { return true; }
    protected boolean method_23734() { return false; }
    public void method_7217(boolean baby) { }
    public class_2338 method_18412() { return positionTarget; }
    public boolean method_18411() {
        return positionTargetRange == -1.0F || positionTarget.method_40081(method_23317(), method_23318(), method_23321()) < positionTargetRange * positionTargetRange;
    }

    public void method_5930(float forwardSpeed) { this.field_6250 = forwardSpeed; }
    public void method_5938(float sidewaysSpeed) { this.field_6212 = sidewaysSpeed; }

    public static boolean method_20636(class_1299<? extends class_1308> type, class_1936 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        class_2338 below = pos.method_10074();
        return spawnReason == class_3730.field_16469 || world.method_8320(below).method_26170(world, below, type);
    }

    /**
     * Returns the data untouched; the game's version also gives a random follow-range bonus and
     * sometimes makes the mob left-handed.
     */
    public class_1315 method_5943(class_5425 world, class_1266 difficulty, class_3730 spawnReason, class_1315 entityData, class_2487 entityNbt) {
        return entityData;
    }

    /**
     * Turns fully at once and sets body and head yaw; the game turns by at most the two limits and
     * leaves those alone.
     */
    public void method_5951(class_1297 target, float maxYawChange, float maxPitchChange) {
        double dx = target.method_23317() - method_23317(), dz = target.method_23321() - method_23321();
        double dy = target.method_23320() - method_23320();
        float yaw = (float) (class_3532.method_15349(dz, dx) * 180.0 / Math.PI) - 90.0F;
        float pitch = (float) (-(class_3532.method_15349(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0 / Math.PI));
        method_36456(yaw);
        method_36457(pitch);
        this.field_6283 = yaw;
        this.field_6241 = yaw;
    }

    /**
     * Unlike the game, no enchantment bonus, fire aspect or shield disabling applies, and the
     * attacker keeps its speed after a knockback hit.
     */
    @Override
    public boolean method_6121(class_1297 target) {
        float damage = (float) method_26825(class_5134.field_23721);
        if (method_6059(class_1294.field_5910)) damage += 3 * (method_6112(class_1294.field_5910).method_5578() + 1);
        float knockback = (float) method_26825(class_5134.field_23722);
        boolean hit = target.method_5643(method_48923().method_48812(this), damage);
        if (hit) {
            if (knockback > 0 && target instanceof class_1309 living) {
                living.method_6005(knockback * 0.5, class_3532.method_15374(method_36454() * (float) (Math.PI / 180.0)), -class_3532.method_15362(method_36454() * (float) (Math.PI / 180.0)));
            }
            method_5723(this, target);
            method_6114(target);
        }
        return hit;
    }

    @Override
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        if (!method_5805()) return class_1269.field_5811;
        return method_5992(player, hand);
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    @Override
    public class_1309 method_5642() {
        return method_31483() instanceof class_1308 mob ? mob : null;
    }

    protected class_3414 method_5994() { return null; }
    public int method_5970() { return 80; }

    /** The AI part of each tick: selectors, navigation, controls. */
    @Override
    protected void method_6023() {
        // The game also ticks jump control and the despawn counter and runs full selector ticks
        // only every other tick; here both run fully each tick.
        field_6185.method_6275();
        field_6201.method_6275();
        field_6189.method_6360();
        method_5958();
        field_6207.method_6240();
        field_6206.method_6231();
    }

    protected void method_5958() { }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10556("PersistenceRequired", persistent);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        persistent = nbt.method_10577("PersistenceRequired");
    }
}
