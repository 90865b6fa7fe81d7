// Stand-in for the game's item.
package net.minecraft.world.item;

public class Item {
    public final Properties properties;

    public Item(Properties properties) {
        this.properties = properties;
    }

    public int getEnchantmentValue() { return 0; }

    public static class Properties {
        public int durability;
        public boolean fireResistant;

        /**
         * Only stores it; the game also limits stacks to one.
         */
        public Properties durability(int durability) {
            this.durability = durability;
            return this;
        }

        public Properties fireResistant() {
            fireResistant = true;
            return this;
        }
    }
}
