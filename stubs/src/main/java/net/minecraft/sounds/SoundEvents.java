// Stands in for Minecraft's sound events.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.Identifier;

public final class SoundEvents {
	public static final Holder<SoundEvent> ARMOR_EQUIP_DIAMOND = register("item.armor.equip_diamond");
	public static final Holder<SoundEvent> ARMOR_EQUIP_IRON = register("item.armor.equip_iron");
	public static final Holder<SoundEvent> ARMOR_EQUIP_NETHERITE = register("item.armor.equip_netherite");
	public static final Holder<SoundEvent> ITEM_BREAK = register("entity.item.break");

	/**
	 * Makes an unregistered direct holder, unlike Minecraft, which registers each sound event.
	 */
	private static Holder<SoundEvent> register(String name) { return Holder.direct(new SoundEvent(Identifier.withDefaultNamespace(name))); }
}
