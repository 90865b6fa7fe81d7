package net.zenviria.gori_guns.mixins;

import net.zenviria.gori_guns.handler.GunScopeHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Activa la mira del Carcano en {@code Player.isScoping()} para el jugador local
 * en primera persona. Si este jugador no es el controlado localmente, delegamos
 * al original.
 */
@Mixin(Player.class)
public abstract class PlayerCarcanoScopeMixin {
    @Inject(method = "isScoping", at = @At("HEAD"), cancellable = true)
    private void gori_guns$carcanoScope(CallbackInfoReturnable<Boolean> cir) {
        Player self = (Player) (Object) this;
        Minecraft mc = Minecraft.getInstance();
        // The scope flag is static and client-wide, so only the locally controlled player may use
        // it; other players fall through to vanilla.
        if (mc == null || mc.player != self) return;

        if (!GunScopeHandler.isScopeActive()) return;
        // In third person the original result is kept.
        if (!mc.options.getCameraType().isFirstPerson()) return;
        cir.setReturnValue(true);
    }
}
