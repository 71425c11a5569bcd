// Stands in for Minecraft's pack: opened once, and created only when its pack.mcmeta can be read.
package net.minecraft.server.packs.repository;

import java.io.*;
import java.nio.file.*;

import com.google.gson.JsonParser;

import net.minecraft.server.packs.*;

public class Pack {
	public interface ResourcesSupplier {
		Path openPrimary(PackLocationInfo location) throws IOException;
	}

	public enum Position { TOP }

	private final PackLocationInfo location;
	private final Path root;

	private Pack(PackLocationInfo location, Path root) { this.location = location; this.root = root; }
	public String getId() { return location.id(); }
	public Path open() { return root; }

	public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type, PackSelectionConfig selection) {
		try {
			// Opens the pack once at creation, unlike Minecraft, which opens its resources each
			// time they are asked for.
			Path root = resources.openPrimary(location);
			try (Reader reader = Files.newBufferedReader(root.resolve("pack.mcmeta"))) {
				return new JsonParser().parse(reader).getAsJsonObject().has("pack") ? new Pack(location, root) : null;
			}
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}
