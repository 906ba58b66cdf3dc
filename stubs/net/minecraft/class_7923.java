// Stand-in for Minecraft's Registries: the item registry.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_7923 {
	public static final class_7922<class_1792> field_41178 = new class_7922<>() {
		private final Map<class_1792, class_2960> ids = new HashMap<>();

		@Override
		public class_2960 method_10221(class_1792 entry) {
			return this.ids.get(entry);
		}

		@Override
		public void add(class_2960 id, class_1792 entry) {
			// Overwrites silently; the game's registry throws on duplicates or once frozen.
			this.ids.put(entry, id);
		}
	};

	private class_7923() {
	}
}
