package org.bukkit.inventory;

import java.util.Arrays;
import java.util.HashMap;

// Stands in for the Bukkit API: a player's 36 slots. Potions don't stack, so each item takes a slot.
public class PlayerInventory {
    private final ItemStack[] slots = new ItemStack[36];

    // Returns, by argument index, the items that found no free slot.
    public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
        HashMap<Integer, ItemStack> left = new HashMap<>();
        for (int i = 0; i < items.length; i++) {
            int free = Arrays.asList(slots).indexOf(null);
            if (free < 0) {
                left.put(i, items[i]);
            } else {
                slots[free] = items[i];
            }
        }
        return left;
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }
}
