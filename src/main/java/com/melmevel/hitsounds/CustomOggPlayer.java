/*
 * Plays the configured custom .ogg file straight through OpenAL and keeps at most one source and
 * buffer alive at a time. playSelected checks the configured path and queues playNow through
 * class_310.method_1551().execute. playNow decodes the file, frees the previous source and buffer
 * with stopLast, then binds the new buffer to a fresh source and starts it. The two static handles
 * are shared state, so each new playback cuts off the one before it.
 */
package com.melmevel.hitsounds;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.sound.sampled.AudioFormat;

import net.minecraft.class_310;
import net.minecraft.class_4228;
import net.minecraft.class_4231;
import net.minecraft.class_9672;

import org.lwjgl.openal.AL10;

public final class CustomOggPlayer {
	private static int lastSource;
	private static int lastBuffer;

	private CustomOggPlayer() {
	}

	public static void playSelected() {
		Path soundPath = SwidgetsHitSoundsClient.CONFIG.selectedCustomSoundPath();
		if (soundPath == null || !Files.isRegularFile(soundPath)) {
			return;
		}

		class_310.method_1551().execute(() -> playNow(soundPath));
	}

	private static void playNow(Path soundPath) {
		try (
			InputStream inputStream = Files.newInputStream(soundPath);
			class_9672 stream = new class_4228(inputStream)
		) {
			ByteBuffer audio = stream.method_59757();
			AudioFormat format = stream.method_19719();
			class_4231 sound = new class_4231(audio, format);

			stopLast();
			lastBuffer = sound.method_19688().orElse(0);
			// A zero handle means no buffer was produced, and stopLast has already cleared both
			// fields, so nothing is left to free.
			if (lastBuffer == 0) {
				return;
			}

			lastSource = AL10.alGenSources();
			AL10.alSourcei(lastSource, AL10.AL_BUFFER, lastBuffer);
			AL10.alSourcef(lastSource, AL10.AL_GAIN, 1.0f);
			AL10.alSourcef(lastSource, AL10.AL_PITCH, 1.0f);
			AL10.alSourcePlay(lastSource);
		} catch (IOException | RuntimeException ignored) {
		}
	}

	private static void stopLast() {
		if (lastSource != 0) {
			AL10.alSourceStop(lastSource);
			AL10.alDeleteSources(lastSource);
			lastSource = 0;
		}
		if (lastBuffer != 0) {
			AL10.alDeleteBuffers(lastBuffer);
			lastBuffer = 0;
		}
	}
}
