package org.bukkit;

// Stands in for the Bukkit API: an RGB colour.
public final class Color {
    public static final Color RED = new Color(0xFF0000);

    private final int rgb;

    private Color(int rgb) {
        this.rgb = rgb;
    }

    @Override
    public String toString() {
        // Bukkit's own Color prints in another form.
        return String.format("#%06X", rgb);
    }
}
