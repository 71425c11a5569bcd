// Stands in for Minecraft's item render state.
package net.minecraft.client.renderer.item;

public class ItemStackRenderState {
}
