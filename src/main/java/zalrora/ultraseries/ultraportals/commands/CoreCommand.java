/*
 * Executor for /ultraportals, which registers itself when constructed. Only players may use it.
 * The first argument picks a subcommand, ignoring case: addportal, portalwand or help. addportal
 * needs the ultraportals.admin permission and a selection with both corners set. It adds a Portal
 * to the registry's live list, writes its corners and server under portals.<id>, saves the
 * "portals" file and clears the selection. Every path returns true, so Bukkit never prints the
 * usage text.
 */
package zalrora.ultraseries.ultraportals.commands;

import zalrora.ultraseries.ultraportals.UltraPortals;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.ConfigUtils;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.LocationUtils;
import zalrora.ultraseries.ultraportals.registry.Portal;
import zalrora.ultraseries.ultraportals.utils.Cuboid;
import zalrora.ultraseries.ultraportals.utils.CuboidSelector;
import zalrora.ultraseries.ultraportals.utils.Utils;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CoreCommand implements CommandExecutor {

    private UltraPortals plugin;

    public CoreCommand(UltraPortals plugin) {
        this.plugin = plugin;

        // The command must be declared in the plugin description for getCommand to find it.
        plugin.getCommand("ultraportals").setExecutor(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(Utils.color("Commands.Only-Player", true));
            return true;
        }

        Player player = (Player) sender;

        if (args.length == 0) {
            sender.sendMessage(Utils.color("Commands.Too-Few-Arguments", true));
            return true;
        }

        if (args[0].equalsIgnoreCase("addportal")) {

            if (!player.hasPermission("ultraportals.admin")) {
                player.sendMessage(Utils.color("Commands.No-Permission", true));
                return true;
            }

            CuboidSelector.Selection selection = plugin.getCuboidSelector().getSelection(player);
            // The selection is checked before the argument count, so a player missing a corner
            // sees the corner message even when arguments are also missing.
            if (selection != null && selection.getFirstPos() != null && selection.getSecondPos() != null) {
                // Needs an id and a server, as in "/ultraportals addportal spawn lobby", which
                // gives id spawn and server lobby.
                if (args.length < 3) {
                    sender.sendMessage(Utils.color("Commands.Too-Few-Arguments", true));
                    return true;
                }

                // The portal goes into the registry's live list, so MoveListener acts on it at
                // once without a reload.
                plugin.getPortalsRegistry().getPortals().add(new Portal(args[1], new Cuboid(selection.getFirstPos(), selection.getSecondPos()), args[2]));

                // The first corner is stored as min and the second as max whatever their
                // coordinates, which is the same order registerData reads them back in.
                plugin.getPortalsRegistry().getPortalsConfiguration().set("portals." + args[1] + ".min", LocationUtils.locationToString(selection.getFirstPos()));
                plugin.getPortalsRegistry().getPortalsConfiguration().set("portals." + args[1] + ".max", LocationUtils.locationToString(selection.getSecondPos()));
                plugin.getPortalsRegistry().getPortalsConfiguration().set("portals." + args[1] + ".server", args[2]);

                ConfigUtils.saveConfig(plugin, plugin.getPortalsRegistry().getPortalsConfiguration(), "portals");

                player.sendMessage(Utils.colorRaw("&aSuccessfully added portal to server " + args[2]));

                // The selection is cleared only after a successful add, so a failed attempt keeps
                // both corners.
                plugin.getCuboidSelector().removeSelection(player);
                return true;
            }

            player.sendMessage(Utils.colorRaw("&cPlease select both corners before adding a portal!"));
            return true;

        } else if (args[0].equalsIgnoreCase("portalwand")) {

            if (!player.hasPermission("ultraportals.admin")) {
                player.sendMessage(Utils.color("Commands.No-Permission", true));
                return true;
            }

            // There is no return here; control falls through to the final return true.
            plugin.getCuboidSelector().giveSelectorWand(player);
        } else if (args[0].equalsIgnoreCase("help")) {
            player.sendMessage(Utils.color("Commands.Help-Command.Header", false));
            player.sendMessage(Utils.color("Commands.Help-Command.Description", false));
            return true;
        }

        // Unknown subcommands get no reply.
        return true;
    }
}
