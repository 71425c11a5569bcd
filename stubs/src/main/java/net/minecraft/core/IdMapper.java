// Stands in for Minecraft's map from values to numeric ids.
package net.minecraft.core;

import java.util.*;

public class IdMapper<T> {
	private final Map<T, Integer> ids = new IdentityHashMap<>();

	public void add(T value) { ids.putIfAbsent(value, ids.size()); }
	public int getId(T value) { return ids.getOrDefault(value, -1); }
}
