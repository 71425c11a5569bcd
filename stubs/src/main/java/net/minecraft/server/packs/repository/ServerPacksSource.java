// Stands in for Minecraft's built-in data pack source.
package net.minecraft.server.packs.repository;

public class ServerPacksSource extends BuiltInPackSource {
}
