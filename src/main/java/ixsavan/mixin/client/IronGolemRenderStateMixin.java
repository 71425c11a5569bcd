/*
 * Adds a cheese-golem kind and a held-item render state to every iron golem render state, reached
 * by casting the state to CheeseGolemRenderState.
 */
package ixsavan.mixin.client;

import ixsavan.CheeseGolems;
import ixsavan.client.CheeseGolemRenderState;

import net.minecraft.client.renderer.entity.state.IronGolemRenderState;
import net.minecraft.client.renderer.item.ItemStackRenderState;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

/** Adds cheese-golem state to the iron golem's render state. */
@Mixin(IronGolemRenderState.class)
public abstract class IronGolemRenderStateMixin implements CheeseGolemRenderState {
    /**
     * Null until ixsavan$setKind is called.
     */
    @Unique
    private CheeseGolems.Kind ixsavan$kind;

    /**
     * Made once per render state; the getter always returns this same object, so callers fill it
     * in place rather than replacing it.
     */
    @Unique
    private final ItemStackRenderState ixsavan$heldItem = new ItemStackRenderState();

    @Override
    public CheeseGolems.Kind ixsavan$kind() {
        return this.ixsavan$kind;
    }

    @Override
    public void ixsavan$setKind(CheeseGolems.Kind kind) {
        this.ixsavan$kind = kind;
    }

    @Override
    public ItemStackRenderState ixsavan$heldItem() {
        return this.ixsavan$heldItem;
    }
}
