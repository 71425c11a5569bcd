// Stands in for Minecraft's built-in resource pack source.
package net.minecraft.client.resources;

import net.minecraft.server.packs.repository.BuiltInPackSource;

public class ClientPackSource extends BuiltInPackSource {
}
