// Stand-in for Minecraft's LivingEntity (class_1309): only what this mod uses; plain behaviour, not the real game.
// Attributes from the type's registered defaults, health, damage with armor and knockback, attacker
// bookkeeping, death, status effects that tick, equipment, item use, fall damage and travel.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    private final class_5131 attributes;
    private final Map<class_1291, class_1293> activeStatusEffects = new LinkedHashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    public int field_6235;
    public int field_6254;
    public int field_6213;
    public float field_6212;
    public float field_6250;
    public float field_6283;
    public float field_6241;
    protected boolean field_6282;
    protected boolean field_6272;
    protected float field_6253;
    private float movementSpeed;
    private class_1309 attacker;
    private class_1282 recentDamageSource;
    private int lastAttackedTime;
    private class_1309 attacking;
    private int lastAttackTime;
    protected class_1799 field_6277 = class_1799.field_8037;
    protected int field_6222;
    private class_1268 activeHand = class_1268.field_5808;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        this.attributes = new class_5131(class_5135.method_26873(type));
        this.health = method_6063();
        this.field_6283 = method_36454();
        this.field_6241 = method_36454();
        method_49477(0.6F);
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23718)
                .method_26867(class_5134.field_23719).method_26867(class_5134.field_23724).method_26867(class_5134.field_23725);
    }

    @Override
    protected void method_5693() {
    }

    @Override
    public void method_5652(class_2487 nbt) {
        // Saves only health and hurt time and reads back only health; the game also keeps effects,
        // attributes and more.
        nbt.method_10548("Health", health);
        nbt.method_10575("HurtTime", (short) field_6235);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        if (nbt.method_10545("Health")) method_6033(nbt.method_10583("Health"));
    }

    // attributes
    public class_1324 method_5996(class_1320 attribute) { return attributes.method_26842(attribute); }
    public double method_26825(class_1320 attribute) { return attributes.method_26852(attribute); }
    public double method_26826(class_1320 attribute) { return attributes.method_26864(attribute); }
    public int method_6096() { return class_3532.method_15357(method_26825(class_5134.field_23724)); }

    // health
    public float method_6032() { return health; }
    public void method_6033(float health) { this.health = class_3532.method_15363(health, 0.0F, method_6063()); }
    /**
     * The game's max health is the attribute alone, with health boost applied as a modifier on it;
     * here four per level is added on top.
     */
    public float method_6063() {
        float bonus = method_6059(class_1294.field_5914) ? 4 * (method_6112(class_1294.field_5914).method_5578() + 1) : 0;
        return (float) method_26825(class_5134.field_23716) + bonus;
    }
    public void method_6025(float amount) {
        if (health > 0.0F) method_6033(health + amount);
    }
    public boolean method_29504() { return health <= 0.0F; }
    @Override
    public boolean method_5805() { return !method_31481() && health > 0.0F; }
    public boolean method_6062() { return method_29504(); }
    @Override
    public boolean method_5863() { return !method_31481(); }
    public class_1310 method_6046() { return class_1310.field_6290; }
    public boolean method_5999() { return method_6046() == class_1310.field_6289; }
    public boolean method_6109() { return false; }
    public class_5819 method_6051() { return field_5974; }

    // damage
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (method_5679(source) || method_37908().field_9236 || method_29504()) return false;
        // Unlike the game, blocking ignores damage that bypasses shields, leaves the shield
        // undamaged and does not flatten the height difference.
        if (method_6039() && source.method_5526() != null
                && source.method_5526().method_19538().method_1020(method_19538()).method_1029().method_1026(method_5720()) > 0) {
            return false;
        }
        if (field_6008 > 10) {
            if (amount <= field_6253) return false;
            method_6074(source, amount - field_6253);
            field_6253 = amount;
        } else {
            field_6253 = amount;
            field_6008 = 20;
            method_6074(source, amount);
            field_6235 = field_6254 = 10;
        }
        recentDamageSource = source;
        class_1297 att = source.method_5529();
        if (att instanceof class_1309 living) {
            method_6015(living);
            double dx = att.method_23317() - method_23317(), dz = att.method_23321() - method_23321();
            if (dx * dx + dz * dz > 1.0E-4) method_6005(0.4, dx, dz);
        }
        // No totem of undying is tried before death here, unlike the game.
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    protected void method_6074(class_1282 source, float amount) {
        // Armor reduces every source and protection enchantments and absorption are skipped,
        // unlike the game; 10 damage on 10 armor, no toughness: max(2, 10 - 5) = 5, so 10 × 0.8 =
        // 8.
        float armor = method_6096();
        float toughness = (float) method_26825(class_5134.field_23725);
        float reduced = armor > 0 ? amount * (1.0F - Math.min(20.0F, Math.max(armor / 5.0F, armor - amount / (2.0F + toughness / 4.0F))) / 25.0F) : amount;
        if (method_6059(class_1294.field_5907)) reduced *= 1.0F - 0.2F * (method_6112(class_1294.field_5907).method_5578() + 1);
        method_6033(health - Math.max(0, reduced));
    }

    public void method_6078(class_1282 source) {
        // Only sets the flag and calls the killer back; the game's version also drops loot.
        if (field_6272) return;
        field_6272 = true;
        class_1297 att = source.method_5529();
        if (att instanceof class_1309 living) living.method_5874(method_37908() instanceof class_3218 sw ? sw : null, this);
    }

    public boolean method_5874(class_3218 world, class_1309 other) { return true; }

    protected void method_6108() {
        // Removes at twenty ticks on the client as well; the game removes only on the server.
        if (++field_6213 >= 20 && !method_31481()) {
            method_5650(class_1297.class_5529.field_26998);
        }
    }

    public void method_6005(double strength, double x, double z) {
        strength *= 1.0 - method_26825(class_5134.field_23718);
        if (strength <= 0) return;
        field_6007 = true;
        class_243 v = method_18798();
        class_243 push = new class_243(x, 0, z).method_1029().method_1021(strength);
        method_18800(v.field_1352 / 2 - push.field_1352, method_24828() ? Math.min(0.4, v.field_1351 / 2 + strength) : v.field_1351, v.field_1350 / 2 - push.field_1350);
    }

    public boolean method_18395(class_1309 target) {
        return target.method_5805() && !(target instanceof class_1657 p && p.method_31549().field_7480)
                && !(target instanceof class_1657 && method_37908().method_8407() == class_1267.field_5801);
    }

    public class_1309 method_6065() { return attacker; }
    public class_1282 method_6081() { return recentDamageSource; }
    public void method_6015(class_1309 attacker) {
        this.attacker = attacker;
        this.lastAttackedTime = field_6012;
    }
    public int method_6117() { return lastAttackedTime; }
    public class_1309 method_6052() { return attacking; }
    public int method_6083() { return lastAttackTime; }
    public void method_6114(class_1297 target) {
        if (target instanceof class_1309 living) attacking = living;
        lastAttackTime = field_6012;
    }
    public boolean method_6121(class_1297 target) {
        method_6114(target);
        return false;
    }
    public int method_6110() { return 0; }

    protected int method_23329(float fallDistance, float damageMultiplier) {
        float boost = method_37416();
        return class_3532.method_15386((fallDistance - 3.0F - boost) * damageMultiplier);
    }
    public float method_37416() {
        return method_6059(class_1294.field_5913) ? method_6112(class_1294.field_5913).method_5578() + 1 : 0.0F;
    }
    @Override
    public boolean method_5747(float fallDistance, float damageMultiplier, class_1282 source) {
        boolean passengers = super.method_5747(fallDistance, damageMultiplier, source);
        int damage = method_23329(fallDistance, damageMultiplier);
        if (damage > 0) {
            method_23328();
            method_5643(source, damage);
            return true;
        }
        return passengers;
    }
    protected void method_23328() { }

    // sounds
    protected class_3414 method_6011(class_1282 source) { return null; }
    protected class_3414 method_6002() { return null; }
    protected float method_6017() { return 1.0F; }
    protected class_3414 method_18807(class_1799 stack) { return class_3417.field_20614; }

    // status effects
    public boolean method_6059(class_1291 effect) { return activeStatusEffects.containsKey(effect); }
    public class_1293 method_6112(class_1291 effect) { return activeStatusEffects.get(effect); }
    public boolean method_6092(class_1293 effect) { return method_37222(effect, null); }
    public boolean method_37222(class_1293 effect, class_1297 source) {
        // Skips the game's check of whether the effect may apply, and an upgrade here does not
        // reapply attribute modifiers as the game's does.
        class_1293 old = activeStatusEffects.get(effect.method_5579());
        if (old == null) {
            activeStatusEffects.put(effect.method_5579(), effect);
            effect.method_5579().method_5555(this, attributes, effect.method_5578());
            method_6027();
            return true;
        }
        return old.method_5590(effect);
    }
    public boolean method_6016(class_1291 effect) {
        class_1293 old = activeStatusEffects.remove(effect);
        if (old != null) {
            effect.method_5562(this, attributes, old.method_5578());
            method_6027();
            return true;
        }
        return false;
    }
    public boolean method_6012() {
        // Always true here; the game returns whether anything was removed and does nothing on the
        // client.
        for (class_1291 effect : new ArrayList<>(activeStatusEffects.keySet())) method_6016(effect);
        return true;
    }

    /** Invisible exactly while the invisibility effect is active. */
    protected void method_6027() { method_5648(method_6059(class_1294.field_5905)); }

    protected void method_6050() {
        for (class_1293 instance : new ArrayList<>(activeStatusEffects.values())) {
            if (activeStatusEffects.get(instance.method_5579()) == instance && !instance.method_5585(this, () -> { })) {
                method_6016(instance.method_5579());
            }
        }
    }

    // equipment and item use
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    /** Equips the stack; the old stack's attribute modifiers for that slot go, the new one's apply. */
    public void method_5673(class_1304 slot, class_1799 stack) {
        // Modifiers change at once here; the game swaps them during its next tick by comparing
        // equipment.
        class_1799 old = equipment.put(slot, stack);
        if (old != null) old.method_7909().method_7844(slot).forEach((a, m) -> { if (method_5996(a) != null) method_5996(a).method_6202(m); });
        stack.method_7909().method_7844(slot).forEach((a, m) -> { if (method_5996(a) != null) method_5996(a).method_26835(m); });
    }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }
    public class_1799 method_6047() { return method_6118(class_1304.field_6173); }
    public class_1799 method_18808(class_1799 stack) { return class_1799.field_8037; }
    public void method_20236(class_1268 hand) { }

    public void method_6019(class_1268 hand) {
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && !method_6115()) {
            field_6277 = stack;
            field_6222 = stack.method_7935();
            activeHand = hand;
        }
    }
    public boolean method_6115() { return !field_6277.method_7960(); }
    public class_1799 method_6030() { return field_6277; }
    public class_1268 method_6058() { return activeHand; }
    public void method_6075() {
        if (method_6115()) {
            field_6277.method_7930(method_37908(), this, field_6222);
        }
        method_6021();
    }
    public void method_6021() {
        field_6277 = class_1799.field_8037;
        field_6222 = 0;
    }
    public boolean method_6039() {
        return method_6115() && field_6277.method_7976() == class_1839.field_8949 && field_6277.method_7935() - field_6222 >= 5;
    }
    protected void method_6076() {
        class_1799 stack = method_5998(activeHand);
        // Compares by identity, so an equal replacement stack ends the use; the game compares
        // items and keeps going.
        if (stack != field_6277) {
            method_6021();
            return;
        }
        field_6277.method_7949(method_37908(), this, field_6222);
        if (--field_6222 == 0 && !method_37908().field_9236) {
            method_6122(activeHand, field_6277.method_7910(method_37908(), this));
            method_6021();
        }
    }

    // movement
    public float method_6029() { return movementSpeed; }
    public void method_6125(float speed) { this.movementSpeed = speed; }
    public void method_6100(boolean jumping) { this.field_6282 = jumping; }
    protected float method_6106() {
        return 0.42F * method_23313() + method_37416() * 0.1F;
    }
    protected void method_6043() {
        class_243 v = method_18798();
        method_18800(v.field_1352, method_6106(), v.field_1350);
        field_6007 = true;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (!method_37908().field_9236) method_6050();
        if (method_6115()) method_6076();
        if (field_6235 > 0) field_6235--;
        method_6007();
        if (method_29504()) method_6108();
    }

    /** AI (in mobs) then travel by the movement input. */
    public void method_6007() {
        if (method_6062()) {
            field_6282 = false;
            field_6212 = 0;
            field_6250 = 0;
        }
        if (!method_37908().field_9236 && !method_6062()) method_6023();
        // Jumps every grounded tick with no ten-tick cooldown and no swimming up in fluids, unlike
        // the game.
        if (field_6282 && method_24828()) method_6043();
        class_243 input = new class_243(field_6212, 0, field_6250);
        class_1309 rider = method_5642();
        if (rider instanceof class_1657 player && method_5805()) {
            method_49481(player, input);
            class_243 controlled = method_49482(player, input);
            method_6125(method_49485(player));
            method_6091(controlled);
        } else if (!method_5765()) {
            method_6091(input);
        }
        for (class_1297 passenger : method_5685()) {
            method_5865(passenger, class_1297::method_5814);
        }
    }

    protected void method_6023() { }

    protected void method_49481(class_1657 controllingPlayer, class_243 movementInput) { }
    protected class_243 method_49482(class_1657 controllingPlayer, class_243 movementInput) { return movementInput; }
    protected float method_49485(class_1657 controllingPlayer) { return method_6029(); }

    /** Walks by the input turned to the body's yaw at the movement speed, with gravity and drag. */
    public void method_6091(class_243 input) {
        class_243 v = method_18798();
        double len = input.method_1027();
        double mx = v.field_1352, mz = v.field_1350;
        if (len > 1.0E-7) {
            class_243 dir = (len > 1 ? input.method_1029() : input).method_1021(method_6029());
            float s = class_3532.method_15374(method_36454() * (float) (Math.PI / 180.0)), c = class_3532.method_15362(method_36454() * (float) (Math.PI / 180.0));
            double ax = dir.field_1352 * c - dir.field_1350 * s, az = dir.field_1350 * c + dir.field_1352 * s;
            if (method_24828()) {
                mx = ax;
                mz = az;
            } else {
                mx += ax * 0.1;
                mz += az * 0.1;
            }
        }
        method_5784(class_1313.field_6308, new class_243(mx, v.field_1351, mz));
        double vy = method_5740() ? v.field_1351 * 0.98 : (v.field_1351 - 0.08) * 0.98;
        if (method_24828() && vy < 0) vy = 0;
        // Every block acts as default slipperiness and fluids are ignored; on ground the input
        // replaces horizontal velocity, where the game adds an acceleration scaled by
        // slipperiness.
        double drag = method_24828() ? 0.546 : 0.91;
        method_18800(mx * drag, vy, mz * drag);
    }

    public boolean method_6057(class_1297 entity) {
        return method_37908() == entity.method_37908() && method_37908().clearLine(method_33571(), entity.method_33571());
    }
}
