// Stands in for Minecraft's groups of equipment slots.
package net.minecraft.world.entity;

public enum EquipmentSlotGroup {
	FEET, LEGS, CHEST, HEAD;

	public static EquipmentSlotGroup bySlot(EquipmentSlot slot) { return valueOf(slot.name()); }
}
