/*
 * Checks the cheese golem hooks. Placing a carved pumpkin in a server level queues one run of the
 * golem/try_build function at that block, while a client level runs nothing. A golem's kind is
 * read from an entity tag or from a marker in an item's custom data, and each kind heals with its
 * own item and rolls damage in a fixed range.
 */
package ixsavan;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import ixsavan.CheeseGolems.Kind;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.Bootstrap;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.ServerFunctionManager.Execution;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CheeseGolemsTest {
	static MinecraftServer server;

	@BeforeAll
	static void start() throws Exception {
		Bootstrap.bootStrap();
		server = new MinecraftServer();
	}

	@Test
	void placingACarvedPumpkinRunsTheBuildFunctionOnTheServerOnly() {
		ServerLevel level = server.overworld();
		// The source is expected at the block's centre, so (4, 64, -2) becomes (4.5, 64.5, -1.5),
		// with output suppressed.
		level.setBlock(new BlockPos(4, 64, -2), Blocks.CARVED_PUMPKIN.defaultBlockState());
		new ClientLevel().setBlock(new BlockPos(0, 0, 0), Blocks.CARVED_PUMPKIN.defaultBlockState());
		assertEquals(List.of(new Execution(IxsavanContent.id("golem/try_build"), new CommandSourceStack(level, new Vec3(4.5, 64.5, -1.5), true))),
				server.getFunctions().executed);
	}

	@Test
	void kindComesFromTheGolemsTagOrItsFeetItem() {
		// Only a tag of the form moissanite.golem.<kind> naming a known kind counts; brie is not
		// one, so it gives null just like an unrelated tag.
		assertEquals(Kind.SHARP_CHEDDAR, CheeseGolems.kindOf(golem("moissanite.golem.sharp_cheddar")));
		assertNull(CheeseGolems.kindOf(golem("moissanite.golem.brie")));
		assertNull(CheeseGolems.kindOf(golem("other")));

		ItemStack feet = new ItemStack(IxsavanContent.CHEESE_BLOCK);
		assertNull(CheeseGolems.kindOf(feet));
		// A bare cheese block has no kind; the marker string in custom data is what names it.
		CompoundTag marker = new CompoundTag();
		marker.putString(CheeseGolems.MARKER_KEY, "cheese");
		feet.set(DataComponents.CUSTOM_DATA, CustomData.of(marker));
		assertEquals(Kind.CHEESE, CheeseGolems.kindOf(feet));
		assertNull(CheeseGolems.kindOf(ItemStack.EMPTY));
	}

	@Test
	void eachKindHealsWithItsOwnItemAndRollsWithinItsRange() {
		assertTrue(Kind.CHEESE.heals(new ItemStack(IxsavanContent.CHEESE_INGOT)));
		assertFalse(Kind.CHEESE.heals(new ItemStack(IxsavanContent.SHARP_CHEDDAR)));
		assertTrue(Kind.SHARP_CHEDDAR.heals(new ItemStack(IxsavanContent.SHARP_CHEDDAR)));

		// With seed 7 and 1000 rolls, both 5 and 15 come up, so the range for CHEESE is expected
		// to include both of its bounds.
		RandomSource random = RandomSource.create(7);
		float low = Float.MAX_VALUE, high = -Float.MAX_VALUE;
		for (int i = 0; i < 1000; i++) {
			float damage = Kind.CHEESE.rollDamage(random);
			low = Math.min(low, damage);
			high = Math.max(high, damage);
		}
		assertEquals(5, low);
		assertEquals(15, high);
	}

	private static Entity golem(String tag) {
		Entity golem = new Entity() {
		};
		golem.addTag(tag);
		return golem;
	}
}
