/*
 * Eats cheese items through finishUsingItem on one shared overworld. A cheese sword or helmet
 * gains a fixed bite of damage per use, and a bite that reaches the maximum empties the stack and
 * plays one break sound at the player's position. A Player built with true keeps the stack
 * undamaged, and a plain morsel is used up.
 */
package ixsavan;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CheeseGearTest {
	static ServerLevel level;

	@BeforeAll
	static void start() throws Exception {
		Bootstrap.bootStrap();
		level = new MinecraftServer().overworld();
	}

	@Test
	void cheeseGearIsBittenUntilItBreaks() {
		Player player = new Player(false);
		player.setPos(1, 2, 3);
		assertEquals(10, eat("cheese_sword", 0, player).getDamageValue());
		assertEquals(5, eat("cheese_iron_helmet", 0, player).getDamageValue());
		assertTrue(level.playedSounds.isEmpty());
		// 215 plus the sword's bite of 10 reaches its maximum damage of 225, so the stack comes
		// back empty and exactly one break sound is recorded.
		assertTrue(eat("cheese_sword", 215, player).isEmpty());
		assertEquals(List.of("minecraft:entity.item.break at 1.0 2.0 3.0"), level.playedSounds);
	}

	@Test
	void infiniteMaterialsAndOtherFoodAreLeftToTheGame() {
		ItemStack kept = eat("cheese_sword", 0, new Player(true));
		assertEquals(0, kept.getDamageValue());
		assertFalse(kept.isEmpty());
		assertTrue(eat("cheese_morsel", 0, new Player(false)).isEmpty());
	}

	private static ItemStack eat(String path, int damage, Player player) {
		ItemStack stack = new ItemStack(IxsavanContentTest.item(path));
		stack.setDamageValue(damage);
		return stack.getItem().finishUsingItem(stack, level, player);
	}
}
