// Stand-in for the Essentials plug-in: the names of the players it has AFK.
package com.earth2me.essentials;

import java.util.*;
import org.bukkit.entity.Player;

public class Essentials{
	public record User(boolean isAfk){}
	public Set<String> afk = new HashSet<>();
	public User getUser(Player p){return new User(afk.contains(p.getName()));}
}
