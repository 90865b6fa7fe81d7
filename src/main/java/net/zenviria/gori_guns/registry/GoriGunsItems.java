/*
 * Declares every item of the mod in one deferred register keyed by the mod id. Each holder only
 * stores a factory; the item is built when the register, attached to the mod bus by the mod
 * constructor, runs during item registration, so value() must not be called before then. All guns
 * are plain items with durability and fire resistance except the Carcano, which uses its own item
 * class, while the four upgrades come from TieredWeapons.simpleItem.
 */
package net.zenviria.gori_guns.registry;

import net.zenviria.gori_guns.GoriGunsMod;
import net.zenviria.gori_guns.item.CarcanoItem;
import net.zenviria.weaponry.item.tiered.TieredWeapons;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class GoriGunsItems {
    /**
     * Must stay above the holders, since static fields initialize in textual order and every
     * holder below registers through it; each name given becomes the id path, e.g.
     * gori_guns:carcano.
     */
    public static final DeferredRegister<Item> REGISTRY =
            DeferredRegister.create(BuiltInRegistries.ITEM, GoriGunsMod.MODID);

    /**
     * Durability gives each gun its maximum damage: 1661 here and for henry_rifle, carcano,
     * springfield_rifle and thompson, 1561 for the four items from double_shot to wasp_nest, 1461
     * for colt and schofield.
     */
    public static final DeferredHolder<Item, Item> FIRE_LOCK = REGISTRY.register(
            "fire_lock",
            () -> new Item(new Item.Properties().durability(1661).fireResistant())
    );
    public static final DeferredHolder<Item, Item> COLT = REGISTRY.register(
            "colt",
            () -> new Item(new Item.Properties().durability(1461).fireResistant())
    );
    public static final DeferredHolder<Item, Item> SCHOFIELD = REGISTRY.register(
            "schofield",
            () -> new Item(new Item.Properties().durability(1461).fireResistant())
    );
    public static final DeferredHolder<Item, Item> DOUBLE_SHOT = REGISTRY.register(
            "double_shot",
            () -> new Item(new Item.Properties().durability(1561).fireResistant())
    );
    public static final DeferredHolder<Item, Item> SAWED_OFF = REGISTRY.register(
            "sawed_off",
            () -> new Item(new Item.Properties().durability(1561).fireResistant())
    );
    public static final DeferredHolder<Item, Item> THUNDER_BOX = REGISTRY.register(
            "thunder_box",
            () -> new Item(new Item.Properties().durability(1561).fireResistant())
    );
    public static final DeferredHolder<Item, Item> WASP_NEST = REGISTRY.register(
            "wasp_nest",
            () -> new Item(new Item.Properties().durability(1561).fireResistant())
    );
    public static final DeferredHolder<Item, Item> HENRY_RIFLE = REGISTRY.register(
            "henry_rifle",
            () -> new Item(new Item.Properties().durability(1661).fireResistant())
    );
    /**
     * Typed as a holder of Item although it builds a CarcanoItem; the scope handler checks stacks
     * against this holder and reads value() for the cooldown lookup.
     */
    public static final DeferredHolder<Item, Item> CARCANO = REGISTRY.register(
            "carcano",
            () -> new CarcanoItem(new Item.Properties().durability(1661).fireResistant())
    );
    public static final DeferredHolder<Item, Item> SPRINGFIELD_RIFLE = REGISTRY.register(
            "springfield_rifle",
            () -> new Item(new Item.Properties().durability(1661).fireResistant())
    );
    public static final DeferredHolder<Item, Item> THOMPSON = REGISTRY.register(
            "thompson",
            () -> new Item(new Item.Properties().durability(1661).fireResistant())
    );

    // Gun upgrades
    public static final DeferredHolder<Item, Item> NETHERITE_MUZZLE = REGISTRY.register(
            "netherite_muzzle",
            () -> TieredWeapons.simpleItem(2031, 12, true)
    );
    public static final DeferredHolder<Item, Item> NETHERITE_EXTENDED_MAGAZINE = REGISTRY.register(
            "netherite_extended_magazine",
            () -> TieredWeapons.simpleItem(2031, 12, true)
    );
    public static final DeferredHolder<Item, Item> NETHERITE_QUICK_DRAW_MAGAZINE = REGISTRY.register(
            "netherite_quick_draw_magazine",
            () -> TieredWeapons.simpleItem(2031, 12, true)
    );
    public static final DeferredHolder<Item, Item> NETHERITE_CHOKE = REGISTRY.register(
            "netherite_choke",
            () -> TieredWeapons.simpleItem(2031, 12, true)
    );

    private GoriGunsItems() {}
}
