// Stand-in for Minecraft's PlayerEntity (class_1657): only what this mod uses; plain behaviour, not the real game.
// Abilities, an item cooldown manager, the attack path, interaction, and the messages it was sent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1656 abilities = new class_1656();
    private final class_1796 itemCooldownManager = new class_1796();
    /** The messages sent to this player (action bar or chat), newest last. */
    public final List<class_2561> receivedMessages = new ArrayList<>();
    /** The merchant whose offers this player was last sent (the host has no trade screen). */
    public class_1915 tradingWith;

    protected class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public static class_5132.class_5133 method_26956() {
        return class_1309.method_26827().method_26868(class_5134.field_23721, 1.0).method_26868(class_5134.field_23719, 0.1).method_26867(class_5134.field_23723);
    }

    public class_1656 method_31549() { return abilities; }
    public class_1796 method_7357() { return itemCooldownManager; }
    public boolean method_7337() { return abilities.field_7477; }
    @Override
    public boolean method_7325() { return false; }
    public boolean method_7256(class_1657 other) { return true; }
    public void method_7281(class_2960 stat) { }

    public void method_7353(class_2561 message, boolean overlay) {
        receivedMessages.add(message);
    }

    /** A shield raised by this player goes on cooldown for 100 ticks. */
    public void method_7284(boolean sprinting) {
        if (method_6115() && method_6030().method_7909() instanceof class_1819) {
            method_7357().method_7906(method_6030().method_7909(), 100);
            method_6021();
        }
    }

    /** Attacks with the main hand: the attack damage attribute, held item's modifiers included. */
    public void method_7324(class_1297 target) {
        if (!target.method_5732()) return;
        class_1799 stack = method_6047();
        if (target.method_5643(method_48923().method_48802(this), (float) method_26825(class_5134.field_23721))) {
            method_6114(target);
            if (target instanceof class_1309 living && !stack.method_7960()) stack.method_7979(living, this);
        }
    }

    /** Uses the entity with the given hand; falls back to the held item's use on a living entity. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 result = entity.method_5688(this, hand);
        if (result.method_23665()) return result;
        class_1799 stack = method_5998(hand);
        if (!stack.method_7960() && entity instanceof class_1309 living) {
            return stack.method_7909().method_7847(stack, this, living, hand);
        }
        return class_1269.field_5811;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        itemCooldownManager.method_7903();
    }

    @Override
    public class_1309 method_5642() { return null; }

    @Override
    public boolean method_31747() { return true; }
}
