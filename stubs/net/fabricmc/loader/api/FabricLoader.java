// Stand-in for Fabric Loader's API: the game dir is the working directory or fabric.gameDir.
package net.fabricmc.loader.api;

import java.nio.file.Path;

public interface FabricLoader {
	static FabricLoader getInstance() {
		return () -> Path.of(System.getProperty("fabric.gameDir", "")).resolve("config").toAbsolutePath().normalize();
	}

	Path getConfigDir();
}
