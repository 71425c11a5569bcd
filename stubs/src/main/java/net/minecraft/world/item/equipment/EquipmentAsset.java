// Stands in for Minecraft's equipment model asset.
package net.minecraft.world.item.equipment;

public interface EquipmentAsset {
}
