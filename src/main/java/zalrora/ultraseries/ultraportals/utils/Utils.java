/*
 * Message helpers: color looks a key up in the "config" file and translates & color codes, adding
 * the configured prefix on request. colorRaw translates a literal string, and isNamed tests
 * whether an item has a display name.
 */
package zalrora.ultraseries.ultraportals.utils;

import zalrora.ultraseries.ultraportals.UltraPortals;
import zalrora.ultraseries.ultraportals.plajerlair.core.utils.ConfigUtils;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public class Utils {

    /**
     * Loaded once when Utils is first initialized, which needs the UltraPortals plugin instance to
     * exist; the object is held for the life of the class.
     */
    private static FileConfiguration config = ConfigUtils.getConfig(JavaPlugin.getPlugin(UltraPortals.class), "config");

    public static String color(String message, boolean prefix) {
        // A missing key yields the text ERR_MESSAGE_NOT_FOUND instead of null.
        String msg = ChatColor.translateAlternateColorCodes('&', config.getString(message, "ERR_MESSAGE_NOT_FOUND"));

        if (prefix) {
            // The prefix comes from Commands.Prefix and is placed before the message.
            msg = ChatColor.translateAlternateColorCodes('&', config.getString("Commands.Prefix")) + msg;
        }

        return msg;
    }

    public static String colorRaw(String message) {
        return ChatColor.translateAlternateColorCodes('&', message);
    }

    public static boolean isNamed(ItemStack stack) {
        // A null stack counts as unnamed.
        if (stack == null)
            return false;

        return stack.hasItemMeta() && stack.getItemMeta().hasDisplayName();
    }
}
