// Stand-in for Minecraft's Random (class_5819): a seeded random.
package net.minecraft;

public interface class_5819 {
    static class_5819 method_43049(long seed) {
        // Backed by java.util.Random here; the game's seeded random throws when two threads use it
        // at once.
        java.util.Random r = new java.util.Random(seed);
        return new class_5819() {
            public int method_43048(int bound) { return r.nextInt(bound); }
            public float method_43057() { return r.nextFloat(); }
            public double method_43058() { return r.nextDouble(); }
            public boolean method_43056() { return r.nextBoolean(); }
            public double method_43059() { return r.nextGaussian(); }
        };
    }

    static class_5819 method_43053() {
        return method_43049(new java.util.Random().nextLong());
    }

    int method_43048(int bound);

    float method_43057();

    double method_43058();

    boolean method_43056();

    double method_43059();

    default int method_39332(int min, int max) {
        return min + method_43048(max - min + 1);
    }
}
