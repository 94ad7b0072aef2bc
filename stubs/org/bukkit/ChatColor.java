// Stand-in for Bukkit's chat colours, as their codes.
package org.bukkit;

public interface ChatColor{
	String RED = "\u00a7c", ITALIC = "\u00a7o", DARK_PURPLE = "\u00a75";
}
