/*
 * Drives the stub client through Main.run command lines and reads back what it prints: "attack"
 * lines for attacks that reach the game, "sound" lines, and one line per tick with field of view,
 * scoping state and arm angles. Each test gets a fresh client, but the registry, the event bus and
 * the handler's state are static and shared. The cases cover item registration, the Carcano's
 * tap-or-hold attack key, the states that cancel a pending tap or an open scope, and the crossbow
 * pose for listed guns.
 */
package net.zenviria.gori_guns;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.client.player.AbstractClientPlayer;
import net.zenviria.gori_guns.item.CarcanoItem;
import net.zenviria.gori_guns.registry.GoriGunsItems;
import org.junit.jupiter.api.*;

class GoriGunsTest {
    // The right arm tells which arm holds a gun, if any.
    private static final String RIGHT_HOLDS = "right=(-1.57, -0.30", LEFT_HOLDS = "right=(-1.57, -0.60";
    /**
     * The stub model zeroes the arms on every tick, so an unposed right arm prints 0.00.
     */
    private static final String REST = "right=(0.00";
    private Minecraft mc;

    /**
     * Runs once per class because Main.loadMod puts the handler on the static NeoForge bus.
     */
    @BeforeAll
    static void loadMod() {
        Main.loadMod();
    }

    @BeforeEach
    void startClient() {
        // Constructing a client also makes it the one Minecraft.getInstance returns.
        mc = new Minecraft();
        // The handler's state is static: a tick with an empty hand drops what the last test left.
        mc.tick();
    }

    /**
     * Swaps System.out for a buffer while the lines run, then gives back everything they printed.
     */
    private String run(String... lines) {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        for (String line : lines) Main.run(mc, line);
        System.setOut(console);
        return out.toString();
    }

    /**
     * Counts only lines that are exactly "attack", which the stub prints when startAttack runs;
     * the "attack down" and "attack up" commands print nothing.
     */
    private static long attacks(String output) {
        return output.lines().filter("attack"::equals).count();
    }

    @Test
    void loadingTheModRegistersItsItems() {
        String items = run("items");
        // Each group is durability, enchantment value, then the ids sharing them; "1461 0 colt
        // schofield" expects "gori_guns:colt durability=1461 fireResistant=true
        // enchantmentValue=0".
        for (String group : List.of("1661 0 fire_lock henry_rifle carcano springfield_rifle thompson",
                "1461 0 colt schofield", "1561 0 double_shot sawed_off thunder_box wasp_nest",
                "2031 12 netherite_muzzle netherite_extended_magazine netherite_quick_draw_magazine netherite_choke")) {
            String[] words = group.split(" ");
            for (int i = 2; i < words.length; i++) {
                assertTrue(items.contains("gori_guns:" + words[i] + " durability=" + words[0]
                        + " fireResistant=true enchantmentValue=" + words[1]));
            }
        }
        assertInstanceOf(CarcanoItem.class, GoriGunsItems.CARCANO.value());
    }

    @Test
    void holdingAttackWithTheCarcanoOpensTheScope() {
        // Five held ticks must not scope and the sixth must, so the hold threshold lies between
        // them.
        String held = run("main gori_guns:carcano", "attack down", "tick 5");
        String sixth = run("tick");
        // Only mc.player scopes; a separate player built here does not.
        assertFalse(new AbstractClientPlayer().isScoping());
        // Two more held ticks keep the scope with no second sound, and it closes on the first tick
        // after release.
        String after = run("tick 2", "attack up");
        String released = run("tick");
        assertFalse(held.contains("sound") || held.contains("scoping=true") || after.contains("sound"));
        assertTrue(sixth.startsWith("sound minecraft:item.spyglass.use\n") && sixth.contains("fov=0.1 scoping=true"));
        assertTrue(!after.contains("scoping=false") && released.contains("fov=1.0 scoping=false"));
        // A hold that opened the scope never reaches the game's attack, even on release.
        assertEquals(0, attacks(held + sixth + after + released));
    }

    @Test
    void aTapWithTheCarcanoAttacksOnceOnTheRelease() {
        assertEquals(0, attacks(run("main gori_guns:carcano", "attack down", "tick 2")));
        // Two ticks is below the hold threshold, so the release counts as a tap and gives exactly
        // one attack.
        assertEquals(1, attacks(run("attack up", "tick 2")));
    }

    @Test
    void aListedGunInTheMainHandTakesTheCrossbowPose() {
        // The default main arm is right, so the right-handed crossbow pose turns the right arm to
        // yRot -0.30.
        assertTrue(run("main gori_guns:henry_rifle", "tick").contains(RIGHT_HOLDS));
    }

    @Test
    void scopeAndPendingTapAreDroppedWhenNoShotCanBeTaken() {
        AbstractClientPlayer player = mc.player;
        assertDropped(() -> mc.player = null, () -> mc.player = player);
        assertDropped(() -> run("screen open"), () -> run("screen close"));
        assertDropped(() -> run("camera third"), () -> run("camera first"));
        assertDropped(() -> run("main gori_guns:colt"), () -> run("main gori_guns:carcano"));
        // The tick event sees the cooldown, then Cooldowns.tick counts it from 1 to 0 and removes
        // it later in that same tick, so nothing needs restoring.
        assertDropped(() -> run("cooldown 1"), () -> { });
    }

    private void assertDropped(Runnable drop, Runnable restore) {
        // After "tick" the press is still a pending tap; after "tick 6" the scope has opened.
        for (String press : List.of("tick", "tick 6")) {
            run("main gori_guns:carcano", "attack down", press);
            drop.run();
            // One tick lets the handler see the blocked state before it is undone.
            mc.tick();
            restore.run();
            // A dropped tap never attacks; a dropped scope counts the hold anew.
            String next = run(press.equals("tick") ? "attack up" : "tick", "tick");
            assertTrue(attacks(next) == 0 && next.contains("scoping=false"));
        }
    }

    @Test
    void thirdPersonLeavesScopeAndAttackToTheGame() {
        run("main gori_guns:carcano", "attack down", "tick 6", "camera third");
        // Leaving first person ends scoping at once, before any tick runs.
        assertFalse(mc.player.isScoping());
        // The new press queues a click that the stub game consumes on the next tick, because the
        // handler no longer holds it back in third person.
        assertEquals(1, attacks(run("attack up", "attack down", "tick")));
    }

    @Test
    void thePoseFollowsTheHandsAndTheMainArm() {
        // With the right arm as main, an off-hand gun poses left-handed; switching the main arm to
        // left flips it; once both hands hold guns, the main-hand gun on the left decides.
        for (String[] step : new String[][] {{"main empty", REST}, {"main gori_guns:colt", REST},
                {"off gori_guns:thompson", LEFT_HOLDS}, {"arm left", RIGHT_HOLDS},
                {"main gori_guns:double_shot", LEFT_HOLDS}}) {
            assertTrue(run(step[0], "tick").contains(step[1]), step[0]);
        }
        // The sleeves must follow the posed arms.
        assertEquals(mc.playerModel.leftArm.yRot, mc.playerModel.leftSleeve.yRot);
        assertEquals(mc.playerModel.rightArm.yRot, mc.playerModel.rightSleeve.yRot);
        // Another gun's press attacks at once, and its swing keeps the vanilla pose.
        String swing = run("main gori_guns:springfield_rifle", "attack down", "tick");
        assertTrue(attacks(swing) == 1 && swing.contains(REST));
    }
}
