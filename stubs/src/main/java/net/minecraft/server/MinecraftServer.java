// Stands in for Minecraft's server: its data pack repository, the item tags and functions read from it, and one level.
package net.minecraft.server;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.Stream;

import com.google.gson.*;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.repository.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;

public class MinecraftServer {
	private static final Pattern DATA_FILE = Pattern.compile("([^/]+)/(tags/item|function)/(.+)\\.(json|mcfunction)");
	private final PackRepository packRepository = new PackRepository(new ServerPacksSource());
	private final ServerFunctionManager functions = new ServerFunctionManager();
	private final ServerLevel overworld = new ServerLevel(this);

	// Reads the item tags and functions of every data pack that the repository offers.
	public MinecraftServer() throws IOException {
		packRepository.reload();
		for (Pack pack : packRepository.getAvailablePacks()) {
			Path data = pack.open().resolve("data");
			if (!Files.isDirectory(data)) continue;
			try (Stream<Path> files = Files.walk(data)) {
				for (Path file : (Iterable<Path>) files::iterator) {
					Matcher match = DATA_FILE.matcher(data.relativize(file).toString());
					if (!match.matches()) continue;
					Identifier id = Identifier.fromNamespaceAndPath(match.group(1), match.group(3));
					if (match.group(2).equals("function")) functions.add(id);
					else BuiltInRegistries.ITEM.bindTag(TagKey.create(Registries.ITEM, id), readTag(file));
				}
			}
		}
	}

	private static Set<Item> readTag(Path file) throws IOException {
		Set<Item> items = new LinkedHashSet<>();
		try (Reader reader = Files.newBufferedReader(file)) {
			for (JsonElement value : new JsonParser().parse(reader).getAsJsonObject().getAsJsonArray("values")) {
				// Only plain item ids are read here, unlike Minecraft's tag files, which may also
				// name other tags with # or give entries as objects.
				Identifier id = Identifier.parse(value.getAsString());
				items.add(Objects.requireNonNull(BuiltInRegistries.ITEM.getValue(id), () -> "Unknown item " + id));
			}
		}
		return items;
	}

	public PackRepository getPackRepository() { return packRepository; }
	public ServerFunctionManager getFunctions() { return functions; }
	public ServerLevel overworld() { return overworld; }
	public CommandSourceStack createCommandSourceStack() { return new CommandSourceStack(overworld, new Vec3(0, 0, 0), false); }
}
