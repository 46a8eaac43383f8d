package org.bukkit;

// Stands in for the Bukkit API: the kinds of item that the plug-in makes.
public enum Material {
    /**
     * Bukkit's Material has many more constants.
     */
    POTION, SPLASH_POTION
}
