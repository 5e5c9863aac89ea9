/*
 * Checks the shake command end to end: run on a separate thread standing in for the integrated
 * server, it must leave the work to the client's thread, so no ClientShakeEntity exists until the
 * client runs its queued tasks. The entity then sets the shake to full and is removed after 100
 * ticks. A player other than the host's, or a null source, still gives a result of 1 but shakes
 * nothing.
 */
package melvemex.wandering_orc;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import host.HostExample;
import melvemex.wandering_orc.util.screenshakeutil.ClientShakeEntity;
import melvemex.wandering_orc.util.screenshakeutil.ScreenShaker;
import net.minecraft.class_1297;
import net.minecraft.class_2168;
import net.minecraft.class_310;
import net.minecraft.class_638;
import net.minecraft.class_746;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class ScreenShakeTest {
    private static int shake(class_1297 source) throws CommandSyntaxException {
        // Dispatches the literal "shake" with a command source built from the given entity, which
        // may be null for the console.
        return HostExample.COMMANDS.method_9235().execute("shake", new class_2168(source));
    }

    private static long shakes(class_310 client) {
        return client.field_1687.getAllEntities().stream().filter(e -> e instanceof ClientShakeEntity).count();
    }

    @Test
    void shakeCommandShakesTheHostPlayersScreenForAHundredTicksOnTheClientsThread() throws Exception {
        TestMod.start();
        class_310 client = class_310.method_1551();
        client.field_1687 = new class_638(3L);
        client.field_1724 = new class_746(client.field_1687);
        client.field_1724.method_5814(2.5, 0, 0);
        client.field_1687.method_8649(client.field_1724);

        // run by the integrated server's thread, the shake waits for the client's thread
        int[] result = new int[1];
        Thread server = new Thread(() -> result[0] = assertDoesNotThrow(() -> shake(client.field_1724)));
        server.start();
        // Joining means the command has finished on the other thread before the counts below are
        // read.
        server.join();
        assertEquals(1, result[0]);
        assertEquals(0, shakes(client));
        client.method_5383();
        class_1297 shake = client.field_1687.getAllEntities().stream().filter(e -> e instanceof ClientShakeEntity).findFirst().orElseThrow();
        // The player is moved to the origin and any leftover shake is drained, so this one entity
        // tick alone must set the shake to 1.0.
        client.field_1724.method_5814(0, 0, 0);
        while (ScreenShaker.getShake() > 0) ScreenShaker.tick();
        shake.method_5773();
        assertEquals(1.0f, ScreenShaker.getShake(), 1.0e-4);
        // Together with the tick at 278, this makes 100 ticks in all, after which the shake entity
        // must be removed.
        for (int i = 1; i < 100; i++) client.field_1687.tick();
        assertTrue(shake.method_31481());

        // a remote player or the console shakes nothing here
        assertEquals(1, shake(new class_746(client.field_1687)));
        assertEquals(1, shake(null));
        client.method_5383();
        assertEquals(0, shakes(client));
    }
}
