// Stands in for Minecraft's kind of pack source.
package net.minecraft.server.packs.repository;

public interface PackSource {
	PackSource BUILT_IN = new PackSource() {};
}
