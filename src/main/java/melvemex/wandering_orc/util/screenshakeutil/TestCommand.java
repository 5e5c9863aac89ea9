package melvemex.wandering_orc.util.screenshakeutil;

import com.mojang.brigadier.Command;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2170;
import net.minecraft.class_310;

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
                                // Spawns through this process's client world, so only the integrated
                                // server's own player is shaken; nothing happens on a dedicated
                                // server, which has no client, or for a remote player.
                                if (sourceEntity instanceof class_1657 && environment.field_25422
                                        && sourceEntity.method_5667().equals(class_310.method_1551().field_1724.method_5667())) {
                                    ClientShakeEntity.spawn(sourceEntity.method_19538(), 5.0, 2.0f);
                                }
                                return Command.SINGLE_SUCCESS;
                            })
            );
        });
    }
}
