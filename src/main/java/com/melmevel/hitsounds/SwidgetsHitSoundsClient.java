/*
 * Entry point that holds the single shared HitSoundConfig and loads it from disk when the client
 * initializes.
 */
package com.melmevel.hitsounds;

import net.fabricmc.api.ClientModInitializer;

public final class SwidgetsHitSoundsClient implements ClientModInitializer {
	public static final String MOD_ID = "swidgets_hit_sounds";
	public static final HitSoundConfig CONFIG = new HitSoundConfig();

	@Override
	public void onInitializeClient() {
		CONFIG.load();
	}
}
