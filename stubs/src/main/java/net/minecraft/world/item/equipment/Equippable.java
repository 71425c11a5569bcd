// Stands in for Minecraft's equippable component.
package net.minecraft.world.item.equipment;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EquipmentSlot;

public record Equippable(EquipmentSlot slot, Holder<SoundEvent> equipSound, Optional<ResourceKey<EquipmentAsset>> assetId) {
	public static Builder builder(EquipmentSlot slot) { return new Builder(slot); }

	public static class Builder {
		private final EquipmentSlot slot;
		/**
		 * Null until set, unlike Minecraft's builder, which defaults to the generic equip sound.
		 */
		private Holder<SoundEvent> equipSound;
		private Optional<ResourceKey<EquipmentAsset>> assetId = Optional.empty();

		private Builder(EquipmentSlot slot) { this.slot = slot; }
		public Builder setEquipSound(Holder<SoundEvent> equipSound) { this.equipSound = equipSound; return this; }
		public Builder setAsset(ResourceKey<EquipmentAsset> assetId) { this.assetId = Optional.of(assetId); return this; }
		public Equippable build() { return new Equippable(slot, equipSound, assetId); }
	}
}
