// Stands in for Minecraft's source of packs.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public interface RepositorySource {
	void loadPacks(Consumer<Pack> output);
}
