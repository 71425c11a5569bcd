/*
 * Checks which packs the mod adds: one data pack on a server's repository and one resource pack on
 * a repository fed by the client's built-in source. It adds none to any other source, and none at
 * all once fabric-resource-loader-v0 is listed as loaded.
 */
package ixsavan;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import com.google.gson.JsonObject;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.resources.ClientPackSource;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.repository.PackRepository;

import org.junit.jupiter.api.Test;

class IxsavanPackSourceTest {
	@Test
	void vanillaRepositoriesOfferTheModsPackAndOthersDoNot() throws Exception {
		Bootstrap.bootStrap();
		assertEquals(List.of("ixsavan_datapack"), List.copyOf(new MinecraftServer().getPackRepository().getAvailableIds()));
		assertEquals(List.of("ixsavan_resources"), reloaded(new PackRepository(new ClientPackSource())));
		assertEquals(List.of(), reloaded(new PackRepository(output -> {})));
	}

	@Test
	void fabricApisResourceLoaderTakesOver() {
		// The loader instance is shared by every test, so the fake mod is removed in finally to
		// keep it from leaking into the others.
		FabricLoaderImpl.INSTANCE.mods.put("fabric-resource-loader-v0", new FabricLoaderImpl.Mod(new JsonObject(), null));
		try {
			assertEquals(List.of(), reloaded(new PackRepository(new ClientPackSource())));
		} finally {
			FabricLoaderImpl.INSTANCE.mods.remove("fabric-resource-loader-v0");
		}
	}

	private static List<String> reloaded(PackRepository repository) {
		repository.reload();
		return List.copyOf(repository.getAvailableIds());
	}
}
