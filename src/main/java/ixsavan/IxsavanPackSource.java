/*
 * Publishes the mod's own jar or development folder as a single built-in, required pack, either a
 * data pack or a resource pack depending on the type given to the constructor.
 */
package ixsavan;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;
import java.util.function.Consumer;

import net.fabricmc.loader.api.FabricLoader;
import net.fabricmc.loader.api.ModContainer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.packs.FilePackResources;
import net.minecraft.server.packs.PackLocationInfo;
import net.minecraft.server.packs.PackSelectionConfig;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.PathPackResources;
import net.minecraft.server.packs.repository.Pack;
import net.minecraft.server.packs.repository.PackSource;
import net.minecraft.server.packs.repository.RepositorySource;

// Serves the mod's own jar or folder as a built-in pack of the given type.
public final class IxsavanPackSource implements RepositorySource {
	/**
	 * Id under which Fabric Loader finds this mod's container; it differs from the content
	 * namespace.
	 */
	public static final String MOD_ID = "ixsavan";

	private final PackType type;

	public IxsavanPackSource(PackType type) {
		this.type = type;
	}

	@Override
	public void loadPacks(Consumer<Pack> output) {
		// Throws if no mod with this id is loaded.
		ModContainer container = FabricLoader.getInstance().getModContainer(MOD_ID).orElseThrow();
		// Only the first origin path is used; a directory (development run) is read as a folder,
		// anything else as an archive.
		Path path = container.getOrigin().getPaths().get(0);
		Pack.ResourcesSupplier supplier = Files.isDirectory(path)
				? new PathPackResources.PathResourcesSupplier(path)
				: new FilePackResources.FileResourcesSupplier(path);
		// Separate ids keep the data and resource packs distinct.
		String packId = type == PackType.SERVER_DATA ? "ixsavan_datapack" : "ixsavan_resources";
		Pack pack = Pack.readMetaAndCreate(
				new PackLocationInfo(packId, Component.literal("Ixsavan"), PackSource.BUILT_IN, Optional.empty()),
				supplier, type, new PackSelectionConfig(true, Pack.Position.TOP, false));
		// readMetaAndCreate gives null when the pack metadata cannot be read, and then no pack is
		// offered.
		if (pack != null) {
			output.accept(pack);
		}
	}
}
