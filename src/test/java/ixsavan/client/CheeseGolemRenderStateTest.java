/*
 * Checks that every iron golem render state can be cast to CheeseGolemRenderState, starts with no
 * kind, keeps a kind once set and returns the same held item object on each call.
 */
package ixsavan.client;

import static org.junit.jupiter.api.Assertions.*;

import ixsavan.CheeseGolems;

import net.minecraft.client.renderer.entity.state.IronGolemRenderState;

import org.junit.jupiter.api.Test;

class CheeseGolemRenderStateTest {
	@Test
	void everyIronGolemRenderStateCarriesAKindAndOneHeldItem() {
		CheeseGolemRenderState state = assertInstanceOf(CheeseGolemRenderState.class, new IronGolemRenderState());
		assertNull(state.ixsavan$kind());
		state.ixsavan$setKind(CheeseGolems.Kind.SHARP_CHEDDAR);
		assertEquals(CheeseGolems.Kind.SHARP_CHEDDAR, state.ixsavan$kind());
		assertSame(state.ixsavan$heldItem(), state.ixsavan$heldItem());
	}
}
