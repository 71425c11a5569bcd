// Stands in for Minecraft's registry: ids to values, and the tags bound to them.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;
import net.minecraft.tags.TagKey;

public class Registry<T> implements Iterable<T> {
	private final Map<Identifier, T> byId = new LinkedHashMap<>();
	private final Map<T, Identifier> ids = new IdentityHashMap<>();
	private final Map<TagKey<T>, Set<T>> tags = new HashMap<>();

	/**
	 * Unlike Minecraft's registries, which are frozen after bootstrap and then refuse new entries,
	 * this one takes registrations at any time.
	 */
	public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
		if (registry.byId.putIfAbsent(key.location(), value) != null) throw new IllegalStateException("Duplicate " + key);
		registry.ids.put(value, key.location());
		return value;
	}

	public Identifier getKey(T value) { return ids.get(value); }
	public T getValue(Identifier id) { return byId.get(id); }
	public Set<Identifier> keySet() { return byId.keySet(); }
	public void bindTag(TagKey<T> tag, Set<T> values) { tags.put(tag, values); }
	public Set<T> getTagOrEmpty(TagKey<T> tag) { return tags.getOrDefault(tag, Set.of()); }
	@Override public Iterator<T> iterator() { return byId.values().iterator(); }
}
