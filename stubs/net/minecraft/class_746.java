// Stand-in for Minecraft's ClientPlayerEntity.
package net.minecraft;

public class class_746 extends class_1657 {
	public class_746(class_1799 mainHandStack) {
		super(mainHandStack);
	}

	@Override
	public void method_5783(class_3414 sound, float volume, float pitch) {
		// Ignores volume and pitch, which the game's player passes on.
		class_310.method_1551().method_1483().method_4873(sound::method_14833);
	}
}
