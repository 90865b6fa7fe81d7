// Stand-in for a living entity.
package net.minecraft.world.entity;

import net.minecraft.world.item.ItemStack;

public class LivingEntity {
    public boolean swinging;
    public ItemStack mainHand = ItemStack.EMPTY, offHand = ItemStack.EMPTY;
    public HumanoidArm mainArm = HumanoidArm.RIGHT;

    public ItemStack getMainHandItem() { return mainHand; }
    public ItemStack getOffhandItem() { return offHand; }
    public HumanoidArm getMainArm() { return mainArm; }
    /**
     * Prints the sound id instead of playing it.
     */
    public void playSound(String sound, float volume, float pitch) { System.out.println("sound " + sound); }
}
