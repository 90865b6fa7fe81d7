// Stand-in for an item stack.
package net.minecraft.world.item;

import net.neoforged.neoforge.registries.DeferredHolder;

public record ItemStack(Item getItem) {
    public static final ItemStack EMPTY = new ItemStack(null);

    /**
     * Only a null item counts as empty here, while the game's stack also treats air or a zero
     * count as empty.
     */
    public boolean isEmpty() { return getItem == null; }
    public boolean is(DeferredHolder<Item, ?> holder) { return holder.value() == getItem; }
}
