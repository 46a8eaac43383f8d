package org.bukkit.inventory.meta;

// Stands in for the Bukkit API: the data an item carries.
public interface ItemMeta {
    ItemMeta clone();
}
