// Stand-in for Fabric Loader's API: the config folder of the game dir, which is the working directory or the fabric.gameDir property.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> Path.of(System.getProperty("fabric.gameDir", "")).resolve("config").toAbsolutePath().normalize();
	}

	Path getConfigDir();
}
