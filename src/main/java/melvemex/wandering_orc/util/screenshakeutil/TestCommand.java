package melvemex.wandering_orc.util.screenshakeutil;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2170;

public class TestCommand {
    public static void register() {
        CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
            dispatcher.register(
                    class_2170.method_9247("shake")
                            .executes(context -> {
                                // Call screenshake on client
                                class_1297 sourceEntity = context.getSource().method_9228();
                                // Only players trigger a shake; console or other sources still
                                // report success.
                                if (sourceEntity instanceof class_1657) {
                                    // Spawns through the client world, so nothing happens where no
                                    // client world exists, as on a dedicated server.
                                    ClientShakeEntity.spawn(sourceEntity.method_19538(), 5.0, 2.0f);
                                }
                                return 1; // Command was successfully executed
                            })
            );
        });
    }
}
