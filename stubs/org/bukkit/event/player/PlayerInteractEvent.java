// Stand-in for the Bukkit API.
package org.bukkit.event.player;

import org.bukkit.block.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.*;
import org.bukkit.inventory.*;

public class PlayerInteractEvent {

    private Player player;
    private Action action;
    private Block clickedBlock;

    public PlayerInteractEvent(Player player, Action action, Block clickedBlock) {
        this.player = player;
        this.action = action;
        this.clickedBlock = clickedBlock;
    }

    public Player getPlayer() { return player; }
    public Action getAction() { return action; }
    /**
     * Read from the player on each call, not stored with the event.
     */
    public ItemStack getItem() { return player.getInventory().getItemInHand(); }
    public Block getClickedBlock() { return clickedBlock; }
}
