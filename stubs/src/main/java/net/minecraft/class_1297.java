// Stand-in for Minecraft's Entity (class_1297): only what this mod uses; plain behaviour, not the real game.
// Position, velocity, rotation, a box from the type's size, gravity onto the world's blocks, riding,
// command tags, the data tracker and NBT save/load through the entity's own write/read methods.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class class_1297 implements class_5568 {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final class_1299<?> type;
    private class_1937 world;
    private int id = NEXT_ID.incrementAndGet();
    protected UUID field_6021 = UUID.randomUUID();
    protected final class_5819 field_5974;
    protected final class_2945 field_6011;
    public int field_6012;
    public int field_6008;
    public float field_5982;
    public float field_6004;
    public boolean field_6007;
    public boolean field_6037;
    public double field_6014, field_6036, field_5969;
    public float field_6017;
    private double x, y, z;
    private class_243 velocity = class_243.field_1353;
    private float yaw, pitch;
    private class_238 box = new class_238(0, 0, 0, 0, 0, 0);
    private boolean onGround, invulnerable, noGravity, invisible, sneaking;
    private float stepHeight;
    private int fireTicks;
    private class_5529 removalReason;
    private final List<class_1297> passengers = new ArrayList<>();
    private class_1297 vehicle;
    private final Set<String> commandTags = new HashSet<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        // seeded from the world's random, so a seeded world gives known outcomes
        this.field_5974 = world == null ? class_5819.method_43053() : class_5819.method_43049(world.field_9229.method_43048(Integer.MAX_VALUE));
        this.field_6011 = new class_2945(this);
        this.method_5693();
        this.method_5814(0, 0, 0);
    }

    protected abstract void method_5693();

    protected abstract void method_5749(class_2487 nbt);

    protected abstract void method_5652(class_2487 nbt);

    public void method_5674(class_2940<?> data) {
    }

    public class_2945 method_5841() { return field_6011; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    public void method_51502(class_1937 world) { this.world = world; }
    public int method_5628() { return id; }
    public UUID method_5667() { return field_6021; }
    public class_8109 method_48923() { return world.method_48963(); }

    // position and box
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public float method_17681() { return type.method_17685(); }
    public float method_17682() { return type.method_17686(); }
    public class_4050 method_18376() { return class_4050.field_18076; }
    public float method_18381(class_4050 pose) { return method_17682() * 0.85F; }
    public float method_5751() { return method_18381(method_18376()); }
    public double method_23320() { return y + method_5751(); }
    public class_243 method_33571() { return new class_243(x, method_23320(), z); }
    public double method_23323(double heightScale) { return y + method_17682() * heightScale; }
    public class_238 method_5829() { return box; }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        double w = method_17681() / 2.0;
        this.box = new class_238(x - w, y, z - w, x + w, y + method_17682(), z + w);
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        method_5814(x, y, z);
        method_5710(yaw, pitch);
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
    }

    public void method_5710(float yaw, float pitch) {
        this.yaw = yaw % 360.0F;
        this.pitch = Math.max(-90, Math.min(90, pitch)) % 360.0F;
    }

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }

    public class_243 method_5720() { return method_5631(pitch, yaw); }
    /**
     * The tick delta is ignored, where the game interpolates between last and current rotation.
     */
    public class_243 method_5828(float tickDelta) { return method_5720(); }

    protected final class_243 method_5631(float pitch, float yaw) {
        float p = pitch * (float) (Math.PI / 180.0), w = -yaw * (float) (Math.PI / 180.0);
        float cw = class_3532.method_15362(w), sw = class_3532.method_15374(w), cp = class_3532.method_15362(p), sp = class_3532.method_15374(p);
        return new class_243(sw * cp, -sp, cw * cp);
    }

    public float method_5739(class_1297 other) { return (float) Math.sqrt(method_5858(other)); }
    public double method_5858(class_1297 other) { return method_5649(other.x, other.y, other.z); }
    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    // velocity and movement
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { this.velocity = v; }
    public void method_18800(double x, double y, double z) { method_18799(new class_243(x, y, z)); }
    public void method_5762(double x, double y, double z) {
        method_18799(velocity.method_1031(x, y, z));
        this.field_6007 = true;
    }
    public boolean method_24828() { return onGround; }
    public boolean method_5740() { return noGravity; }
    public void method_5875(boolean noGravity) { this.noGravity = noGravity; }
    public float method_49476() { return stepHeight; }
    public void method_49477(float stepHeight) { this.stepHeight = stepHeight; }
    public float method_23313() { return 1.0F; }

    /** Moves by the given offset: stops at solid blocks below and beside, lands on the floor. */
    public void method_5784(class_1313 type, class_243 move) {
        double nx = x + move.field_1352, ny = y + move.field_1351, nz = z + move.field_1350;
        if (move.field_1352 != 0 || move.field_1350 != 0) {
            // Only the one block at the feet at the new spot is tested, where the game collides
            // the whole box with every block it overlaps, so wide entities can pass edges here.
            class_2338 feet = class_2338.method_49637(nx, y + 0.01, nz);
            if (world.method_8320(feet).method_51367()) {
                if (onGround && stepHeight >= 1.0F && !world.method_8320(feet.method_10084()).method_51367()) {
                    ny = Math.max(ny, feet.method_10264() + 1);
                } else {
                    nx = x;
                    nz = z;
                }
            }
        }
        boolean landed = false;
        if (move.field_1351 <= 0) {
            class_2338 below = class_2338.method_49637(nx, ny - 1.0E-4, nz);
            if (world.method_8320(below).method_51367()) {
                ny = below.method_10264() + 1;
                landed = true;
            }
        } else if (world.method_8320(class_2338.method_49637(nx, ny + method_17682(), nz)).method_51367()) {
            ny = y;
        }
        if (!landed && move.field_1351 < 0) {
            field_6017 -= (float) move.field_1351;
        }
        method_5814(nx, ny, nz);
        if (landed) {
            velocity = new class_243(velocity.field_1352, 0, velocity.field_1350);
            if (!onGround && field_6017 > 0) {
                method_5747(field_6017, 1.0F, method_48923().method_48827());
            }
            field_6017 = 0;
            class_2338 on = class_2338.method_49637(nx, ny - 0.5, nz);
            world.method_8320(on).method_26204().method_9591(world, on, world.method_8320(on), this);
        }
        this.onGround = landed;
        method_5852();
    }

    /**
     * Only the block at the entity's position gets the collision call, where the game calls it for
     * every block the box touches.
     */
    protected void method_5852() {
        class_2338 pos = method_24515();
        class_2680 state = world.method_8320(pos);
        state.method_26204().method_9548(state, world, pos, this);
    }

    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        for (class_1297 passenger : passengers) {
            passenger.method_5747(fallDistance, damageMultiplier, source);
        }
        return false;
    }

    /** The entity's own tick: ages it and moves it by its velocity with gravity. */
    public void method_5773() {
        method_5670();
    }

    public void method_5670() {
        this.field_6014 = x;
        this.field_6036 = y;
        this.field_5969 = z;
        this.field_5982 = yaw;
        this.field_6004 = pitch;
        this.field_6012++;
        if (field_6008 > 0) field_6008--;
        // Burning only counts down here; the game also deals fire damage while it burns.
        if (fireTicks > 0) fireTicks--;
        // A fixed depth replaces the game's limit of 64 below the world's bottom, and the game
        // discards rather than kills the entity there.
        if (y < -64) method_5768();
    }

    public void method_5842() {
        method_18800(0, 0, 0);
        method_5773();
        if (vehicle != null) vehicle.method_5865(this, class_1297::method_5814);
    }

    // state flags
    public boolean method_5655() { return invulnerable; }
    public void method_5684(boolean invulnerable) { this.invulnerable = invulnerable; }
    public boolean method_5679(class_1282 source) {
        // Invulnerability here blocks every source, unlike the game, where some sources, such as a
        // creative player, get through.
        return method_31481() || invulnerable;
    }
    public boolean method_5767() { return invisible; }
    public void method_5648(boolean invisible) { this.invisible = invisible; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public void method_5639(int seconds) { fireTicks = Math.max(fireTicks, seconds * 20); }
    public boolean method_5809() { return fireTicks > 0; }
    public boolean method_7325() { return false; }
    /**
     * Only a water block at the position counts, where the game checks the water fluid over the
     * whole box.
     */
    public boolean method_5799() { return world.method_8320(method_24515()).method_26204() == class_2246.field_10382; }
    public boolean method_5757() { return world.method_8320(class_2338.method_49638(method_33571())).method_51367(); }
    public boolean method_5863() { return false; }
    public boolean method_5732() { return true; }
    public boolean method_5722(class_1297 other) { return false; }
    public void method_5723(class_1309 attacker, class_1297 target) { }
    public boolean method_5640(double distance) { return true; }
    public boolean method_48155() { return false; }
    public class_3419 method_5634() { return class_3419.field_15254; }
    public class_2561 method_5476() { return class_2561.method_43471(type.method_5882()); }

    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source)) return false;
        this.field_6037 = true;
        return false;
    }

    public void method_5711(byte status) { }

    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }

    public void method_5783(class_3414 sound, float volume, float pitch) {
        world.method_43128(null, x, y, z, sound, method_5634(), volume, pitch);
    }

    // removal
    public boolean method_5805() { return removalReason == null; }
    public boolean method_31481() { return removalReason != null; }
    public class_5529 method_35049() { return removalReason; }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public void method_5768() { method_5650(class_5529.field_26998); }
    public void method_5650(class_5529 reason) {
        if (removalReason != null) return;
        removalReason = reason;
        method_5772();
        // Leaves its vehicle for every reason, where the game does so only for killed and
        // discarded.
        method_5848();
        world.removeEntity(this);
        method_36209();
    }
    protected void method_5772() {
        new ArrayList<>(passengers).forEach(class_1297::method_5848);
    }
    public void method_36209() { }

    // riding
    public boolean method_5804(class_1297 vehicle) {
        // Refuses while already riding, where the game first dismounts and switches vehicles.
        if (vehicle == this || this.vehicle != null || !vehicle.method_5818(this)) return false;
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        vehicle.method_5865(this, class_1297::method_5814);
        return true;
    }
    protected boolean method_5818(class_1297 passenger) { return passengers.isEmpty(); }
    public void method_5848() {
        if (vehicle != null) {
            class_1297 old = vehicle;
            vehicle = null;
            old.passengers.remove(this);
        }
    }
    public boolean method_5765() { return vehicle != null; }
    public class_1297 method_5854() { return vehicle; }
    public boolean method_5782() { return !passengers.isEmpty(); }
    public List<class_1297> method_5685() { return List.copyOf(passengers); }
    public class_1297 method_31483() { return passengers.isEmpty() ? null : passengers.get(0); }
    public boolean method_5626(class_1297 passenger) { return passengers.contains(passenger); }
    public Iterable<class_1297> method_5736() {
        List<class_1297> all = new ArrayList<>();
        for (class_1297 p : passengers) {
            all.add(p);
            p.method_5736().forEach(all::add);
        }
        return all;
    }
    public class_1309 method_5642() { return null; }
    /** The host moves every entity on the server, ridden ones too. */
    public boolean method_5787() { return true; }
    public double method_5621() { return method_17682() * 0.75; }
    public double method_5678() { return 0.0; }
    protected void method_5865(class_1297 passenger, class_4738 positionUpdater) {
        if (method_5626(passenger)) {
            positionUpdater.accept(passenger, x, y + method_5621() + passenger.method_5678(), z);
        }
    }
    public void method_5837(class_3222 player) { }
    public void method_5742(class_3222 player) { }
    public void method_31471(class_2604 packet) { }

    // command tags
    public Set<String> method_5752() { return commandTags; }
    public boolean method_5780(String tag) { return commandTags.add(tag); }
    public boolean method_5738(String tag) { return commandTags.remove(tag); }

    // NBT
    public class_2487 method_5647(class_2487 nbt) {
        // Stored as x, y, z compounds and separate Yaw and Pitch, where the game writes lists
        // under Pos, Motion and Rotation.
        nbt.method_10566("Pos", vec(x, y, z));
        nbt.method_10566("Motion", vec(velocity.field_1352, velocity.field_1351, velocity.field_1350));
        nbt.method_10548("Yaw", yaw);
        nbt.method_10548("Pitch", pitch);
        nbt.method_10556("OnGround", onGround);
        nbt.method_10556("Invulnerable", invulnerable);
        nbt.method_25927("UUID", field_6021);
        nbt.method_10582("Tags", String.join(",", commandTags));
        method_5652(nbt);
        return nbt;
    }

    private static class_2487 vec(double x, double y, double z) {
        class_2487 v = new class_2487();
        v.method_10549("x", x);
        v.method_10549("y", y);
        v.method_10549("z", z);
        return v;
    }

    public void method_5651(class_2487 nbt) {
        class_2487 pos = nbt.method_10562("Pos"), motion = nbt.method_10562("Motion");
        method_5814(pos.method_10574("x"), pos.method_10574("y"), pos.method_10574("z"));
        method_18800(motion.method_10574("x"), motion.method_10574("y"), motion.method_10574("z"));
        method_5710(nbt.method_10583("Yaw"), nbt.method_10583("Pitch"));
        this.onGround = nbt.method_10577("OnGround");
        this.invulnerable = nbt.method_10577("Invulnerable");
        if (nbt.method_25928("UUID")) this.field_6021 = nbt.method_25926("UUID");
        commandTags.clear();
        // Tags are one comma-joined string here, not the game's list, so tags "a" and "b,c" load
        // back as three tags a, b and c.
        for (String tag : nbt.method_10558("Tags").split(",")) {
            if (!tag.isEmpty()) commandTags.add(tag);
        }
        method_5749(nbt);
    }

    @FunctionalInterface
    public interface class_4738 {
        void accept(class_1297 entity, double x, double y, double z);
    }

    public enum class_5529 {
        field_26998, field_26999, field_27000, field_27001, field_27002
    }
}
