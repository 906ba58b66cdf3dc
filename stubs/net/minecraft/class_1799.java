// Stand-in for Minecraft's ItemStack: no item is the empty stack.
package net.minecraft;

public final class class_1799 {
	private final class_1792 item;

	public class_1799(class_1792 item) {
		this.item = item;
	}

	public boolean method_7960() {
		return this.item == null;
	}

	public class_1792 method_7909() {
		return this.item;
	}
}
