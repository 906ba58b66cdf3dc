// Stand-in for Minecraft's OggAudioStream: stb_vorbis decodes it to 16-bit PCM.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.nio.ShortBuffer;

import javax.sound.sampled.AudioFormat;

import org.lwjgl.stb.STBVorbis;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.libc.LibCStdlib;

public class class_4228 implements class_9672 {
	private final ByteBuffer samples;
	private final AudioFormat format;

	public class_4228(InputStream inputStream) throws IOException {
		// Decodes everything up front; the game's stream decodes chunk by chunk.
		byte[] bytes = inputStream.readAllBytes();
		try (MemoryStack stack = MemoryStack.stackPush()) {
			IntBuffer channels = stack.mallocInt(1);
			IntBuffer rate = stack.mallocInt(1);
			ShortBuffer pcm = STBVorbis.stb_vorbis_decode_memory(ByteBuffer.allocateDirect(bytes.length).put(bytes).flip(), channels, rate);
			if (pcm == null) {
				throw new IOException("Not an Ogg Vorbis stream.");
			}
			this.samples = ByteBuffer.allocateDirect(pcm.remaining() * 2).order(ByteOrder.LITTLE_ENDIAN);
			this.samples.asShortBuffer().put(0, pcm, 0, pcm.remaining());
			LibCStdlib.free(pcm);
			this.format = new AudioFormat(rate.get(0), 16, channels.get(0), true, false);
		}
	}

	@Override
	public ByteBuffer method_59757() {
		return this.samples;
	}

	@Override
	public AudioFormat method_19719() {
		return this.format;
	}

	@Override
	public void close() {
	}
}
