/*
 * Puts VanillaAttackSoundFilter in front of class_1144's method_4873: every sound is checked at
 * the head of the play call.
 */
package com.melmevel.hitsounds.mixin;

import com.melmevel.hitsounds.VanillaAttackSoundFilter;

import net.minecraft.class_1113;
import net.minecraft.class_1144;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1144.class)
public abstract class SoundManagerMixin {
	@Inject(method = "method_4873(Lnet/minecraft/class_1113;)V", at = @At("HEAD"), cancellable = true)
	private void swidgetsHitSounds$onPlay(class_1113 sound, CallbackInfo info) {
		if (VanillaAttackSoundFilter.shouldBlock(sound)) {
			// Cancelling at HEAD returns from method_4873 at once, so a blocked sound never
			// reaches the manager's own playback code.
			info.cancel();
		}
	}
}
