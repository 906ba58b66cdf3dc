// Stand-in for Minecraft's Screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
	protected final class_2561 field_22785;
	public int field_22789;
	public int field_22790;
	protected class_327 field_22793;
	private final List<class_364> children = new ArrayList<>();

	protected class_437(class_2561 title) {
		this.field_22785 = title;
	}

	protected void method_25426() {
	}

	public void method_25419() {
		class_310.method_1551().method_1507(null);
	}

	/**
	 * Draws nothing; the game's Screen renders its drawable children here.
	 */
	public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
	}

	protected <T extends class_364> T method_37063(T child) {
		this.children.add(child);
		return child;
	}

	protected void method_41843() {
		this.children.clear();
		this.method_25426();
	}

	public void method_25423(class_310 client, int width, int height) {
		this.field_22793 = client.field_1772;
		this.field_22789 = width;
		this.field_22790 = height;
		this.method_41843();
	}

	public List<? extends class_364> method_25396() {
		return this.children;
	}
}
