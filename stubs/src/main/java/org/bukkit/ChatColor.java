// Stand-in for the Bukkit API (stubs/, not part of the plug-in): the colours the plug-in uses.
package org.bukkit;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public enum ChatColor {
    DARK_AQUA('3'), GOLD('6'), GRAY('7'), GREEN('a'), RED('c'), BOLD('l');

    /** Starts every colour or format code in a chat line. */
    public static final char COLOR_CHAR = '\u00A7';
    private static final String CODES = "[0-9a-fk-orA-FK-OR]";

    private final char code;

    ChatColor(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "" + COLOR_CHAR + code;
    }

    /** Turns each altColorChar followed by a code character into a chat code. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        Matcher matcher = Pattern.compile(Pattern.quote(String.valueOf(altColorChar)) + "(" + CODES + ")").matcher(textToTranslate);
        return matcher.replaceAll(match -> COLOR_CHAR + match.group(1).toLowerCase(Locale.ROOT));
    }

    /** Removes every chat code; null stays null. */
    public static String stripColor(String input) {
        return input == null ? null : input.replaceAll(COLOR_CHAR + CODES, "");
    }
}
