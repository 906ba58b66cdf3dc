// Stand-in for Minecraft's Identifier.
package net.minecraft;

public record class_2960(String namespace, String path) {
	/**
	 * Accepts any path, unlike the game's Identifier, which throws on invalid characters.
	 */
	public static class_2960 method_60656(String path) {
		return new class_2960("minecraft", path);
	}

	public String method_12832() {
		return this.path;
	}

	@Override
	public String toString() {
		return this.namespace + ":" + this.path;
	}
}
