package ixsavan;

import net.fabricmc.api.ModInitializer;

// The mod's start: the host calls it once through the main entrypoint.
public final class Ixsavan implements ModInitializer {
	@Override
	public void onInitialize() {
		IxsavanContent.registerAll();
	}
}
