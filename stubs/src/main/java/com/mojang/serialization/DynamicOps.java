// Stand-in for DataFixerUpper's DynamicOps: only what this mod uses; plain behaviour, not the real library.
package com.mojang.serialization;

/** How to build and read values of a serialized form {@code T} (numbers, strings, maps). */
public interface DynamicOps<T> {
    T empty();

    T emptyMap();

    T createNumeric(Number i);

    default T createFloat(float value) {
        return createNumeric(value);
    }

    T createString(String value);

    DataResult<Number> getNumberValue(T input);

    DataResult<String> getStringValue(T input);

    /** A copy of {@code map} (or a new map if it is {@link #empty()}) with {@code key} set to {@code value}. */
    DataResult<T> mergeToMap(T map, T key, T value);

    /** The value under {@code key} in the map {@code input}. */
    DataResult<T> get(T input, String key);
}
