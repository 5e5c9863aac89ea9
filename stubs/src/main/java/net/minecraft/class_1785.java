// Stand-in for Minecraft's MilkBucketItem (class_1785): drunk over 32 ticks, it clears all status effects.
package net.minecraft;

public class class_1785 extends class_1792 {
    public class_1785(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        user.method_6019(hand);
        return class_1271.method_22428(user.method_5998(hand));
    }

    @Override
    public class_1799 method_7861(class_1799 stack, class_1937 world, class_1309 user) {
        if (!world.field_9236) user.method_6012();
        if (!(user instanceof class_1657 p && p.method_31549().field_7477)) stack.method_7934(1);
        // Returns the stack itself even once it is used up, where Minecraft hands back an empty
        // bucket.
        return stack;
    }

    @Override
    public int method_7881(class_1799 stack) { return 32; }

    @Override
    public class_1839 method_7853(class_1799 stack) { return class_1839.field_8946; }
}
