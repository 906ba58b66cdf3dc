// Stand-in for Minecraft's OggAudioStream: stb_vorbis decodes the whole stream into 16-bit signed little-endian PCM.
package net.minecraft;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import javax.sound.sampled.AudioFormat;

import org.lwjgl.PointerBuffer;
import org.lwjgl.stb.STBVorbis;
import org.lwjgl.system.MemoryStack;
import org.lwjgl.system.MemoryUtil;
import org.lwjgl.system.libc.LibCStdlib;

public class class_4228 implements class_9672 {
	private final ByteBuffer samples;
	private final AudioFormat format;

	public class_4228(InputStream inputStream) throws IOException {
		byte[] bytes = inputStream.readAllBytes();
		ByteBuffer ogg = ByteBuffer.allocateDirect(bytes.length).put(bytes).flip();
		try (MemoryStack stack = MemoryStack.stackPush()) {
			IntBuffer channels = stack.mallocInt(1);
			IntBuffer rate = stack.mallocInt(1);
			PointerBuffer output = stack.mallocPointer(1);
			int frames = STBVorbis.stb_vorbis_decode_memory(ogg, channels, rate, output);
			if (frames < 0) {
				throw new IOException("Not an Ogg Vorbis stream.");
			}
			ByteBuffer pcm = MemoryUtil.memByteBuffer(output.get(0), frames * channels.get(0) * 2);
			this.samples = ByteBuffer.allocateDirect(pcm.remaining()).order(ByteOrder.LITTLE_ENDIAN).put(pcm).flip();
			LibCStdlib.nfree(output.get(0));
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
