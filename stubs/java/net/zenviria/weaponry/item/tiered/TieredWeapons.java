// Replacement for the other mod's TieredWeapons.
package net.zenviria.weaponry.item.tiered;

import net.minecraft.world.item.Item;

public class TieredWeapons {
    public static Item simpleItem(int durability, int enchantmentValue, boolean fireResistant) {
        Item.Properties properties = new Item.Properties().durability(durability);
        if (fireResistant) properties.fireResistant();
        return new Item(properties) {
            public int getEnchantmentValue() { return enchantmentValue; }
        };
    }
}
