// Stand-in for Minecraft's AnimalEntity (class_1429): fed its breeding item it goes into love mode; two
// such animals make a child.
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;

    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) {
        super(type, world);
    }

    public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }
    public boolean method_6482() { return method_5618() == 0 && loveTicks <= 0; }
    public boolean method_6479() { return loveTicks > 0; }
    /**
     * The player is ignored here; Minecraft's AnimalEntity also records who caused the love mode
     * and shows hearts.
     */
    public void method_6480(class_1657 player) {
        loveTicks = 600;
    }
    public void method_6477() { loveTicks = 0; }
    public boolean method_6474(class_1429 other) {
        return other != this && other.getClass() == getClass() && method_6479() && other.method_6479();
    }

    protected void method_6475(class_1657 player, class_1268 hand, class_1799 stack) {
        if (!player.method_31549().field_7477) stack.method_7934(1);
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 stack = player.method_5998(hand);
        if (method_6481(stack)) {
            if (!method_37908().field_9236 && method_6482()) {
                method_6475(player, hand, stack);
                method_6480(player);
                return class_1269.field_5812;
            }
            if (method_6109()) {
                method_6475(player, hand, stack);
                return class_1269.field_5812;
            }
        }
        return super.method_5992(player, hand);
    }

    /** Makes the child of this and other and puts it into the world. */
    public void method_24650(class_3218 world, class_1429 other) {
        class_1296 child = method_5613(world, other);
        if (child == null) return;
        child.method_7217(true);
        child.method_5808(method_23317(), method_23318(), method_23321(), 0.0F, 0.0F);
        method_5614(6000);
        other.method_5614(6000);
        method_6477();
        other.method_6477();
        // No experience is dropped here, unlike Minecraft, which also drops experience orbs on
        // breeding when mob loot is on.
        world.method_8649(child);
    }

    @Override
    public void method_6007() {
        super.method_6007();
        if (loveTicks > 0) loveTicks--;
    }
}
