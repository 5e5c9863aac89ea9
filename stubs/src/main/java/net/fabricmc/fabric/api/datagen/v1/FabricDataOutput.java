// Stand-in for Fabric API's FabricDataOutput: the output folder handed to a mod's data providers.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.class_7784;

import java.nio.file.Path;

public class FabricDataOutput extends class_7784 {
    FabricDataOutput(Path path) {
        super(path);
    }
}
