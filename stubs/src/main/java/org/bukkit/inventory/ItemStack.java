package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.PotionMeta;

// Stands in for the Bukkit API: an item. Both materials here are potions, so each carries a PotionMeta.
public class ItemStack {
    private final Material type;
    private ItemMeta meta = new PotionMeta();

    public ItemStack(Material type) {
        this.type = type;
    }

    public Material getType() {
        return type;
    }

    // A copy: what is set on it reaches the item only through setItemMeta.
    public ItemMeta getItemMeta() {
        return meta.clone();
    }

    public boolean setItemMeta(ItemMeta meta) {
        this.meta = meta.clone();
        return true;
    }
}
