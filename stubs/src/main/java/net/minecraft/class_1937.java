// Stand-in for Minecraft's World (class_1937): only what this mod uses; plain behaviour, not the real game.
// Entities, block states over a flat floor (grass at y=-1, dirt, stone, bedrock at y=-64, air from y=0),
// a seeded random, time, difficulty, ticking, random block ticks, and a list of the sounds and
// particles it was asked to play (nothing is played).
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public abstract class class_1937 implements class_1936 {
    public final class_5819 field_9229;
    public final boolean field_9236;
    private final Map<Integer, class_1297> entities = new LinkedHashMap<>();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final class_8109 damageSources = new class_8109();
    private long time;
    private long timeOfDay;
    private class_1267 difficulty = class_1267.field_5805;
    private boolean thundering;
    /** The randomTickSpeed game rule: random block ticks per 16x16x16 section and tick. */
    public int randomTickSpeed = 3;
    /** What the world was asked to play: sound events and particle effects, newest last. */
    public final List<class_3414> playedSounds = new ArrayList<>();
    public final List<class_2394> spawnedParticles = new ArrayList<>();
    public final List<Byte> entityStatuses = new ArrayList<>();

    protected class_1937(boolean isClient, long seed) {
        this.field_9236 = isClient;
        this.field_9229 = class_5819.method_43049(seed);
    }

    // blocks
    @Override
    public class_2680 method_8320(class_2338 pos) {
        class_2680 placed = blocks.get(pos);
        if (placed != null) return placed;
        int y = pos.method_10264();
        if (y >= 0 || y < -64) return class_2246.field_10124.method_9564();
        if (y == -1) return class_2246.field_10219.method_9564();
        if (y >= -4) return class_2246.field_10566.method_9564();
        if (y == -64) return class_2246.field_9987.method_9564();
        return class_2246.field_10340.method_9564();
    }

    @Override
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (old == state) return false;
        blocks.put(pos.method_10062(), state);
        if (old.method_26204() != state.method_26204()) {
            old.method_26204().method_9536(old, this, pos, state, false);
            state.method_26204().method_9615(state, this, pos, old, false);
        }
        return true;
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    @Override
    public boolean method_8650(class_2338 pos, boolean move) {
        // Always leaves air and ignores move, while Minecraft leaves the block's fluid, such as
        // water where a waterlogged block stood.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    // light: open sky gives sky light 15 (dimmed at night), a solid block above gives 0; no block light
    @Override
    public int method_8314(class_1944 type, class_2338 pos) {
        if (type == class_1944.field_9282) return 0;
        for (Map.Entry<class_2338, class_2680> e : blocks.entrySet()) {
            class_2338 p = e.getKey();
            if (p.method_10263() == pos.method_10263() && p.method_10260() == pos.method_10260() && p.method_10264() > pos.method_10264() && e.getValue().method_51367()) {
                return 0;
            }
        }
        return pos.method_10264() < 0 ? 0 : 15;
    }

    @Override
    public int method_8594() { return method_8530() ? 0 : 11; }
    @Override
    public class_2874 method_8597() { return class_2874.OVERWORLD; }
    @Override
    public boolean method_8608() { return field_9236; }

    // time, weather, difficulty
    public long method_8510() { return time; }
    @Override
    public long method_30271() { return timeOfDay; }
    public void setTimeOfDay(long timeOfDay) { this.timeOfDay = timeOfDay; }
    /**
     * Time of day 12999 counts as day and 13000 as night here, while Minecraft calls it day while
     * ambient darkness is below 4.
     */
    public boolean method_8530() { return timeOfDay % 24000 < 13000; }
    public boolean method_23886() { return !method_8530(); }
    public boolean method_8546() { return thundering; }
    public void setThundering(boolean thundering) { this.thundering = thundering; }
    @Override
    public class_1267 method_8407() { return difficulty; }
    public void setDifficulty(class_1267 difficulty) { this.difficulty = difficulty; }
    public class_1266 method_8404(class_2338 pos) { return new class_1266(difficulty, timeOfDay); }
    public class_8109 method_48963() { return damageSources; }

    // entities
    @Override
    public boolean method_8649(class_1297 entity) {
        if (entity.method_31481()) return false;
        entity.method_51502(this);
        entities.put(entity.method_5628(), entity);
        return true;
    }

    void removeEntity(class_1297 entity) {
        entities.remove(entity.method_5628());
    }

    public List<class_1297> getAllEntities() { return new ArrayList<>(entities.values()); }

    @Override
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> list = new ArrayList<>();
        for (class_1297 e : entities.values()) {
            if (type.isInstance(e) && e.method_5829().method_994(box) && predicate.test(type.cast(e))) list.add(type.cast(e));
        }
        return list;
    }

    public List<class_1297> method_8335(class_1297 except, class_238 box) {
        return method_8390(class_1297.class, box, e -> e != except);
    }

    @Override
    public List<? extends class_1657> method_18456() {
        return method_8390(class_1657.class, new class_238(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7), p -> true);
    }

    /**
     * Spectators count as candidates here, unlike Minecraft, which skips them.
     */
    public class_1657 method_18460(class_1297 entity, double maxDistance) {
        class_1657 best = null;
        for (class_1657 p : method_18456()) {
            double d = p.method_5858(entity);
            if ((maxDistance < 0 || d < maxDistance * maxDistance) && (best == null || d < best.method_5858(entity))) best = p;
        }
        return best;
    }

    public void method_8421(class_1297 entity, byte status) {
        entityStatuses.add(status);
        // Handles the status on this same world's entity, while Minecraft's server instead sends
        // it to clients, whose copies handle it.
        entity.method_5711(status);
    }

    /** One world tick: time, each entity's tick (riders through their vehicle), random block ticks. */
    public void tick() {
        time++;
        timeOfDay++;
        for (class_1297 e : new ArrayList<>(entities.values())) {
            if (e.method_31481() || e.method_5765()) continue;
            e.method_5773();
            for (class_1297 passenger : e.method_5736()) {
                if (!passenger.method_31481()) passenger.method_5842();
            }
        }
        if (this instanceof class_3218 server) {
            for (Map.Entry<class_2338, class_2680> e : new ArrayList<>(blocks.entrySet())) {
                // Each placed, randomly ticking block is picked with chance randomTickSpeed/4096
                // per tick (3/4096 by default), Minecraft's mean rate, but generated floor blocks
                // never tick.
                if (blocks.get(e.getKey()) == e.getValue() && e.getValue().method_26229() && field_9229.method_43048(4096) < randomTickSpeed) {
                    e.getValue().method_26199(server, e.getKey(), field_9229);
                }
            }
        }
    }

    // raycasts used for line of sight
    boolean clearLine(class_243 from, class_243 to) {
        return method_17742(new class_3959(from, to, class_3959.class_3960.field_17558, class_3959.class_242.field_1348, null)).method_17783() == class_239.class_240.field_1333;
    }

    // sounds and particles are recorded, not played
    public void method_43128(class_1657 except, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (sound != null) playedSounds.add(sound);
    }

    public void method_43129(class_1657 except, class_1297 entity, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (sound != null) playedSounds.add(sound);
    }

    @Override
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (sound != null) playedSounds.add(sound);
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        spawnedParticles.add(parameters);
    }
}
