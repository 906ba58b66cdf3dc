package com.melmevel.hitsounds;

import java.util.Set;

import net.minecraft.class_1113;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public final class VanillaAttackSoundFilter {
	private static final Set<class_2960> ATTACK_SOUNDS = Set.of(
		class_2960.method_60656("entity.player.attack.crit"),
		class_2960.method_60656("entity.player.attack.knockback"),
		class_2960.method_60656("entity.player.attack.nodamage"),
		class_2960.method_60656("entity.player.attack.strong"),
		class_2960.method_60656("entity.player.attack.sweep"),
		class_2960.method_60656("entity.player.attack.weak")
	);

	// Number of upcoming attack sounds played by this mod itself that must not be blocked.
	private static int allowedModSounds;

	private VanillaAttackSoundFilter() {
	}

	public static void allowNextModSound() {
		// Each call lets exactly one later matching attack sound pass the filter.
		allowedModSounds++;
	}

	public static boolean shouldBlock(class_1113 instance) {
		if (instance == null || !ATTACK_SOUNDS.contains(instance.method_4775())) {
			return false;
		}

		// Sounds the mod plays itself use up one allowance and are never blocked.
		if (allowedModSounds > 0) {
			allowedModSounds--;
			return false;
		}

		// Vanilla attack sounds are blocked for every option except OFF, and only while the held
		// stack is one that HitSoundPlayer plays its own sound for.
		class_310 client = class_310.method_1551();
		return SwidgetsHitSoundsClient.CONFIG.option() != HitSoundOption.OFF && client.field_1724 != null && HitSoundPlayer.isAllowedWeapon(client.field_1724.method_6047());
	}
}
