/*
 * Injects at the head of class_636's method_2918, so HitSoundPlayer.playForHit receives the
 * attacked entity before any of that method's own body runs.
 */
package com.melmevel.hitsounds.mixin;

import com.melmevel.hitsounds.HitSoundPlayer;

import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_636.class)
public abstract class ClientPlayerInteractionManagerMixin {
	/**
	 * HEAD with no cancellable flag: the call is only observed, and the original method always
	 * continues after this hook returns.
	 */
	@Inject(method = "method_2918(Lnet/minecraft/class_1657;Lnet/minecraft/class_1297;)V", at = @At("HEAD"))
	private void swidgetsHitSounds$onAttack(class_1657 player, class_1297 target, CallbackInfo info) {
		HitSoundPlayer.playForHit(target);
	}
}
