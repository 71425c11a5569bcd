package ixsavan.mixin;

import ixsavan.IxsavanContent;

import net.minecraft.world.item.CreativeModeTab;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Adds the mod's entries to every creative tab whose contents are built,
 * after the tab's own items, into the same output.
 */
@Mixin(CreativeModeTab.class)
public abstract class CreativeModeTabMixin {
    @Redirect(method = "buildContents", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/item/CreativeModeTab$DisplayItemsGenerator;accept(Lnet/minecraft/world/item/CreativeModeTab$Output;)V"))
    private void ixsavan$addOwnEntries(CreativeModeTab.DisplayItemsGenerator generator, CreativeModeTab.Output output) {
        generator.accept(output);
        IxsavanContent.addToCreativeTab((CreativeModeTab) (Object) this, output);
    }
}
