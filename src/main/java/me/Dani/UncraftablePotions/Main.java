/*
 * Gives potions with custom effects to players who run one of several chat commands, and lists
 * those commands on request. Every command reaches onCommand, which matches the registered command
 * name without regard to case and runs at most one branch. Each potion branch takes the same
 * steps: require a Player sender, check a permission node, build a POTION or SPLASH_POTION item,
 * add its effects to a PotionMeta, store the meta back on the item, put it in the player's
 * inventory and confirm in chat. No state is kept between calls, so commands can run in any order
 * and any number of times.
 */
package me.Dani.UncraftablePotions;

import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

/**
 * Plugin entry class; the server uses this instance as the command executor for the plugin's
 * commands, so all behaviour lives in onCommand.
 */
public class Main extends JavaPlugin {

    /**
     * Nothing is set up at enable time, because each command builds its item fresh and no
     * listeners or config are used.
     */
    @Override
    public void onEnable() {

    }

    /**
     * No cleanup is needed because nothing is stored or scheduled.
     */
    @Override
    public void onDisable() {

    }

    /**
     * Returns true for the nine names it handles, whether or not the sender was a player or had
     * permission, so Bukkit never prints usage text for them; false is returned only for other
     * names. The checks go through cmd.getName(), not label, so an alias reaches the same branch
     * as the main name.
     */
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {

        // Drinkable counterpart is /potion_op; both give the same 16 effects, and only the item
        // type differs (SPLASH_POTION here, thrown rather than drunk).
        if(cmd.getName().equalsIgnoreCase("potion_op_splash")) {
            // Console and command blocks cannot hold items, so anything that is not a Player gets
            // the short reply in the else branch.
            if(sender instanceof Player) {
                Player player = (Player) sender;

                // Each potion branch has its own node string, but some branches share one; see
                // /potion_luck and /potion_health.
                if (player.hasPermission("potion_op_splash.use")) {
                    // A stack of one; a thrown splash potion applies the effects to entities in
                    // its splash area rather than only to the thrower.
                    final ItemStack item = new ItemStack(Material.SPLASH_POTION);
                    // The cast holds because potion materials carry PotionMeta; the meta is edited
                    // here and only takes effect on the item once setItemMeta is called below.
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    // Custom colour replaces the tint that would otherwise come from the effects;
                    // every branch uses red.
                    meta.setColor(Color.RED);
                    // Duration is in ticks and amplifier is zero-based: 300 ticks at 20 ticks per
                    // second is 15 seconds, and amplifier 2 is level III. The true flag overwrites
                    // an existing effect of the same type, so a repeated type keeps the last value
                    // rather than stacking.
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.GLOWING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SATURATION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 300, 2), true);




                    // Without this line the item would keep its default meta and carry none of the
                    // effects added above.
                    item.setItemMeta(meta);
                    // addItem returns the items that did not fit, and that result is not used, so
                    // with a full inventory the player still gets the success message but receives
                    // no potion.
                    player.getInventory().addItem(item);
                    // Same confirmation text for every potion command, so the player cannot tell
                    // from the chat which potion was given.
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                // Reached only when the permission check fails; returning true suppresses the
                // usage message.
                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                // Same one-character reply for every non-player in the potion branches; only
                // /commandsAll answers differently.
                sender.sendMessage("!");
                return true;
            }
        }

        // Gives 10 effects as a splash potion, with the same 15-second, level-III values as the
        // other potions above.
        if(cmd.getName().equalsIgnoreCase("potion_ha_splash")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                if (player.hasPermission("potion_ha_splash.use")) {
                    final ItemStack item = new ItemStack(Material.SPLASH_POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    // The colour is the same red as the other potions, so players cannot tell this
                    // potion from the others by colour.
                    meta.setColor(Color.RED);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 2), true);
                    // HARM is an instant effect, so its 300-tick duration has no lasting part; the
                    // level-III amplifier sets how much damage it deals.
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HARM, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.UNLUCK, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.BAD_OMEN, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WITHER, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, 300, 2), true);


                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }

        // Same 16 effects as /potion_op_splash, but as a POTION item, so they only reach the
        // player who drinks it.
        if(cmd.getName().equalsIgnoreCase("potion_op")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                if (player.hasPermission("potion_op.use")) {
                    // POTION is the drinkable form; the meta handling that follows is the same as
                    // for the splash item.
                    final ItemStack item = new ItemStack(Material.POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.GLOWING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SPEED, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SATURATION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.INVISIBILITY, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WATER_BREATHING, 300, 2), true);




                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }

        // Drinkable form of the 10 effects from /potion_ha_splash, so drinking it applies all of
        // them to the drinker.
        if(cmd.getName().equalsIgnoreCase("potion_ha")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                if (player.hasPermission("potion_ha.use")) {
                    final ItemStack item = new ItemStack(Material.POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.BLINDNESS, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.CONFUSION, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HARM, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.UNLUCK, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.POISON, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.BAD_OMEN, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WEAKNESS, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.WITHER, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 300, 2), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SLOW, 300, 2), true);


                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }

        // Only prints text and builds no item; the list is fixed in the code below and has to be
        // edited by hand when a command is added.
        if(cmd.getName().equalsIgnoreCase("commandsAll")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                // Checked like the potion commands, so listing the commands needs its own
                // permission.
                if (player.hasPermission("commandsAll.use")) {
                    // Each line is a separate sendMessage call, so the player sees ten chat lines
                    // in this order.
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here are all the plugins commands!");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_op");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_op_splash");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_ha");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_ha_splash");

                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_luck");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_luck_splash");

                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_health");
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "/potion_health_splash");

                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "And of course /commandsAll.");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                // Non-players get a different reply here than in the potion branches, but still
                // return true.
                sender.sendMessage("Hi");
                return true;
            }
        }

        // Uses potion_op.use rather than a node of its own, so anyone allowed /potion_op also gets
        // this command, and no separate node controls it.
        if(cmd.getName().equalsIgnoreCase("potion_luck")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                if (player.hasPermission("potion_op.use")) {
                    final ItemStack item = new ItemStack(Material.POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    // 1000 ticks is 50 seconds; amplifier 1000 is passed as given, with no
                    // clamping in this code.
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, 1000, 1000), true);

                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }

        // The only branch that adds HEAL; the other effects are taken from the /potion_op list,
        // but with 1000-tick durations and amplifiers.
        if(cmd.getName().equalsIgnoreCase("potion_health")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                // This node also guards /potion_health_splash, so both forms are granted or denied
                // together.
                if (player.hasPermission("potion_health.use")) {
                    final ItemStack item = new ItemStack(Material.POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    // Each of the six effects uses the same 1000-tick (50-second) duration and
                    // amplifier 1000.
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SATURATION, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 1000), true);
                    // HEAL is instant, so only its amplifier matters; the 1000-tick duration does
                    // not extend it.
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEAL, 1000, 1000), true);


                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }


        // Splash form of /potion_luck, guarded by the same potion_op.use node as that command and
        // /potion_op.
        if(cmd.getName().equalsIgnoreCase("potion_luck_splash")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                // Same node as /potion_op and /potion_luck, so these three commands are always
                // allowed or denied together.
                if (player.hasPermission("potion_op.use")) {
                    final ItemStack item = new ItemStack(Material.SPLASH_POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.LUCK, 1000, 1000), true);

                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }

        // Splash form of /potion_health with the same six effects, so the effects reach every
        // entity in the splash area, not just the thrower.
        if(cmd.getName().equalsIgnoreCase("potion_health_splash")) {
            if(sender instanceof Player) {
                Player player = (Player) sender;

                // Same node as /potion_health.
                if (player.hasPermission("potion_health.use")) {
                    final ItemStack item = new ItemStack(Material.SPLASH_POTION);
                    final PotionMeta meta = (PotionMeta) item.getItemMeta();



                    meta.setColor(Color.RED);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.ABSORPTION, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.SATURATION, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.REGENERATION, 1000, 1000), true);
                    meta.addCustomEffect(new PotionEffect(PotionEffectType.HEAL, 1000, 1000), true);


                    item.setItemMeta(meta);
                    player.getInventory().addItem(item);
                    player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "Here is your potion!");
                    return true;
                }

                player.sendMessage(ChatColor.RED + "" + ChatColor.BOLD + "You do not have permission!");
                return true;
            } else {
                sender.sendMessage("!");
                return true;
            }
        }
        // Reached only when none of the nine names matched; false makes Bukkit show the command's
        // usage text.
        return false;
    }
}
