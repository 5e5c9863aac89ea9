// Stand-in for Minecraft's ItemStack (class_1799): an item, a count, damage and NBT.
package net.minecraft;

import java.util.function.Consumer;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null);
    private final class_1792 item;
    private int count;
    private int damage;
    private class_2487 nbt;

    public class_1799(class_1935 item) {
        this(item, 1);
    }

    public class_1799(class_1935 item, int count) {
        this.item = item == null ? null : item.method_8389();
        this.count = count;
    }

    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_31574(class_1792 other) { return method_7909() == other; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7939(int count) { this.count = count; }
    public void method_7934(int amount) { this.count -= amount; }
    public class_1799 method_7972() {
        if (method_7960()) return field_8037;
        class_1799 copy = new class_1799(item, count);
        copy.damage = damage;
        copy.nbt = nbt == null ? null : nbt.method_10707();
        return copy;
    }

    public int method_7919() { return damage; }
    /**
     * Damage lives in its own field rather than in the NBT as in Minecraft, so the tag from
     * method_7969 never holds it.
     */
    public void method_7974(int damage) { this.damage = Math.max(0, damage); }
    public int method_7936() { return method_7960() ? 0 : item.method_7841(); }
    public boolean method_7963() { return !method_7960() && item.method_7846(); }

    /** Takes durability; at zero the breakCallback runs and the stack empties. Creative players take none. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        // Unlike Minecraft, this runs whether or not the world is a client and applies no
        // Unbreaking reduction or break statistic.
        if (!method_7963() || entity instanceof class_1657 p && p.method_31549().field_7477) return;
        method_7974(damage + amount);
        if (damage >= method_7936()) {
            breakCallback.accept(entity);
            method_7934(1);
            damage = 0;
        }
    }

    public class_2487 method_7969() { return nbt; }
    public boolean method_7985() { return nbt != null; }
    public class_2487 method_7948() {
        if (nbt == null) nbt = new class_2487();
        return nbt;
    }

    public class_1271<class_1799> method_7913(class_1937 world, class_1657 user, class_1268 hand) {
        return method_7909().method_7836(world, user, hand);
    }
    public void method_7949(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7852(world, user, this, remainingUseTicks); }
    public void method_7930(class_1937 world, class_1309 user, int remainingUseTicks) { method_7909().method_7840(this, world, user, remainingUseTicks); }
    public class_1799 method_7910(class_1937 world, class_1309 user) { return method_7909().method_7861(this, world, user); }
    public int method_7935() { return method_7909().method_7881(this); }
    public class_1839 method_7976() { return method_7909().method_7853(this); }
    public void method_7979(class_1309 target, class_1657 attacker) {
        method_7909().method_7873(this, target, attacker);
    }

    @Override
    public String toString() {
        return method_7947() + " " + method_7909();
    }
}
