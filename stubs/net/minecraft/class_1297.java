// Stand-in for Minecraft's Entity: only the client player's sounds are heard.
package net.minecraft;

public class class_1297 {
	public void method_5783(class_3414 sound, float volume, float pitch) {
	}
}
