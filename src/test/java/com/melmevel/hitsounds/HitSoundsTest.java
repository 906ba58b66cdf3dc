/*
 * Exercises the mod end to end through HitSoundsExample: a temporary game folder holds the config
 * file, and each test rewrites that file, reruns the client entrypoint, feeds action lines and
 * checks what was printed, saved or played. One example, and so one client with its current
 * screen, is shared by every test, while mod state is reset only through the config file and
 * CONFIG. The chooser test drives a real Swing dialog, and the OpenAL test reads a private field
 * of CustomOggPlayer by reflection.
 */
package com.melmevel.hitsounds;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.melmevel.hitsounds.SwidgetsHitSoundsClient.CONFIG;

import com.terraformersmc.modmenu.api.ModMenuApi;

import host.HitSoundsExample;

import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_310;
import net.minecraft.class_437;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;
import org.lwjgl.openal.AL10;

class HitSoundsTest {
	@TempDir
	static Path gameDir;
	private static Path configFile;
	/**
	 * Shared by all tests, so a screen left open by one test is still current in the next.
	 */
	private static HitSoundsExample example;

	// The game dir is set before the mod's config class loads, since it reads the folder once.
	@BeforeAll
	static void startGame() throws Exception {
		System.setProperty("fabric.gameDir", gameDir.toString());
		// Read after the property is set, so it lies under the temporary folder.
		configFile = FabricLoader.getInstance().getConfigDir().resolve("swidgets-hit-sounds.json");
		// Its constructor makes the client that class_310.method_1551 returns and runs the client
		// entrypoint a first time.
		example = new HitSoundsExample();
	}

	// Each test starts the mod anew from a broken settings file.
	@BeforeEach
	void startMod() throws Exception {
		// The defaults test shows this leaves every test on the default settings, written back to
		// the file.
		start("{");
	}

	/**
	 * Each call builds a new entrypoint instance, which reads the file just written.
	 */
	private static void start(String json) throws Exception {
		Files.writeString(configFile, json);
		HitSoundsExample.entrypoint("client", ClientModInitializer.class).onInitializeClient();
	}

	/**
	 * Returns everything printed while the lines ran; System.out is restored in finally even if a
	 * line throws.
	 */
	private static String run(String... lines) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			for (String line : lines) {
				example.run(line);
			}
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/**
	 * Path.of needs a file URI, so the resource must sit on disk rather than inside a jar.
	 */
	private static Path hitOgg() throws Exception {
		return Path.of(HitSoundsTest.class.getResource("/hit.ogg").toURI());
	}

	@Test
	void startFallsBackToDefaultsAndWritesThemBack() throws Exception {
		String defaults = "{\n  \"option\": \"STRONG\",\n  \"selectedCustomSound\": \"\",\n  \"customSounds\": []\n}";
		assertEquals(defaults, Files.readString(configFile));
		assertTrue(Files.isDirectory(CONFIG.customSoundsDir()));
		CONFIG.setOption(HitSoundOption.WEAK);
		// An empty file must reset WEAK, held in memory, to STRONG rather than keep it.
		start("");
		assertEquals(HitSoundOption.STRONG, CONFIG.option());
		assertEquals(defaults, Files.readString(configFile));
	}

	@Test
	void modMenuOpensTheScreenAndDoneReturnsToTheParent() throws Exception {
		class_437 parent = new SwidgetsHitSoundsScreen(null);
		class_310 client = class_310.method_1551();
		client.method_1507(HitSoundsExample.entrypoint("modmenu", ModMenuApi.class).getModConfigScreenFactory().create(parent));
		// Button 3 is Done; it must show the given parent again instead of clearing the screen.
		run("click 3");
		assertSame(parent, client.field_1755);
	}

	@Test
	void optionButtonCyclesWrapsAndSavesTheChoice() throws Exception {
		run("open");
		// Starting from the default STRONG, these eight clicks pass every option once and wrap
		// back to STRONG.
		for (String name : List.of("CRIT", "KNOCKBACK", "SWEEP", "NO_DAMAGE", "CUSTOM", "OFF", "WEAK", "STRONG")) {
			assertTrue(run("click 0").contains("[0] Melmevel's Hit Sounds: " + HitSoundOption.valueOf(name).text().getString()));
			assertTrue(Files.readString(configFile).contains("\"option\": \"" + name + "\""));
		}
	}

	@Test
	void customButtonCyclesTheSavedSoundsAndSwitchesToCustom() throws Exception {
		start("{\"customSounds\": [\"a.ogg\", \"b.ogg\"]}");
		run("open");
		// With two saved sounds, the third click wraps back to a.ogg.
		for (String name : List.of("a.ogg", "b.ogg", "a.ogg")) {
			assertTrue(run("click 1").contains("[1] Custom Hit Sound: " + name));
		}
		assertEquals(HitSoundOption.CUSTOM, CONFIG.option());
	}

	@Test
	@Timeout(60)
	void chooserSavesACleanedNumberedCopyAndRefusesOtherFiles(@TempDir Path dir) throws Exception {
		// The space and the exclamation mark must each become an underscore in the saved name.
		Path ogg = Files.copy(hitOgg(), dir.resolve("my hit!.ogg"));
		run("open");
		assertTrue(choose(ogg).contains("Saved my_hit_.ogg"));
		// Importing the same name again adds -2 before the extension instead of overwriting.
		assertTrue(choose(ogg).contains("Saved my_hit_-2.ogg"));
		assertEquals(Files.size(ogg), Files.size(CONFIG.customSoundsDir().resolve("my_hit_-2.ogg")));
		assertTrue(choose(Files.writeString(dir.resolve("notes.txt"), "")).contains("Only .ogg files can be used."));
	}

	// Presses "Choose .ogg", approves the dialog with the file, and renders once the choice is back.
	private static String choose(Path file) throws Exception {
		// The dialog can show after the click returns, so the loop polls every 50 ms until a
		// visible JDialog exists; the caller's timeout ends the wait if none does.
		run("click 2");
		JFileChooser chooser = null;
		while (chooser == null) {
			Thread.sleep(50);
			for (Window window : Window.getWindows()) {
				if (window.isShowing() && window instanceof JDialog dialog) {
					// JFileChooser's own dialog puts the chooser first in its content pane.
					chooser = (JFileChooser) dialog.getContentPane().getComponent(0);
				}
			}
		}
		JFileChooser shown = chooser;
		// The chooser is changed on the Swing event thread, and this waits until approval is done.
		SwingUtilities.invokeAndWait(() -> {
			shown.setSelectedFile(file.toFile());
			shown.approveSelection();
		});
		String screen;
		do {
			Thread.sleep(50);
			// Each run first runs the client's queued tasks, so the choice is handled once its
			// result has been queued.
			screen = run("render");
		} while (screen.contains("Opening file picker..."));
		return screen;
	}

	@Test
	void hitWithSwordAxeOrHandOnLivingTargetPlaysTheChosenSound() {
		String strong = "Playing sound minecraft:entity.player.attack.strong";
		for (String item : List.of("diamond_sword", "iron_axe", "empty")) {
			assertTrue(run("attack " + item + " zombie").contains(strong));
		}
		// A stick, and a plain class_1297 target rather than a living one, must give no sound at
		// all.
		assertFalse(run("attack stick zombie", "attack diamond_sword boat").contains("sound"));
		CONFIG.setOption(HitSoundOption.OFF);
		assertFalse(run("attack diamond_sword zombie").contains("sound"));
	}

	@Test
	void customHitPlaysTheSelectedOggThroughOpenAl() throws Exception {
		CONFIG.importCustomSound(hitOgg());
		// An empty hand on a zombie must now start the imported file on an OpenAL source.
		run("attack empty zombie");
		// The source id lives in a private static field, so it is read by reflection.
		Field lastSource = CustomOggPlayer.class.getDeclaredField("lastSource");
		lastSource.setAccessible(true);
		int source = lastSource.getInt(null);
		assertEquals(AL10.AL_PLAYING, AL10.alGetSourcei(source, AL10.AL_SOURCE_STATE));
		// One second of 8 kHz mono 16-bit samples.
		assertEquals(16000, AL10.alGetBufferi(AL10.alGetSourcei(source, AL10.AL_BUFFER), AL10.AL_SIZE));
	}

	@Test
	void filterBlocksVanillaAttackSoundsUnlessOffAndLetsTheModsOwnThrough() {
		// After a stick hit, the game's weak attack sound is still played and printed last.
		assertTrue(run("attack stick zombie", "sound entity.player.attack.weak").endsWith("Playing sound minecraft:entity.player.attack.weak\n"));
		assertTrue(run("sound entity.generic.hurt").startsWith("Playing sound"));
		String played = run("attack empty zombie", "sound entity.player.attack.strong");
		// The mod's own strong sound plays, then the same id arriving from the game is blocked.
		assertTrue(played.contains("Playing sound minecraft:entity.player.attack.strong\nBlocked sound minecraft:entity.player.attack.strong"));
		assertEquals("Blocked sound minecraft:entity.player.attack.weak\n", run("sound entity.player.attack.weak"));
		CONFIG.setOption(HitSoundOption.OFF);
		assertTrue(run("sound entity.player.attack.weak").startsWith("Playing sound"));
	}

	@Test
	void configRefusesNamesLeavingTheCustomFolderAndDropsOtherFiles() throws Exception {
		// A name reaching out with .. gets no selected path but stays listed; notes.txt is not
		// .ogg, so it is dropped and absent from the rewritten file.
		start("{\"selectedCustomSound\": \"../x.ogg\", \"customSounds\": [\"../x.ogg\", \"notes.txt\"]}");
		assertNull(CONFIG.selectedCustomSoundPath());
		assertEquals(List.of("../x.ogg"), CONFIG.customSounds());
		assertFalse(Files.readString(configFile).contains("notes.txt"));
	}
}
