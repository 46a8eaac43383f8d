package server;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Stands in for the Minecraft server, which can't be had here. It creates the plug-in that
 * plugin.yml on the class path names and reads console lines from standard input:
 *   op NAME              makes player NAME an operator
 *   grant NAME NODE      grants player NAME one permission node
 *   as NAME COMMAND ...  runs a command typed by player NAME
 *   COMMAND ...          runs a command typed at the console
 * A player comes into being the first time a line names it. It prints what each sender is sent
 * and the items that a command gave a player.
 */
public class Server {
    private final Map<String, Object> commands;
    private final JavaPlugin plugin;
    private final Map<String, OnlinePlayer> players = new HashMap<>();
    private final List<String> printed = new ArrayList<>();
    private final CommandSender console = message -> printed.add("CONSOLE: " + message);

    @SuppressWarnings("unchecked")
    public Server() throws Exception {
        Map<String, Object> description;
        try (InputStream in = Server.class.getClassLoader().getResourceAsStream("plugin.yml")) {
            description = new Yaml().load(in);
        }
        commands = (Map<String, Object>) description.get("commands");
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        PrintStream out = new PrintStream(System.out, true, StandardCharsets.UTF_8);
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            server.run(line).forEach(out::println);
        }
        server.plugin.onDisable();
    }

    // Runs one console line and returns what it printed.
    public List<String> run(String line) {
        printed.clear();
        String[] words = line.trim().split("\\s+");
        if (words[0].equals("op")) {
            player(words[1]).op = true;
        } else if (words[0].equals("grant")) {
            player(words[1]).nodes.add(words[2]);
        } else if (words[0].equals("as")) {
            dispatch(player(words[1]), Arrays.copyOfRange(words, 2, words.length));
        } else if (!words[0].isEmpty()) {
            dispatch(console, words);
        }
        return new ArrayList<>(printed);
    }

    // A command reaches the plug-in only when plugin.yml declares it, whatever the case it is typed in.
    private void dispatch(CommandSender sender, String[] words) {
        // Bukkit's server also finds a command by the aliases that plugin.yml lists; this lookup
        // compares names only, ignoring case.
        String name = commands.keySet().stream().filter(words[0]::equalsIgnoreCase).findFirst().orElse(null);
        if (name == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return;
        }
        List<ItemStack> before = sender instanceof OnlinePlayer player ? player.items() : List.of();
        // The boolean that onCommand returns is dropped here, whereas Bukkit's server sends the
        // command's usage message to the sender when it is false.
        plugin.onCommand(sender, new Command(name), words[0], Arrays.copyOfRange(words, 1, words.length));
        if (sender instanceof OnlinePlayer player) {
            for (ItemStack item : player.items()) {
                if (!before.contains(item)) {
                    printed.add(player.name + " got " + describe(item));
                }
            }
        }
    }

    private static String describe(ItemStack item) {
        PotionMeta meta = (PotionMeta) item.getItemMeta();
        return item.getType() + " " + meta.getColor() + ": " + meta.getCustomEffects().stream()
                .map(effect -> effect.getType().getName() + " " + effect.getDuration() + " " + effect.getAmplifier())
                .collect(Collectors.joining(", "));
    }

    private OnlinePlayer player(String name) {
        return players.computeIfAbsent(name, OnlinePlayer::new);
    }

    private class OnlinePlayer implements Player {
        final String name;
        final Set<String> nodes = new HashSet<>();
        final PlayerInventory inventory = new PlayerInventory();
        boolean op;

        OnlinePlayer(String name) {
            this.name = name;
        }

        List<ItemStack> items() {
            return Arrays.asList(inventory.getContents());
        }

        @Override
        public void sendMessage(String message) {
            printed.add(name + ": " + message);
        }

        // plugin.yml declares no permissions, so a node is held by operators and by whom it is granted.
        @Override
        public boolean hasPermission(String node) {
            return op || nodes.contains(node);
        }

        @Override
        public PlayerInventory getInventory() {
            return inventory;
        }
    }
}
