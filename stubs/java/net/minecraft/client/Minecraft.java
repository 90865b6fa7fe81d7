// Stand-in for the game client and its tick.
package net.minecraft.client;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Minecraft {
    private static Minecraft instance;
    public AbstractClientPlayer player = new AbstractClientPlayer();
    public Object screen;
    public final Options options = new Options();
    public final PlayerModel<AbstractClientPlayer> playerModel = new PlayerModel<>();

    {
        instance = this;
    }

    public static Minecraft getInstance() { return instance; }

    /**
     * Only prints and starts a swing; the game's startAttack first checks the crosshair target.
     */
    private boolean startAttack() {
        System.out.println("attack");
        player.swinging = true;
        return true;
    }

    public void tick() {
        if (player != null) player.swinging = false;
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Pre());
        if (player == null) return;
        while (options.keyAttack.consumeClick()) {
            if (screen == null) startAttack();
        }
        player.getCooldowns().tick();
        playerModel.setupAnim(player, 0, 0, 0, 0, 0);
    }
}
