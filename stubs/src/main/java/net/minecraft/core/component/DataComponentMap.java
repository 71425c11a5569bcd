// Stands in for Minecraft's map of data components.
package net.minecraft.core.component;

import java.util.*;

@SuppressWarnings("unchecked")
public final class DataComponentMap implements DataComponentGetter {
	private final Map<DataComponentType<?>, Object> values = new HashMap<>();

	@Override public <T> T get(DataComponentType<? extends T> type) { return (T) values.get(type); }
	/**
	 * Minecraft's DataComponentMap cannot be changed, but this one is changed in place.
	 */
	public <T> T set(DataComponentType<T> type, T value) { return (T) values.put(type, value); }
	public DataComponentMap copy() { DataComponentMap copy = new DataComponentMap(); copy.values.putAll(values); return copy; }
}
