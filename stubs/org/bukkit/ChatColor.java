// Stand-in for the Bukkit API.
package org.bukkit;

import java.util.regex.*;

public enum ChatColor {
    GOLD('6'), DARK_GRAY('8'), WHITE('f');

    private char code;

    ChatColor(char code) { this.code = code; }

    @Override
    public String toString() { return "\u00a7" + code; }

    /**
     * Unlike Bukkit, the code letter keeps its case.
     */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) { return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7"); }
}
