// Stand-in for the player model.
package net.minecraft.client.model;

import net.minecraft.world.entity.LivingEntity;

public class PlayerModel<T extends LivingEntity> {
    public final ModelPart head = new ModelPart(), rightArm = new ModelPart(), leftArm = new ModelPart();
    public final ModelPart rightSleeve = new ModelPart(), leftSleeve = new ModelPart();

    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
                          float headPitch) {
        // Zeroes the arm angles and ignores its arguments, unlike the game.
        rightArm.xRot = rightArm.yRot = leftArm.xRot = leftArm.yRot = 0;
    }
}
