/*
 * Hands out a named wand and records, per player, the blocks clicked with it as the corners of a
 * selection; callers read it with getSelection and may drop it with removeSelection. The wand is
 * recognised only by its display name. The constructor registers the listener itself, so creating
 * the object is all the wiring it needs.
 */
package zalrora.ultraseries.ultraportals.utils;

import zalrora.ultraseries.ultraportals.UltraPortals;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Each player's selection: with the wand, a left click sets the first corner, a right click the second.
 */
public class CuboidSelector implements Listener {

    /**
     * The same constant names the wand and is compared in onWandUse, so the two always agree.
     */
    private static final String WAND_NAME = Utils.colorRaw("&6Portal Wand");

    /**
     * Keyed by the Player object; an entry appears on the first wand use and stays until
     * removeSelection.
     */
    private Map<Player, Selection> selections = new HashMap<>();

    public CuboidSelector(UltraPortals plugin) {
        plugin.getServer().getPluginManager().registerEvents(this, plugin);
    }

    public void giveSelectorWand(Player player) {
        ItemStack wand = new ItemStack(Material.BLAZE_ROD);
        ItemMeta meta = wand.getItemMeta();
        meta.setDisplayName(WAND_NAME);
        wand.setItemMeta(meta);

        player.getInventory().addItem(wand);
    }

    /**
     * Null until the first wand use or after removeSelection; a selection may still have one
     * corner or none set.
     */
    public Selection getSelection(Player player) {
        return selections.get(player);
    }

    public void removeSelection(Player player) {
        selections.remove(player);
    }

    @EventHandler
    public void onWandUse(PlayerInteractEvent e) {
        if (!Utils.isNamed(e.getItem()) || !e.getItem().getItemMeta().getDisplayName().equals(WAND_NAME)) {
            return;
        }

        // Created for any wand use, even an action that sets no corner, so getSelection stops
        // returning null from then on.
        Selection selection = selections.computeIfAbsent(e.getPlayer(), player -> new Selection());

        // A repeated click on the same side overwrites that corner, and the corner is the clicked
        // block's location, not the player's.
        if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
            selection.firstPos = e.getClickedBlock().getLocation();
            e.getPlayer().sendMessage(Utils.colorRaw("&aFirst corner set!"));
        } else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            selection.secondPos = e.getClickedBlock().getLocation();
            e.getPlayer().sendMessage(Utils.colorRaw("&aSecond corner set!"));
        }
    }

    public static class Selection {

        private Location firstPos;
        private Location secondPos;

        public Location getFirstPos() {
            return firstPos;
        }

        public Location getSecondPos() {
            return secondPos;
        }
    }
}
