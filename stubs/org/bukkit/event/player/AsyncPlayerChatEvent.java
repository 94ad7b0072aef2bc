// Stand-in for Bukkit's chat event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public record AsyncPlayerChatEvent(Player getPlayer, String getMessage){}
