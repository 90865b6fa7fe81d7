// Stand-in for the game's crossbow pose.
package net.minecraft.client.model;

public class AnimationUtils {
    public static void animateCrossbowHold(ModelPart rightArm, ModelPart leftArm, ModelPart head, boolean rightHanded) {
        rightArm.xRot = leftArm.xRot = head.xRot - 1.57F;
        rightArm.yRot = head.yRot + (rightHanded ? -0.3F : -0.6F);
        leftArm.yRot = head.yRot + (rightHanded ? 0.6F : 0.3F);
    }
}
