package net.zenviria.gori_guns.mixins;

import net.zenviria.gori_guns.registry.GoriGunsItems;
import net.minecraft.client.model.AnimationUtils;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** Adopta la pose de ballesta también con el Henry, la Thompson, el Springfield, el Carcano y la Double Shot. */
@Mixin(PlayerModel.class)
public abstract class PlayerModelCrossbowPoseMixin {
    /**
     * Runs at TAIL so the crossbow pose overwrites the arm rotations vanilla already set.
     */
    @Inject(method = "setupAnim", at = @At("TAIL"))
    private void gori_guns$crossbowHoldPose(LivingEntity entity, float limbSwing, float limbSwingAmount,
                                            float ageInTicks, float netHeadYaw, float headPitch, CallbackInfo ci) {
        if (!(entity instanceof Player player)) return;
        // A swinging player keeps the vanilla swing animation.
        if (player.swinging) return;

        boolean mainHolds = gori_guns$isCrossbowAimGun(player.getMainHandItem());
        boolean offHolds = gori_guns$isCrossbowAimGun(player.getOffhandItem());
        if (!mainHolds && !offHolds) return;

        PlayerModel<?> model = (PlayerModel<?>) (Object) this;
        // When both hands hold a listed gun, the main hand decides the arm.
        // A gun in the off hand is held by the arm opposite the main arm.
        boolean holdingArmIsRight = mainHolds
                ? player.getMainArm() == HumanoidArm.RIGHT
                : player.getMainArm() != HumanoidArm.RIGHT;
        AnimationUtils.animateCrossbowHold(model.rightArm, model.leftArm, model.head, holdingArmIsRight);

        // Sleeves are copied after posing; otherwise the outer layer keeps the earlier arm
        // rotations.
        model.rightSleeve.copyFrom(model.rightArm);
        model.leftSleeve.copyFrom(model.leftArm);
    }

    private static boolean gori_guns$isCrossbowAimGun(ItemStack stack) {
        // An empty stack never matches any gun.
        if (stack.isEmpty()) return false;
        return stack.is(GoriGunsItems.HENRY_RIFLE)
                || stack.is(GoriGunsItems.THOMPSON)
                || stack.is(GoriGunsItems.SPRINGFIELD_RIFLE)
                || stack.is(GoriGunsItems.CARCANO)
                || stack.is(GoriGunsItems.DOUBLE_SHOT);
    }
}
