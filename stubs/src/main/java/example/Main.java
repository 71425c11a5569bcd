// The stand-in host's example: starts the mod as the game does and prints what it registers and offers.
package example;

import java.io.IOException;

import net.fabricmc.loader.impl.FabricLoaderImpl;
import net.minecraft.client.resources.ClientPackSource;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.*;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;

public final class Main {
	public static void main(String[] args) throws IOException {
		Bootstrap.bootStrap();
		System.out.println("Mods: " + FabricLoaderImpl.INSTANCE.mods.keySet());
		print("Blocks", BuiltInRegistries.BLOCK);
		print("Items", BuiltInRegistries.ITEM);
		CreativeModeTabs.buildAllTabContents();
		for (CreativeModeTab tab : BuiltInRegistries.CREATIVE_MODE_TAB) {
			System.out.println("Tab " + BuiltInRegistries.CREATIVE_MODE_TAB.getKey(tab) + ": " + tab.getDisplayItems().stream()
					.map(stack -> stack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getString("moissanite_potion").orElse(stack.getItem().toString()))
					.toList());
		}
		System.out.println("Data packs: " + new MinecraftServer().getPackRepository().getAvailableIds());
		PackRepository resources = new PackRepository(new ClientPackSource());
		resources.reload();
		System.out.println("Resource packs: " + resources.getAvailableIds());
	}

	private static void print(String what, Registry<?> registry) {
		System.out.println(what + " under moissanite: " + registry.keySet().stream().filter(id -> id.namespace().equals("moissanite")).map(id -> id.getPath()).toList());
	}
}
