package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

// Stands in for the Bukkit API: a player on the server.
public interface Player extends CommandSender {
    boolean hasPermission(String node);

    PlayerInventory getInventory();
}
