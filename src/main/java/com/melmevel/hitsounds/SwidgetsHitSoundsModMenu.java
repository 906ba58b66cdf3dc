/*
 * Gives Mod Menu a settings-screen factory; each call builds a new SwidgetsHitSoundsScreen around
 * the parent screen Mod Menu passes.
 */
package com.melmevel.hitsounds;

import com.terraformersmc.modmenu.api.ConfigScreenFactory;
import com.terraformersmc.modmenu.api.ModMenuApi;

public final class SwidgetsHitSoundsModMenu implements ModMenuApi {
	@Override
	public ConfigScreenFactory<?> getModConfigScreenFactory() {
		return SwidgetsHitSoundsScreen::new;
	}
}
