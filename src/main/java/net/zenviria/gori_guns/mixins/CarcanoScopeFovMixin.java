/*
 * Replaces the player's field-of-view modifier with a fixed 0.1 whenever the player is scoping and
 * the camera is first person; otherwise the vanilla calculation runs.
 */
package net.zenviria.gori_guns.mixins;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Aplica el FOV de la mira del Carcano en primera persona. */
@Mixin(AbstractClientPlayer.class)
public abstract class CarcanoScopeFovMixin {
    @Inject(method = "getFieldOfViewModifier", at = @At("HEAD"), cancellable = true)
    private void gori_guns$carcanoScopeFov(CallbackInfoReturnable<Float> cir) {
        AbstractClientPlayer self = (AbstractClientPlayer) (Object) this;
        // Any scoping counts, including the true that the player mixin reports while the Carcano
        // scope is up.
        if (!self.isScoping()) return;
        if (!Minecraft.getInstance().options.getCameraType().isFirstPerson()) return;
        cir.setReturnValue(0.1F);
    }
}
