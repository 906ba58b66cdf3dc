// Stand-in for Minecraft's MutableText.
package net.minecraft;

public class class_5250 implements class_2561 {
	private String string;

	class_5250(String string) {
		this.string = string;
	}

	/**
	 * Joins plain strings; the game's MutableText keeps the appended text as a styled sibling.
	 */
	public class_5250 method_10852(class_2561 text) {
		this.string += text.getString();
		return this;
	}

	@Override
	public String getString() {
		return this.string;
	}
}
