/*
 * Accessors to read, set or add to one float counter.
 */
package melvemex.wandering_orc.util;

public interface MixinAccessor {
    float getCountToMob();
    void setCountToMob(float value);
    void addCountToMob(float value);
}
