// Stands in for Fabric Loader's view of one loaded mod.
package net.fabricmc.loader.api;

import net.fabricmc.loader.api.metadata.ModOrigin;

public interface ModContainer {
	ModOrigin getOrigin();
}
