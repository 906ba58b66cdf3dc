// Stand-in for Minecraft's SoundManager: opens OpenAL and prints each sound it plays.
package net.minecraft;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import org.lwjgl.openal.AL;
import org.lwjgl.openal.ALC;
import org.lwjgl.openal.ALC10;

public class class_1144 {
	public class_1144() {
		long device = ALC10.alcOpenDevice((ByteBuffer) null);
		// Without a device no context is made current, so later OpenAL calls fail.
		if (device != 0) {
			ALC10.alcMakeContextCurrent(ALC10.alcCreateContext(device, (IntBuffer) null));
			AL.createCapabilities(ALC.createCapabilities(device));
		}
	}

	public void method_4873(class_1113 sound) {
		System.out.println("Playing sound " + sound.method_4775());
	}
}
