package ixsavan.client;

import ixsavan.CheeseGolems;

import net.minecraft.client.renderer.item.ItemStackRenderState;

/** Render state carried by a cheese golem, implemented by {@code IronGolemRenderStateMixin}. */
public interface CheeseGolemRenderState {
    /**
     * Null until ixsavan$setKind has been called on this state.
     */
    CheeseGolems.Kind ixsavan$kind();

    void ixsavan$setKind(CheeseGolems.Kind kind);

    /**
     * Always the same instance, so callers update it in place.
     */
    ItemStackRenderState ixsavan$heldItem();
}
