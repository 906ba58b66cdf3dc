/*
 * Keeps the mod's settings in a JSON file in the loader's config directory, and imported sounds in
 * a custom subfolder next to it. load reads and sanitizes the file, falls back to defaults on read
 * or parse errors, then writes it back. Every setter changes the shared Data object and calls save
 * at once, so each change is written straight away. Custom sound names are resolved only inside
 * customSoundsDir.
 */
package com.melmevel.hitsounds;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;

import net.fabricmc.loader.api.FabricLoader;

public final class HitSoundConfig {
	private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

	private final Path configPath = FabricLoader.getInstance().getConfigDir().resolve("swidgets-hit-sounds.json");
	private final Path customSoundsDir = FabricLoader.getInstance().getConfigDir().resolve("swidgets-hit-sounds").resolve("custom");
	private Data data = new Data();

	public void load() {
		try {
			Files.createDirectories(this.customSoundsDir);
			if (Files.exists(this.configPath)) {
				try (Reader reader = Files.newBufferedReader(this.configPath)) {
					Data loaded = GSON.fromJson(reader, Data.class);
					// A file holding only null parses to null, so defaults are used; otherwise
					// sanitize repairs missing fields.
					this.data = loaded == null ? new Data() : loaded.sanitize();
				}
			}
		} catch (IOException | JsonSyntaxException ignored) {
			this.data = new Data();
		}

		// Saving even after a successful load creates the file on first run and rewrites it in
		// sanitized, pretty-printed form.
		this.save();
	}

	public void save() {
		try {
			Files.createDirectories(this.configPath.getParent());
			Files.createDirectories(this.customSoundsDir);
			try (Writer writer = Files.newBufferedWriter(this.configPath)) {
				GSON.toJson(this.data.sanitize(), writer);
			}
		} catch (IOException ignored) {
		}
	}

	public HitSoundOption option() {
		return this.data.option;
	}

	public void setOption(HitSoundOption option) {
		this.data.option = option == null ? HitSoundOption.OFF : option;
		this.save();
	}

	public void cycleOption() {
		this.setOption(this.option().next());
	}

	public Path customSoundsDir() {
		return this.customSoundsDir;
	}

	public List<String> customSounds() {
		return List.copyOf(this.data.customSounds);
	}

	public String selectedCustomSound() {
		return this.data.selectedCustomSound;
	}

	public Path selectedCustomSoundPath() {
		if (this.data.selectedCustomSound == null || this.data.selectedCustomSound.isBlank()) {
			return null;
		}
		// normalize plus the startsWith check rejects names such as ../x.ogg that resolve outside
		// the custom folder, returning null for them.
		Path path = this.customSoundsDir.resolve(this.data.selectedCustomSound).normalize();
		return path.startsWith(this.customSoundsDir) ? path : null;
	}

	public boolean hasSelectedCustomSound() {
		Path path = this.selectedCustomSoundPath();
		return path != null && Files.isRegularFile(path);
	}

	public void selectCustomSound(String fileName) {
		// Only names already listed in customSounds can be selected; an unknown name is ignored
		// without saving.
		if (fileName == null || !this.data.customSounds.contains(fileName)) {
			return;
		}

		this.data.selectedCustomSound = fileName;
		this.data.option = HitSoundOption.CUSTOM;
		this.save();
	}

	public void cycleCustomSound() {
		if (this.data.customSounds.isEmpty()) {
			return;
		}

		int current = this.data.customSounds.indexOf(this.data.selectedCustomSound);
		// indexOf gives -1 when the selection is blank or no longer listed, so cycling restarts at
		// the first entry; with three sounds and index 2 selected, (2 + 1) % 3 wraps to 0.
		int next = current < 0 ? 0 : (current + 1) % this.data.customSounds.size();
		this.selectCustomSound(this.data.customSounds.get(next));
	}

	public String importCustomSound(Path source) throws IOException {
		if (source == null || !Files.isRegularFile(source)) {
			throw new IOException("Selected file does not exist.");
		}

		String originalName = source.getFileName().toString();
		if (!originalName.toLowerCase().endsWith(".ogg")) {
			throw new IOException("Only .ogg files can be used.");
		}

		Files.createDirectories(this.customSoundsDir);
		// Each character other than a letter, digit, dot, underscore or hyphen becomes one
		// underscore, so my hit!.ogg turns into my_hit_.ogg and the length is unchanged.
		String cleanName = originalName.replaceAll("[^A-Za-z0-9._-]", "_");
		if (cleanName.isBlank() || cleanName.equals(".ogg")) {
			cleanName = "custom.ogg";
		}

		// The replacement keeps the four-character suffix, so cutting four characters drops it. If
		// hit.ogg exists, the loop tries hit-2.ogg, then hit-3.ogg, until a free name is found.
		String base = cleanName.substring(0, cleanName.length() - 4);
		String fileName = cleanName;
		int duplicate = 2;
		while (Files.exists(this.customSoundsDir.resolve(fileName))) {
			fileName = base + "-" + duplicate + ".ogg";
			duplicate++;
		}

		Files.copy(source, this.customSoundsDir.resolve(fileName), StandardCopyOption.COPY_ATTRIBUTES);
		// The name can already be listed when its file is gone from disk, so the check keeps the
		// list free of duplicates.
		if (!this.data.customSounds.contains(fileName)) {
			this.data.customSounds.add(fileName);
		}
		this.data.selectedCustomSound = fileName;
		this.data.option = HitSoundOption.CUSTOM;
		this.save();
		return fileName;
	}

	private static final class Data {
		private HitSoundOption option = HitSoundOption.STRONG;
		private String selectedCustomSound = "";
		private List<String> customSounds = new ArrayList<>();

		/**
		 * Changes this object in place and returns it: a missing option becomes STRONG, a missing
		 * selection becomes empty, and list entries that are null, blank or lack a .ogg suffix are
		 * dropped.
		 */
		private Data sanitize() {
			if (this.option == null) {
				this.option = HitSoundOption.STRONG;
			}
			if (this.selectedCustomSound == null) {
				this.selectedCustomSound = "";
			}
			if (this.customSounds == null) {
				this.customSounds = new ArrayList<>();
			}
			this.customSounds.removeIf(name -> name == null || name.isBlank() || !name.toLowerCase().endsWith(".ogg"));
			return this;
		}
	}
}
