package org.bukkit.command;

// Stands in for the Bukkit API: whoever typed a command, a player or the console.
public interface CommandSender {
    void sendMessage(String message);
}
