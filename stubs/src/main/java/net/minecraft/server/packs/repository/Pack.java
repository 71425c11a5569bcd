// Stands in for Minecraft's pack: created only when its pack.mcmeta can be read.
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
	private final ResourcesSupplier resources;

	private Pack(PackLocationInfo location, ResourcesSupplier resources) { this.location = location; this.resources = resources; }
	public String getId() { return location.id(); }
	public Path open() throws IOException { return resources.openPrimary(location); }

	public static Pack readMetaAndCreate(PackLocationInfo location, ResourcesSupplier resources, PackType type, PackSelectionConfig selection) {
		try (Reader reader = Files.newBufferedReader(resources.openPrimary(location).resolve("pack.mcmeta"))) {
			return new JsonParser().parse(reader).getAsJsonObject().has("pack") ? new Pack(location, resources) : null;
		} catch (IOException | RuntimeException e) {
			return null;
		}
	}
}
