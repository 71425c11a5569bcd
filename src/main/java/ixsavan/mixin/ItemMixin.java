/*
 * Keeps a copy of the cheese gear from before vanilla's finishUsingItem runs, then swaps vanilla's
 * result at return for that copy with added damage, or for an empty stack once the damage reaches
 * the maximum. The two hooks share a per-thread slot, so the HEAD hook must fill it before the
 * RETURN hook of the same call reads it.
 */
package ixsavan.mixin;

import ixsavan.IxsavanContent;

import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Cheese gear is bitten instead of used up: each finished use returns the
 * stack with extra damage (5 for equippable items, 10 otherwise) and only
 * breaks it once the durability runs out. Players with infinite materials
 * are left to vanilla.
 */
@Mixin(Item.class)
public abstract class ItemMixin {
    /**
     * Each thread sees only its own slot, so a use finishing on one thread never reads another
     * thread's copy.
     */
    @Unique
    private static final ThreadLocal<ItemStack> ixsavan$bitten = new ThreadLocal<>();

    @Inject(method = "finishUsingItem", at = @At("HEAD"))
    private void ixsavan$rememberCheeseGear(ItemStack stack, Level level, LivingEntity entity, CallbackInfoReturnable<ItemStack> cir) {
        boolean creative = entity instanceof Player player && player.hasInfiniteMaterials();
        // Null means leave vanilla's result alone. The copy keeps the stack as it was before
        // vanilla's body ran.
        ixsavan$bitten.set(!creative && stack.is(IxsavanContent.CHEESE_GEAR) ? stack.copy() : null);
    }

    @Inject(method = "finishUsingItem", at = @At("RETURN"), cancellable = true)
    private void ixsavan$biteCheeseGear(ItemStack stack, Level level, LivingEntity entity, CallbackInfoReturnable<ItemStack> cir) {
        ItemStack before = ixsavan$bitten.get();
        if (before == null) {
            return;
        }
        // Emptied right away so the slot keeps no stack between calls.
        ixsavan$bitten.set(null);

        int bite = before.has(DataComponents.EQUIPPABLE) ? IxsavanContent.CHEESE_ARMOR_BITE : IxsavanContent.CHEESE_TOOL_BITE;
        int damage = before.getDamageValue() + bite;
        // With a bite of 5, a stack at damage 95 out of 100 reaches 100 and breaks, while one at
        // 90 comes back at 95.
        if (damage >= before.getMaxDamage()) {
            level.playSound(null, entity.getX(), entity.getY(), entity.getZ(), SoundEvents.ITEM_BREAK, SoundSource.PLAYERS, 0.8F, 1.0F);
            cir.setReturnValue(ItemStack.EMPTY);
            return;
        }

        before.setDamageValue(damage);
        cir.setReturnValue(before);
    }
}
