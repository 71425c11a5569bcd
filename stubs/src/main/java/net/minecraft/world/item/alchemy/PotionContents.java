// Stands in for Minecraft's potion contents component.
package net.minecraft.world.item.alchemy;

import java.util.*;

import net.minecraft.world.effect.MobEffectInstance;

public record PotionContents(Optional<?> potion, Optional<Integer> customColor, List<MobEffectInstance> customEffects, Optional<String> customName) {
}
