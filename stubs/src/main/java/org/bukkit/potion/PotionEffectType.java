package org.bukkit.potion;

// Stands in for the Bukkit API: the effect types that the plug-in gives.
public enum PotionEffectType {
    ABSORPTION, BAD_OMEN, BLINDNESS, CONDUIT_POWER, CONFUSION, DAMAGE_RESISTANCE, DOLPHINS_GRACE,
    FAST_DIGGING, FIRE_RESISTANCE, GLOWING, HARM, HEAL, HEALTH_BOOST, INCREASE_DAMAGE, INVISIBILITY,
    LUCK, NIGHT_VISION, POISON, REGENERATION, SATURATION, SLOW, SLOW_DIGGING, SPEED, UNLUCK,
    WATER_BREATHING, WEAKNESS, WITHER;

    public String getName() {
        return name();
    }
}
