/*
 * Checks the brewing gate and the arrow and marker helpers, using potion stacks whose custom data
 * carries a potion key.
 */
package ixsavan;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.component.CustomData;

import org.junit.jupiter.api.Test;

class CheesePotionsTest {
	@Test
	void bottlesBrewOnlyIntoTheirAllowedOutputs() {
		ItemStack plain = new ItemStack(Items.POTION);
		// For a plain potion, every listed output is refused except cheese, the only one expected
		// to start from an unmarked bottle.
		for (String output : CheesePotions.ALLOWED_INPUTS.keySet())
			assertEquals(output.equals("cheese"), CheesePotions.brewAllowed(output, plain), output);
		assertTrue(CheesePotions.brewAllowed("cheese_long", bottle("cheese")));
		assertFalse(CheesePotions.brewAllowed("cheese_long", bottle("mouse")));
		// A null output stands for a recipe with no mod result: it may take a plain bottle but not
		// a bottle already keyed as cheese.
		assertTrue(CheesePotions.brewAllowed(null, plain));
		assertFalse(CheesePotions.brewAllowed(null, bottle("cheese")));
		// An output missing from ALLOWED_INPUTS is refused whatever the bottle holds.
		assertFalse(CheesePotions.brewAllowed("brie", plain));
		assertFalse(CheesePotions.brewAllowed("brie", bottle("cheese")));
	}

	@Test
	void finishedArrowsCarryTheirKeyScaleAndModel() {
		ItemStack arrows = new ItemStack(Items.POTION);
		CheesePotions.finishArrows(arrows, "splash_mouse_long");
		assertEquals("splash_mouse_long", CheesePotions.key(arrows));
		assertEquals(1.0F, arrows.get(DataComponents.POTION_DURATION_SCALE));
		assertEquals(CheesePotions.MOUSE_ARROW_MODEL, arrows.get(DataComponents.ITEM_MODEL));
		// A second call on the same stack replaces the model, so cheese keys get the cheese arrow
		// model and mouse keys the mouse one.
		CheesePotions.finishArrows(arrows, "cheese_strong");
		assertEquals(CheesePotions.CHEESE_ARROW_MODEL, arrows.get(DataComponents.ITEM_MODEL));
	}

	@Test
	void imbueMarkerCountsWhateverItsValue() {
		ItemStack stack = new ItemStack(Items.POTION);
		assertFalse(CheesePotions.isCheeseImbue(stack));
		CompoundTag tag = new CompoundTag();
		tag.putInt(CheesePotions.IMBUE_MARK, 0);
		stack.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		assertTrue(CheesePotions.isCheeseImbue(stack));
	}

	private static ItemStack bottle(String key) {
		ItemStack bottle = new ItemStack(Items.POTION);
		CompoundTag tag = new CompoundTag();
		tag.putString(CheesePotions.KEY, key);
		bottle.set(DataComponents.CUSTOM_DATA, CustomData.of(tag));
		return bottle;
	}
}
