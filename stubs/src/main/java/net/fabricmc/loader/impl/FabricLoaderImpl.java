// Stands in for Fabric Loader: the mods are the fabric.mod.json files that the class loader found.
package net.fabricmc.loader.impl;

import java.nio.file.Path;
import java.util.*;

import com.google.gson.*;

import net.fabricmc.loader.api.*;
import net.fabricmc.loader.api.metadata.ModOrigin;
import net.fabricmc.loader.impl.launch.MixinClassLoader;

public final class FabricLoaderImpl implements FabricLoader {
	public static final FabricLoaderImpl INSTANCE = new FabricLoaderImpl();
	public final Map<String, Mod> mods = new LinkedHashMap<>();

	public record Mod(JsonObject json, Path origin) implements ModContainer, ModOrigin {
		@Override public ModOrigin getOrigin() { return this; }
		@Override public List<Path> getPaths() { return List.of(origin); }
	}

	private FabricLoaderImpl() {
		MixinClassLoader.MODS.forEach((origin, json) -> mods.put(json.get("id").getAsString(), new Mod(json, origin)));
	}

	@Override public Optional<ModContainer> getModContainer(String id) { return Optional.ofNullable(mods.get(id)); }
	@Override public boolean isModLoaded(String id) { return mods.containsKey(id); }

	@Override
	public <T> List<T> getEntrypoints(String key, Class<T> type) {
		List<T> entrypoints = new ArrayList<>();
		for (Mod mod : mods.values()) {
			JsonObject all = mod.json().getAsJsonObject("entrypoints");
			if (all == null || !all.has(key)) continue;
			for (JsonElement name : all.getAsJsonArray(key)) {
				try {
					// Only plain class names are handled here, and each call makes new instances;
					// Fabric Loader also accepts method or field references and entries that name
					// a language adapter.
					entrypoints.add(type.cast(Class.forName(name.getAsString()).getDeclaredConstructor().newInstance()));
				} catch (ReflectiveOperationException e) {
					throw new IllegalStateException("Cannot create entrypoint " + name, e);
				}
			}
		}
		return entrypoints;
	}
}
