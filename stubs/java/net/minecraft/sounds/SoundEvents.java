// Stand-in for the game's sounds.
package net.minecraft.sounds;

public class SoundEvents {
    public static final String SPYGLASS_USE = "minecraft:item.spyglass.use";
}
