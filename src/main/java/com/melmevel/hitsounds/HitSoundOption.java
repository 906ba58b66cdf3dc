/*
 * Lists the hit sound choices in the order the settings screen cycles through them, each with a
 * display label and a class_3414 sound. OFF and CUSTOM carry no sound, and next wraps from CUSTOM
 * back to OFF.
 */
package com.melmevel.hitsounds;

import net.minecraft.class_2561;
import net.minecraft.class_3414;
import net.minecraft.class_3417;

public enum HitSoundOption {
	OFF("Off", null),
	WEAK("Weak Attack", class_3417.field_14625),
	STRONG("Strong Attack", class_3417.field_14840),
	CRIT("Critical Hit", class_3417.field_15016),
	KNOCKBACK("Knockback", class_3417.field_14999),
	SWEEP("Sweep Attack", class_3417.field_14706),
	NO_DAMAGE("No Damage", class_3417.field_14914),
	CUSTOM("Custom Hit Sound", null);

	private final String label;
	private final class_3414 soundEvent;

	HitSoundOption(String label, class_3414 soundEvent) {
		this.label = label;
		this.soundEvent = soundEvent;
	}

	public class_2561 text() {
		return class_2561.method_43470(this.label);
	}

	public class_3414 soundEvent() {
		return this.soundEvent;
	}

	public HitSoundOption next() {
		HitSoundOption[] values = values();
		return values[(this.ordinal() + 1) % values.length];
	}
}
