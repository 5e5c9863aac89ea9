// Stand-in for Minecraft's TextureKey (class_4945): a named texture slot of a model.
package net.minecraft;

public final class class_4945 {
    static final class_4945 ALL = new class_4945("all", null);
    static final class_4945 CROSS = new class_4945("cross", null);
    static final class_4945 LAYER0 = new class_4945("layer0", null);
    private final String name;

    private class_4945(String name, class_4945 parent) {
        this.name = name;
    }

    public String method_25912() {
        return name;
    }
}
