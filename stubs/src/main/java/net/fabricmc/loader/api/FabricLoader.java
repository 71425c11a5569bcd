// Stands in for Fabric Loader's public entry point.
package net.fabricmc.loader.api;

import java.util.*;

import net.fabricmc.loader.impl.FabricLoaderImpl;

public interface FabricLoader {
	static FabricLoader getInstance() { return FabricLoaderImpl.INSTANCE; }
	Optional<ModContainer> getModContainer(String id);
	boolean isModLoaded(String id);
	<T> List<T> getEntrypoints(String key, Class<T> type);
}
