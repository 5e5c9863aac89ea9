// Stand-in for Minecraft's ServerWorld (class_3218): the server side of the stand-in world.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5425 {
    private final MinecraftServer server = new MinecraftServer();

    public class_3218(long seed) {
        super(false, seed);
    }

    /** A server tick: the world's tick, then the end-of-tick event. */
    @Override
    public void tick() {
        super.tick();
        // Fired on every world tick here, whereas the real event fires once per server tick, after
        // all worlds.
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(server);
    }

    @Override
    public class_3218 method_8410() { return this; }

    public List<class_3222> method_18766(Predicate<? super class_3222> predicate) {
        List<class_3222> list = new ArrayList<>();
        for (class_1657 p : method_18456()) {
            if (p instanceof class_3222 sp && predicate.test(sp)) list.add(sp);
        }
        return list;
    }

    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed) {
        for (int i = 0; i < count; i++) spawnedParticles.add(particle);
        // Returns count, whereas the real world returns how many players it sent the particles to.
        return count;
    }
}
