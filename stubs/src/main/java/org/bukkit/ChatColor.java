package org.bukkit;

// Stands in for the Bukkit API: a chat format, written as the code a server sends.
public enum ChatColor {
    /**
     * Bukkit's ChatColor has many more constants.
     */
    RED('c'), BOLD('l');

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00A7" + code;
    }
}
