/*
 * Handles a hit on target by playing nothing for OFF, the custom file for CUSTOM, or the option's
 * class_3414 through client.field_1724.method_5783. Before a built-in sound plays, it raises
 * VanillaAttackSoundFilter's allowance so that the filter lets this sound through instead of
 * blocking it.
 */
package com.melmevel.hitsounds;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_310;
import net.minecraft.class_7923;

public final class HitSoundPlayer {
	private HitSoundPlayer() {
	}

	public static void playForHit(class_1297 target) {
		class_310 client = class_310.method_1551();
		// Hits count only when a player exists, the target is a living entity, and the held stack
		// passes isAllowedWeapon.
		if (client.field_1724 == null || !(target instanceof class_1309) || !isAllowedWeapon(client.field_1724.method_6047())) {
			return;
		}

		HitSoundOption option = SwidgetsHitSoundsClient.CONFIG.option();
		if (option == HitSoundOption.OFF) {
			return;
		}

		if (option == HitSoundOption.CUSTOM) {
			CustomOggPlayer.playSelected();
			return;
		}

		if (option.soundEvent() != null) {
			VanillaAttackSoundFilter.allowNextModSound();
			client.field_1724.method_5783(option.soundEvent(), 1.0f, 1.0f);
		}
	}

	/**
	 * An empty hand counts as allowed; otherwise the item must be a class_1743 or have an id path
	 * from class_7923.field_41178 ending in _sword, so diamond_sword qualifies.
	 */
	static boolean isAllowedWeapon(class_1799 stack) {
		if (stack.method_7960()) {
			return true;
		}

		class_1792 item = stack.method_7909();
		String itemId = class_7923.field_41178.method_10221(item).method_12832();
		return item instanceof class_1743 || itemId.endsWith("_sword");
	}
}
