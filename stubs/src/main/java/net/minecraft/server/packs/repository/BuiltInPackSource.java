// Stands in for Minecraft's built-in pack source; the vanilla packs themselves are not rebuilt.
package net.minecraft.server.packs.repository;

import java.util.function.Consumer;

public abstract class BuiltInPackSource implements RepositorySource {
	@Override public void loadPacks(Consumer<Pack> output) {}
}
