// Stand-in for the game's client start, reading commands.
package net.minecraft.client.main;

import static net.minecraft.core.registries.BuiltInRegistries.ITEM;

import java.util.Scanner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.Options.CameraType;
import net.minecraft.client.model.ModelPart;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;
import net.neoforged.neoforge.common.NeoForge;
import net.zenviria.gori_guns.GoriGunsMod;
import net.zenviria.gori_guns.handler.GunScopeHandler;

public class Main {
    private static final String COMMANDS = "items|arm (left|right)|camera (first|third)|screen (open|close)"
            + "|cooldown \\d+|attack (down|up)|tick( \\d+)?|(main|off) (empty|";
    private static int ticks;

    /**
     * Reads one command per line from standard input instead of starting the game.
     */
    public static void main(String[] args) {
        loadMod();
        Minecraft mc = new Minecraft();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) run(mc, in.nextLine());
    }

    public static void loadMod() {
        // Builds the mod directly with a fresh bus and an empty container, where the game's loader
        // constructs mods itself.
        new GoriGunsMod(BusBuilder.builder().build(), new ModContainer());
        NeoForge.EVENT_BUS.register(GunScopeHandler.class);
    }

    public static void run(Minecraft mc, String line) {
        String[] words = line.split(" ");
        String arg = words[words.length - 1];
        if (!line.matches(COMMANDS + String.join("|", ITEM.keySet()) + ")")) {
            System.out.println("unknown command: " + line);
            return;
        }
        ItemStack stack = ITEM.containsKey(arg) ? new ItemStack(ITEM.get(arg)) : ItemStack.EMPTY;
        switch (words[0]) {
            case "items" -> ITEM.forEach((id, item) -> System.out.printf(
                    "%s durability=%d fireResistant=%s enchantmentValue=%d%n",
                    id, item.properties.durability, item.properties.fireResistant, item.getEnchantmentValue()));
            case "main" -> mc.player.mainHand = stack;
            case "off" -> mc.player.offHand = stack;
            case "arm" -> mc.player.mainArm = arg.equals("left") ? HumanoidArm.LEFT : HumanoidArm.RIGHT;
            case "camera" -> mc.options.cameraType = arg.equals("first") ? CameraType.FIRST : CameraType.THIRD;
            case "screen" -> mc.screen = arg.equals("open") ? "screen" : null;
            case "cooldown" -> mc.player.getCooldowns().addCooldown(mc.player.mainHand.getItem(),
                    Integer.parseInt(arg));
            case "attack" -> mc.options.keyAttack.setDown(arg.equals("down"));
            default -> {
                ModelPart right = mc.playerModel.rightArm, left = mc.playerModel.leftArm;
                for (int n = arg.equals("tick") ? 1 : Integer.parseInt(arg); n > 0; n--) {
                    mc.tick();
                    System.out.printf("tick %d fov=%s scoping=%s right=(%.2f, %.2f, %.2f) left=(%.2f, %.2f, %.2f)%n",
                            ++ticks, mc.player.getFieldOfViewModifier(), mc.player.isScoping(),
                            right.xRot, right.yRot, right.zRot, left.xRot, left.yRot, left.zRot);
                }
            }
        }
    }
}
