// Stands in for Minecraft's armor pieces.
package net.minecraft.world.item.equipment;

import java.util.Locale;

import net.minecraft.world.entity.EquipmentSlot;

public enum ArmorType {
	HELMET(EquipmentSlot.HEAD), CHESTPLATE(EquipmentSlot.CHEST), LEGGINGS(EquipmentSlot.LEGS), BOOTS(EquipmentSlot.FEET);

	private final EquipmentSlot slot;

	ArmorType(EquipmentSlot slot) { this.slot = slot; }
	public EquipmentSlot getSlot() { return slot; }
	public String getSerializedName() { return name().toLowerCase(Locale.ROOT); }
}
