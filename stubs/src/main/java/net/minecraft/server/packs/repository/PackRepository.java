// Stands in for Minecraft's pack repository: asks its sources for packs when reloaded.
package net.minecraft.server.packs.repository;

import java.util.*;

public class PackRepository {
	private final Set<RepositorySource> sources;
	private Map<String, Pack> available = Map.of();

	public PackRepository(RepositorySource... sources) { this.sources = new LinkedHashSet<>(Arrays.asList(sources)); }
	public Collection<String> getAvailableIds() { return available.keySet(); }
	public Collection<Pack> getAvailablePacks() { return available.values(); }

	/**
	 * Keeps no selected packs, unlike Minecraft, whose reload also rebuilds the selection.
	 */
	public void reload() {
		Map<String, Pack> packs = new LinkedHashMap<>();
		for (RepositorySource source : sources) source.loadPacks(pack -> packs.put(pack.getId(), pack));
		available = packs;
	}
}
