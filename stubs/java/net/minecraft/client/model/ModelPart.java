// Stand-in for a model part.
package net.minecraft.client.model;

public class ModelPart {
    public float xRot, yRot, zRot;

    public void copyFrom(ModelPart part) {
        xRot = part.xRot;
        yRot = part.yRot;
        zRot = part.zRot;
    }
}
