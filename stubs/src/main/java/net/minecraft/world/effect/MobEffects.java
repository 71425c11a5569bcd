// Stands in for Minecraft's status effects.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;

public final class MobEffects {
	public static final Holder<MobEffect> LUCK = Holder.direct(new MobEffect());
	public static final Holder<MobEffect> UNLUCK = Holder.direct(new MobEffect());
}
