package net.zenviria.gori_guns.mixins;

import net.minecraft.client.Minecraft;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Invoker;

/** Exposes {@link Minecraft#startAttack()} so fast taps can replay the attack. */
@Mixin(Minecraft.class)
public interface MinecraftAttackInvoker {

    /**
     * Mixin supplies the body. The name must match the target method, or applying the mixin fails.
     */
    @Invoker("startAttack")
    boolean gori_guns$invokeStartAttack();
}
