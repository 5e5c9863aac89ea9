// Stand-in for Minecraft's LookAtCustomerGoal (class_1364): a merchant looks at its customer while trading.
package net.minecraft;

public class class_1364 extends class_1361 {
    private final class_3988 merchant;

    public class_1364(class_3988 merchant) {
        super(merchant, class_1657.class, 8.0F);
        this.merchant = merchant;
    }

    @Override
    public boolean method_6264() {
        if (!merchant.method_18009()) return false;
        field_6484 = merchant.method_8257();
        return true;
    }
}
