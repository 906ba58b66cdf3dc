// Plays the host for the mod: Fabric Loader, Mod Menu, the woven mixins and the player, one action a line.
package host;

import com.google.gson.JsonParser;
import com.melmevel.hitsounds.HitSoundPlayer;
import com.melmevel.hitsounds.VanillaAttackSoundFilter;
import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1113;
import net.minecraft.class_1144;
import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_364;
import net.minecraft.class_4185;
import net.minecraft.class_746;
import net.minecraft.class_7923;

public final class HitSoundsExample {
	private final class_310 client = new class_310(new class_1144() {
		// Stands in for the SoundManager mixin, so every sound passes the filter first.
		@Override
		public void method_4873(class_1113 sound) {
			if (VanillaAttackSoundFilter.shouldBlock(sound)) {
				System.out.println("Blocked sound " + sound.method_4775());
			} else {
				super.method_4873(sound);
			}
		}
	});
	private final Map<String, class_1792> items = new HashMap<>();
	private final ConfigScreenFactory<?> screenFactory;

	public HitSoundsExample() throws IOException, ReflectiveOperationException {
		entrypoint("client", ClientModInitializer.class).onInitializeClient();
		this.screenFactory = entrypoint("modmenu", ModMenuApi.class).getModConfigScreenFactory();
	}

	// Creates the class that the mod's manifest names for an entrypoint, as Fabric Loader does.
	public static <T> T entrypoint(String name, Class<T> type) throws IOException, ReflectiveOperationException {
		try (InputStreamReader manifest = new InputStreamReader(HitSoundsExample.class.getResourceAsStream("/fabric.mod.json"))) {
			String className = JsonParser.parseReader(manifest).getAsJsonObject().getAsJsonObject("entrypoints").getAsJsonArray(name).get(0).getAsString();
			return type.cast(Class.forName(className).getDeclaredConstructor().newInstance());
		}
	}

	public void run(String line) {
		String[] words = line.trim().split(" +");
		// Tasks queued while the line was awaited, such as a chosen file, run first, as the next
		// frame would have run them.
		this.client.runTasks();
		switch (words[0]) {
			case "open" -> this.client.method_1507(this.screenFactory.create(null));
			case "click" -> ((class_4185) this.client.field_1755.method_25396().get(Integer.parseInt(words[1]))).method_25306();
			case "render" -> this.client.field_1755.method_25394(new class_332(), 0, 0, 0);
			case "attack" -> this.attack(words[1], words[2]);
			case "sound" -> this.client.method_1483().method_4873(() -> class_2960.method_60656(words[1]));
			default -> System.out.println("Unknown action: " + line);
		}
		this.client.runTasks();
		// Done closes a screen that has no parent, so none may be left to list.
		if (words[0].matches("open|click") && this.client.field_1755 != null) {
			List<? extends class_364> buttons = this.client.field_1755.method_25396();
			for (int i = 0; i < buttons.size(); i++) {
				System.out.println("[" + i + "] " + ((class_4185) buttons.get(i)).method_25369().getString());
			}
		}
	}

	private void attack(String item, String target) {
		// Each item id is registered once. Ids ending in _axe are axe items.
		class_1792 held = item.equals("empty") ? null : this.items.computeIfAbsent(item, id -> class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), id.endsWith("_axe") ? new class_1743() : new class_1792()));
		this.client.field_1724 = new class_746(new class_1799(held));
		System.out.println("Hit " + target + " holding " + item);
		// Stands in for the attack mixin, which runs at the head of attackEntity.
		HitSoundPlayer.playForHit(target.equals("zombie") ? new class_1309(new class_1799(null)) {
		} : new class_1297());
	}

	public static void main(String[] args) throws Exception {
		HitSoundsExample example = new HitSoundsExample();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line = input.readLine(); line != null && !line.equals("quit"); line = input.readLine()) {
			example.run(line);
		}
	}
}
