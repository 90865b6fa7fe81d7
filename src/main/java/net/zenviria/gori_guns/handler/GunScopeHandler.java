/*
 * Turns the attack key into two controls for a main-hand Carcano on the client: a short press
 * fires on release, while a press held for HOLD_TICKS ticks raises the scope. Each tick updates
 * three shared static fields, and any failed precondition (no player, an open screen, a
 * non-first-person camera, another item, or the Carcano on cooldown) clears them. The player scope
 * mixin reads the result through isScopeActive.
 */
package net.zenviria.gori_guns.handler;

import net.zenviria.gori_guns.GoriGunsMod;
import net.zenviria.gori_guns.mixins.MinecraftAttackInvoker;
import net.zenviria.gori_guns.registry.GoriGunsItems;
import net.minecraft.client.Minecraft;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ClientTickEvent;

@EventBusSubscriber(modid = GoriGunsMod.MODID, value = Dist.CLIENT)
public class GunScopeHandler {
    private static final int HOLD_TICKS = 6;
    private static int heldTicks;
    private static boolean scopeActive;
    private static boolean tapPending;

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Pre event) {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null || !mc.options.getCameraType().isFirstPerson()) {
            reset();
            return;
        }

        boolean gun = mc.player.getMainHandItem().is(GoriGunsItems.CARCANO);
        boolean down = mc.options.keyAttack.isDown();
        if (!gun) {
            reset();
            return;
        }
        if (mc.player.getCooldowns().isOnCooldown(GoriGunsItems.CARCANO.value())) {
            reset();
            return;
        }

        if (down) {
            heldTicks++;
            // From the sixth consecutive held tick the press counts as a hold: the spyglass sound
            // plays only on the tick the scope turns on, and tapPending is cleared so the later
            // release fires nothing.
            if (heldTicks >= HOLD_TICKS) {
                if (!scopeActive) {
                    mc.player.playSound(SoundEvents.SPYGLASS_USE, 1f, 1f);
                }
                scopeActive = true;
                tapPending = false;
            } else {
                tapPending = true;
            }
        } else {
            // Releasing after one to five held ticks fires one attack through the invoker, then
            // resets.
            if (tapPending) {
                tapPending = false;
                ((MinecraftAttackInvoker) mc).gori_guns$invokeStartAttack();
            }
            reset();
        }
    }

    public static boolean isScopeActive() {
        return scopeActive;
    }

    /**
     * Unlike onClientTick, this ignores the cooldown.
     */
    public static boolean shouldSuppressAttack() {
        Minecraft mc = Minecraft.getInstance();
        if (mc.player == null || mc.screen != null) {
            return false;
        }
        if (!mc.options.getCameraType().isFirstPerson()) {
            return false;
        }
        if (!mc.options.keyAttack.isDown()) {
            return false;
        }
        return mc.player.getMainHandItem().is(GoriGunsItems.CARCANO);
    }

    private static void reset() {
        heldTicks = 0;
        scopeActive = false;
        tapPending = false;
    }
}
