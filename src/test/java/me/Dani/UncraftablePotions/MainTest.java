/*
 * Runs each command of the plug-in from its setup lines to its last reply and checks the exact
 * output. Every test builds a new server inside run, so a grant or item from one test never
 * reaches another. Only the final line's output is compared, so the setup lines stay out of the
 * expected lists. Each potion test expects the greeting and then one item line. The last three
 * tests cover a missing node, the console, and a name that plugin.yml does not declare.
 */
package me.Dani.UncraftablePotions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import org.junit.jupiter.api.Test;
import server.Server;

/**
 * Runs Main through the server stand-in, which creates it from plugin.yml, and reads what the
 * server prints: each message a sender gets, then each item a player got, one line an item.
 */
class MainTest {

    /**
     * This comes before the item line because the player's message is printed during onCommand,
     * while the server adds item lines only after onCommand returns.
     */
    private static final String HERE = "Steve: §c§lHere is your potion!";
    /**
     * Each entry is the effect type, the duration and the amplifier. They appear in the order the
     * plug-in adds effects to the meta, so a reordering fails these tests even when the effects
     * are the same.
     */
    private static final String GOOD = "FIRE_RESISTANCE 300 2, GLOWING 300 2, SPEED 300 2, DOLPHINS_GRACE 300 2, "
            + "ABSORPTION 300 2, DAMAGE_RESISTANCE 300 2, HEALTH_BOOST 300 2, INCREASE_DAMAGE 300 2, "
            + "NIGHT_VISION 300 2, LUCK 300 2, SATURATION 300 2, REGENERATION 300 2, INVISIBILITY 300 2, "
            + "CONDUIT_POWER 300 2, FAST_DIGGING 300 2, WATER_BREATHING 300 2";
    private static final String HARMFUL = "BLINDNESS 300 2, CONFUSION 300 2, HARM 300 2, UNLUCK 300 2, "
            + "POISON 300 2, BAD_OMEN 300 2, WEAKNESS 300 2, WITHER 300 2, SLOW_DIGGING 300 2, SLOW 300 2";
    private static final String HEALTH = "ABSORPTION 1000 1000, DAMAGE_RESISTANCE 1000 1000, "
            + "HEALTH_BOOST 1000 1000, SATURATION 1000 1000, REGENERATION 1000 1000, HEAL 1000 1000";
    /**
     * These drive the two loop tests, so a command left off this list gets no denial or console
     * check.
     */
    private static final String[] COMMANDS = {"potion_op", "potion_op_splash", "potion_ha", "potion_ha_splash",
        "potion_luck", "potion_luck_splash", "potion_health", "potion_health_splash", "commandsAll"};

    // Runs the lines on a new server and returns what the last one printed.
    private static List<String> run(String... lines) throws Exception {
        // A new Server also creates a new plug-in from plugin.yml, so no player, node or item
        // carries over between calls.
        Server server = new Server();
        List<String> printed = List.of();
        for (String line : lines) {
            // Server.run clears its buffer on every line, so each result holds only that line's
            // output.
            printed = server.run(line);
        }
        return printed;
    }

    @Test
    void potionOp() throws Exception {
        // The colon and space come from describe, which writes the material, the colour, ": " and
        // then the effects.
        assertEquals(List.of(HERE, "Steve got POTION #FF0000: " + GOOD),
                run("grant Steve potion_op.use", "as Steve potion_op"));
    }

    @Test
    void potionOpSplash() throws Exception {
        assertEquals(List.of(HERE, "Steve got SPLASH_POTION #FF0000: " + GOOD),
                run("grant Steve potion_op_splash.use", "as Steve potion_op_splash"));
    }

    @Test
    void potionHa() throws Exception {
        assertEquals(List.of(HERE, "Steve got POTION #FF0000: " + HARMFUL),
                run("grant Steve potion_ha.use", "as Steve potion_ha"));
    }

    @Test
    void potionHaSplash() throws Exception {
        assertEquals(List.of(HERE, "Steve got SPLASH_POTION #FF0000: " + HARMFUL),
                run("grant Steve potion_ha_splash.use", "as Steve potion_ha_splash"));
    }

    // The luck potions answer to potion_op.use.
    @Test
    void potionLuck() throws Exception {
        // With a single effect the line has no comma, because the joiner puts separators only
        // between effects.
        assertEquals(List.of(HERE, "Steve got POTION #FF0000: LUCK 1000 1000"),
                run("grant Steve potion_op.use", "as Steve potion_luck"));
    }

    @Test
    void potionLuckSplash() throws Exception {
        assertEquals(List.of(HERE, "Steve got SPLASH_POTION #FF0000: LUCK 1000 1000"),
                run("grant Steve potion_op.use", "as Steve potion_luck_splash"));
    }

    @Test
    void potionHealth() throws Exception {
        assertEquals(List.of(HERE, "Steve got POTION #FF0000: " + HEALTH),
                run("grant Steve potion_health.use", "as Steve potion_health"));
    }

    // The splash form answers to potion_health.use too.
    @Test
    void potionHealthSplash() throws Exception {
        assertEquals(List.of(HERE, "Steve got SPLASH_POTION #FF0000: " + HEALTH),
                run("grant Steve potion_health.use", "as Steve potion_health_splash"));
    }

    @Test
    void commandsAll() throws Exception {
        // The whole list is compared in order, so the plug-in must keep this sequence of messages.
        assertEquals(List.of("Steve: §c§lHere are all the plugins commands!", "Steve: §c§l/potion_op",
                "Steve: §c§l/potion_op_splash", "Steve: §c§l/potion_ha", "Steve: §c§l/potion_ha_splash",
                "Steve: §c§l/potion_luck", "Steve: §c§l/potion_luck_splash", "Steve: §c§l/potion_health",
                "Steve: §c§l/potion_health_splash", "Steve: §c§lAnd of course /commandsAll."),
                run("grant Steve commandsAll.use", "as Steve commandsAll"));
    }

    @Test
    void aPlayerWithoutTheNodeGetsNoItem() throws Exception {
        for (String command : COMMANDS) {
            // The command name is the assertion message, so a failure shows which command let the
            // player through. The absence of an item line shows that no inventory slot changed.
            assertEquals(List.of("Steve: §c§lYou do not have permission!"), run("as Steve " + command), command);
        }
    }

    @Test
    void theConsoleGetsAShortReplyAndNoItem() throws Exception {
        for (String command : COMMANDS) {
            // The console is not an OnlinePlayer, so the server never compares inventories for it
            // and cannot print an item line.
            assertEquals(List.of(command.equals("commandsAll") ? "CONSOLE: Hi" : "CONSOLE: !"), run(command), command);
        }
    }

    @Test
    void anUndeclaredCommandNeverReachesThePlugin() throws Exception {
        // op gives Steve every node, so this reply comes from the unknown-name check in dispatch
        // and not from a missing permission.
        assertEquals(List.of("Steve: Unknown command. Type \"/help\" for help."),
                run("op Steve", "as Steve potion_fly"));
    }
}
