package ixsavan.mixin;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import ixsavan.IxsavanPackSource;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.server.packs.PackType;
import net.minecraft.server.packs.repository.BuiltInPackSource;
import net.minecraft.server.packs.repository.PackRepository;
import net.minecraft.server.packs.repository.RepositorySource;
import net.minecraft.server.packs.repository.ServerPacksSource;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Mutable;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds {@link IxsavanPackSource} to pack repositories when Fabric API's
 * resource loader is not installed. The final {@code sources} field is
 * replaced through a {@link Mutable} shadow once the constructor returns.
 */
@Mixin(PackRepository.class)
public abstract class PackRepositoryMixin {
    /**
     * Mutable lets the set assigned in the constructor be swapped afterwards.
     */
    @Shadow @Final @Mutable
    private Set<RepositorySource> sources;

    /**
     * At RETURN the constructor has filled sources, which the loop below reads.
     */
    @Inject(method = "<init>", at = @At("RETURN"))
    private void ixsavan$addOwnPack(RepositorySource[] initialSources, CallbackInfo ci) {
        // Skip when Fabric API's resource loader is present.
        if (FabricLoader.getInstance().isModLoaded("fabric-resource-loader-v0")) {
            return;
        }

        // Pick the pack type from the vanilla source this repository was built with.
        PackType type = null;
        // If both vanilla sources are present, the later one in iteration order wins.
        for (RepositorySource source : sources) {
            if (source instanceof ServerPacksSource) {
                type = PackType.SERVER_DATA;
            } else if (source instanceof BuiltInPackSource) {
                type = PackType.CLIENT_RESOURCES;
            }
        }
        // Repositories with neither vanilla source get no extra pack.
        if (type == null) {
            return;
        }

        // LinkedHashSet keeps the existing order and adds the pack last.
        var all = new LinkedHashSet<RepositorySource>(sources);
        all.add(new IxsavanPackSource(type));
        // Wrapped unmodifiable so later code cannot add to the new set.
        sources = Collections.unmodifiableSet(all);
    }
}
