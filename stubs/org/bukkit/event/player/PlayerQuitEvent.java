// Stand-in for Bukkit's quit event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record PlayerQuitEvent(Player getPlayer){}
