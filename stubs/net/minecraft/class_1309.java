// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public abstract class class_1309 extends class_1297 {
	private final class_1799 mainHandStack;

	protected class_1309(class_1799 mainHandStack) {
		this.mainHandStack = mainHandStack;
	}

	/**
	 * Returns the stack given at construction; the game's LivingEntity reads its current main-hand
	 * slot.
	 */
	public class_1799 method_6047() {
		return this.mainHandStack;
	}
}
