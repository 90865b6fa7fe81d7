package net.zenviria.gori_guns.mixins;

import net.zenviria.gori_guns.handler.GunScopeHandler;
import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** Holds back the game's attack on a press, so GunScopeHandler tells a tap from a hold. */
@Mixin(Minecraft.class)
public abstract class MinecraftAttackSuppressMixin {
    @Inject(method = "startAttack", at = @At("HEAD"), cancellable = true)
    private void gori_guns$suppressAttack(CallbackInfoReturnable<Boolean> cir) {
        if (GunScopeHandler.shouldSuppressAttack()) cir.setReturnValue(false);
    }
}
