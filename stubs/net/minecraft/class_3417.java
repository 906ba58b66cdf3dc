// Stand-in for Minecraft's SoundEvents.
package net.minecraft;

public class class_3417 {
	public static final class_3414 field_14625 = attack("weak");
	public static final class_3414 field_14840 = attack("strong");
	public static final class_3414 field_15016 = attack("crit");
	public static final class_3414 field_14999 = attack("knockback");
	public static final class_3414 field_14706 = attack("sweep");
	public static final class_3414 field_14914 = attack("nodamage");

	/**
	 * Builds unregistered events; the game registers each in the sound event registry.
	 */
	private static class_3414 attack(String kind) {
		return class_3414.method_47908(class_2960.method_60656("entity.player.attack." + kind));
	}
}
