// Stand-in for Minecraft's GoalSelector (class_1355): runs goals by priority and controls.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1355 {
    private final List<class_4135> goals = new ArrayList<>();
    private final Map<class_1352.class_4134, class_4135> goalsByControl = new EnumMap<>(class_1352.class_4134.class);

    public void method_6277(int priority, class_1352 goal) {
        goals.add(new class_4135(priority, goal));
    }

    /** Stops goals that should not go on, starts those that can (taking controls from lower priorities), ticks the running ones. */
    public void method_6275() {
        for (class_4135 g : new ArrayList<>(goals)) {
            if (g.running && (!g.method_19058().method_6266() || hasBlockedControl(g))) stop(g);
        }
        // Sorting by priority makes goals with lower numbers try to start first, whereas Minecraft
        // tries them in the order they were added.
        goals.sort((a, b) -> Integer.compare(a.method_19057(), b.method_19057()));
        for (class_4135 g : new ArrayList<>(goals)) {
            if (!g.running && canTake(g) && g.method_19058().method_6264()) {
                for (class_1352.class_4134 control : g.method_19058().method_6271()) {
                    class_4135 old = goalsByControl.get(control);
                    if (old != null && old != g && old.running) stop(old);
                    goalsByControl.put(control, g);
                }
                g.running = true;
                g.method_19058().method_6269();
            }
        }
        for (class_4135 g : new ArrayList<>(goals)) {
            if (g.running) g.method_19058().method_6268();
        }
    }

    private boolean hasBlockedControl(class_4135 g) {
        for (class_1352.class_4134 c : g.method_19058().method_6271()) {
            class_4135 holder = goalsByControl.get(c);
            if (holder != null && holder != g && holder.running) return true;
        }
        return false;
    }

    private boolean canTake(class_4135 g) {
        for (class_1352.class_4134 c : g.method_19058().method_6271()) {
            class_4135 holder = goalsByControl.get(c);
            if (holder != null && holder.running && (holder.method_19057() <= g.method_19057() || !holder.method_19058().method_6267())) return false;
        }
        return true;
    }

    private void stop(class_4135 g) {
        g.running = false;
        g.method_19058().method_6270();
        goalsByControl.values().removeIf(h -> h == g);
    }
}
