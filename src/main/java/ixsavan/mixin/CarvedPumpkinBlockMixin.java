package ixsavan.mixin;

import ixsavan.CheeseGolems;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.CarvedPumpkinBlock;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * After vanilla's golem check, runs the {@code golem/try_build} function at
 * the pumpkin so a cheese golem can be built.
 */
@Mixin(CarvedPumpkinBlock.class)
public abstract class CarvedPumpkinBlockMixin {
    /**
     * TAIL runs after vanilla's own golem check has had its chance at this pumpkin.
     */
    @Inject(method = "trySpawnGolem", at = @At("TAIL"))
    private void ixsavan$tryCheeseGolem(Level level, BlockPos pos, CallbackInfo ci) {
        // Functions run only on the server level, so client-side calls stop here.
        if (!(level instanceof ServerLevel serverLevel)) {
            return;
        }
        // Only if the carved pumpkin is still in place.
        if (!(level.getBlockState(pos).getBlock() instanceof CarvedPumpkinBlock)) {
            return;
        }
        // Aimed at the block center so the function's relative coordinates start at the pumpkin.
        CheeseGolems.runFunction(serverLevel, "golem/try_build", Vec3.atCenterOf(pos));
    }
}
