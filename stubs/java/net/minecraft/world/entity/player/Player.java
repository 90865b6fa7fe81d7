// Stand-in for the game's player.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;

public class Player extends LivingEntity {
    private final ItemCooldowns cooldowns = new ItemCooldowns();

    /**
     * Always false here; the game's player scopes while using a spyglass.
     */
    public boolean isScoping() { return false; }
    public ItemCooldowns getCooldowns() { return cooldowns; }

    public static class ItemCooldowns extends HashMap<Item, Integer> {
        public boolean isOnCooldown(Item item) { return containsKey(item); }
        public void addCooldown(Item item, int ticks) { put(item, ticks); }

        public void tick() {
            replaceAll((item, left) -> left - 1);
            values().removeIf(left -> left <= 0);
        }
    }
}
