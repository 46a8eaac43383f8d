package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.Color;
import org.bukkit.potion.PotionEffect;

// Stands in for the Bukkit API: a potion's colour and custom effects.
public class PotionMeta implements ItemMeta {
    private Color color;
    private final List<PotionEffect> effects = new ArrayList<>();

    public void setColor(Color color) {
        this.color = color;
    }

    public Color getColor() {
        return color;
    }

    // An effect of a type already there replaces the old one only when overwrite is true.
    public boolean addCustomEffect(PotionEffect effect, boolean overwrite) {
        for (int i = 0; i < effects.size(); i++) {
            if (effects.get(i).getType() == effect.getType()) {
                if (!overwrite) {
                    return false;
                }
                effects.set(i, effect);
                return true;
            }
        }
        effects.add(effect);
        return true;
    }

    public List<PotionEffect> getCustomEffects() {
        return List.copyOf(effects);
    }

    @Override
    public PotionMeta clone() {
        PotionMeta copy = new PotionMeta();
        copy.color = color;
        copy.effects.addAll(effects);
        return copy;
    }
}
