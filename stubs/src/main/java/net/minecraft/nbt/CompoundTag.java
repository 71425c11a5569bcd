// Stands in for Minecraft's NBT compound.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
	private final Map<String, Object> values = new HashMap<>();

	public void putString(String key, String value) { values.put(key, value); }
	public void putInt(String key, int value) { values.put(key, value); }
	public Optional<String> getString(String key) { return values.get(key) instanceof String value ? Optional.of(value) : Optional.empty(); }
	public boolean contains(String key) { return values.containsKey(key); }
	/**
	 * Copies entries shallowly, unlike Minecraft's copy, which deep-copies nested tags.
	 */
	public CompoundTag copy() { CompoundTag copy = new CompoundTag(); copy.values.putAll(values); return copy; }
}
