// Stand-in for a player on the client.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public class AbstractClientPlayer extends Player {
    public float getFieldOfViewModifier() { return 1.0F; }
}
