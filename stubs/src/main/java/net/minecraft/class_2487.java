// Stand-in for Minecraft's NbtCompound (class_2487): named values (numbers, strings, arrays, UUIDs, nested compounds).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public boolean method_10545(String key) { return entries.containsKey(key); }

    /** True when the key holds a value of the given NBT type id (1 byte/boolean, 3 int, 4 long, 5 float, 6 double, 8 string, 10 compound, 11 int array, 99 any number). */
    public boolean method_10573(String key, int type) {
        Object v = entries.get(key);
        // An element stored through method_10566 that is not a compound counts as type 0 here, so
        // it never matches; the real compound reports each element's own type.
        int t = v instanceof Boolean || v instanceof Byte ? 1 : v instanceof Short ? 2 : v instanceof Integer ? 3 : v instanceof Long ? 4
                : v instanceof Float ? 5 : v instanceof Double ? 6 : v instanceof String ? 8 : v instanceof class_2487 ? 10 : v instanceof int[] ? 11 : 0;
        return t == type || type == 99 && t >= 1 && t <= 6;
    }


    /**
     * Returns the element just stored, whereas the real put returns the value it replaced, or
     * null.
     */
    public class_2520 method_10566(String key, class_2520 element) { entries.put(key, element); return element; }
    public void method_10569(String key, int value) { entries.put(key, value); }
    public void method_10544(String key, long value) { entries.put(key, value); }
    public void method_10548(String key, float value) { entries.put(key, value); }
    public void method_10549(String key, double value) { entries.put(key, value); }
    public void method_10575(String key, short value) { entries.put(key, value); }
    public void method_10556(String key, boolean value) { entries.put(key, value); }
    public void method_10582(String key, String value) { entries.put(key, value); }
    public void method_10539(String key, int[] value) { entries.put(key, value.clone()); }
    public void method_25927(String key, UUID value) { entries.put(key, new int[]{(int) (value.getMostSignificantBits() >> 32), (int) value.getMostSignificantBits(), (int) (value.getLeastSignificantBits() >> 32), (int) value.getLeastSignificantBits()}); }

    private Number number(String key) { return entries.get(key) instanceof Number n ? n : entries.get(key) instanceof Boolean b ? (b ? 1 : 0) : 0; }

    public int method_10550(String key) { return number(key).intValue(); }
    public long method_10537(String key) { return number(key).longValue(); }
    public float method_10583(String key) { return number(key).floatValue(); }
    public double method_10574(String key) { return number(key).doubleValue(); }
    public short method_10568(String key) { return number(key).shortValue(); }
    public boolean method_10577(String key) { return number(key).intValue() != 0; }
    public String method_10558(String key) { return entries.get(key) instanceof String s ? s : ""; }
    public int[] method_10561(String key) { return entries.get(key) instanceof int[] a ? a.clone() : new int[0]; }
    public class_2487 method_10562(String key) { return entries.get(key) instanceof class_2487 c ? c : new class_2487(); }
    public boolean method_25928(String key) { return entries.get(key) instanceof int[] a && a.length == 4; }
    public UUID method_25926(String key) {
        int[] a = method_10561(key);
        return new UUID((long) a[0] << 32 | a[1] & 0xFFFFFFFFL, (long) a[2] << 32 | a[3] & 0xFFFFFFFFL);
    }

    @Override
    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((k, v) -> copy.entries.put(k, v instanceof class_2487 c ? c.method_10707() : v instanceof int[] a ? a.clone() : v));
        return copy;
    }

    @Override
    public String toString() {
        // Prints entries in insertion order as {key=value}, whereas the real compound prints SNBT
        // with colons.
        return entries.toString();
    }
}
