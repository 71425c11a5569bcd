// Stands in for Minecraft's pack read from a jar or zip file.
package net.minecraft.server.packs;

import java.io.IOException;
import java.nio.file.*;

import net.minecraft.server.packs.repository.Pack;

public class FilePackResources {
	public record FileResourcesSupplier(Path content) implements Pack.ResourcesSupplier {
		@Override public Path openPrimary(PackLocationInfo location) throws IOException { return FileSystems.newFileSystem(content).getPath("/"); }
	}
}
