/*
 * Constructed by the loader with the mod event bus, it attaches the item register so every item
 * entry is created at registration.
 */
package net.zenviria.gori_guns;

import net.zenviria.gori_guns.registry.GoriGunsItems;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

@Mod(GoriGunsMod.MODID)
public class GoriGunsMod {
    public static final String MODID = "gori_guns";

    public GoriGunsMod(IEventBus bus, ModContainer container) {
        GoriGunsItems.REGISTRY.register(bus);
    }
}
