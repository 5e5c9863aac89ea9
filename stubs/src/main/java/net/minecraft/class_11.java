// Stand-in for Minecraft's Path (class_11): a straight path to one target position.
package net.minecraft;

public class class_11 {
    private final class_2338 target;
    private final class_1297 targetEntity;

    public class_11(class_2338 target, class_1297 targetEntity) {
        this.target = target;
        this.targetEntity = targetEntity;
    }

    public class_2338 method_48() { return targetEntity != null ? targetEntity.method_24515() : target; }
    class_1297 entity() { return targetEntity; }
}
