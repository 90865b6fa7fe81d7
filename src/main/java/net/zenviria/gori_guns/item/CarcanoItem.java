/*
 * Passes its properties straight to Item and adds no behaviour.
 */
package net.zenviria.gori_guns.item;

import net.minecraft.world.item.Item;

public class CarcanoItem extends Item {
    public CarcanoItem(Properties properties) {
        super(properties);
    }
}
