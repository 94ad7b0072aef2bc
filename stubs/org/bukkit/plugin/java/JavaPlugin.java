// Stand-in for Bukkit's plug-in base class.
package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Bukkit;

public abstract class JavaPlugin{
	public abstract void onEnable();
	/**
	 * Bukkit names this logger after the plugin.yml name instead.
	 */
	public Logger getLogger(){return Logger.getLogger(getClass().getSimpleName());}
	public Bukkit getServer(){return Bukkit.server;}
}
