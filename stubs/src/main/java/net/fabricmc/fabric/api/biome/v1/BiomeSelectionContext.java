// Stand-in for Fabric API's BiomeSelectionContext: the biome being asked about (the host has only the overworld).
package net.fabricmc.fabric.api.biome.v1;

public record BiomeSelectionContext(boolean overworld) {
}
