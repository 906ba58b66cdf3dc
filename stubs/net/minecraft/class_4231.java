// Stand-in for Minecraft's StaticSound.
package net.minecraft;

import java.nio.ByteBuffer;
import java.util.OptionalInt;

import javax.sound.sampled.AudioFormat;

import org.lwjgl.openal.AL10;

public class class_4231 {
	private final ByteBuffer samples;
	private final AudioFormat format;

	public class_4231(ByteBuffer samples, AudioFormat format) {
		this.samples = samples;
		this.format = format;
	}

	/**
	 * A new buffer each call; the game's StaticSound makes one once and reuses it.
	 */
	public OptionalInt method_19688() {
		int buffer = AL10.alGenBuffers();
		int format = this.format.getChannels() == 1 ? AL10.AL_FORMAT_MONO16 : AL10.AL_FORMAT_STEREO16;
		AL10.alBufferData(buffer, format, this.samples, (int) this.format.getSampleRate());
		if (AL10.alGetError() == AL10.AL_NO_ERROR) {
			return OptionalInt.of(buffer);
		}
		AL10.alDeleteBuffers(buffer);
		return OptionalInt.empty();
	}
}
