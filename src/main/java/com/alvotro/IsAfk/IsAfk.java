/*
 * Tracks how long each online player has been AFK according to Essentials and, when someone chats,
 * tells the sender which matching players are AFK and for how long. A repeating task on the main
 * thread updates a per-name seconds counter in the shared map. The chat handler runs off the main
 * thread and only reads that map, and quitting drops a player's entry. Essentials is looked up in
 * onEnable before the task starts, since both the task and the handler call it.
 */
package com.alvotro.IsAfk;

import com.earth2me.essentials.Essentials;

import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class IsAfk extends JavaPlugin implements Listener{
	
	//Create objects.
	Essentials ess;
	//Seconds each player has been AFK, by player name
	ConcurrentHashMap<String, Integer> afk = new ConcurrentHashMap<String, Integer>();
	
    public void onEnable(){
    	//Log startup info
    	this.getLogger().info(" has been enabled");
    	this.getLogger().info(" written by Sample_Dev");
    	//register events
    	getServer().getPluginManager().registerEvents(this, this);
    	
    	ess = (Essentials) Bukkit.getPluginManager().getPlugin("Essentials");
    	startAfkCheck();
    }
    
    private void startAfkCheck(){
    	// Delay 0 and period 20 ticks, so each run counts as about one second.
    	Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new Runnable(){
    		
    		@Override
    		public void run(){
    			for(Player p : Bukkit.getOnlinePlayers()){
    				String n = p.getName();
    				if(ess.getUser(p).isAfk()){
    					if(!afk.containsKey(n)){
			    			// The first AFK run stores 0, so after three runs the counter reads 2.
			    			afk.put(n, 0);
			    		}
						else{
							afk.put(n, afk.get(n) + 1);
    					}
	    			}
    				if(!ess.getUser(p).isAfk() && afk.containsKey(n)){
	            		// The counter resets, so a new AFK spell starts again from 0.
	            		afk.remove(n);
	            	}
	    		}
    		}
    	}, 0, 20);
    }
    
    @EventHandler
    public void onchat(AsyncPlayerChatEvent e){
    	for(String s : e.getMessage().split(" ")){
    		// Words of four or more characters are matched case-insensitively as substrings of
    		// names, so one word can report several players.
    		if(s.length() > 3){
    			for(Player p : Bukkit.getOnlinePlayers()){
    				String n = p.getName();
    				if(n.toLowerCase().contains(s.toLowerCase()) && ess.getUser(p).isAfk()){
    					Integer time = afk.get(n);
    					// The counter is null until the task has seen the player as AFK.
    					if(time != null){
    						// For example, 125 seconds gives 2 minutes and 5 seconds.
    						int minutes = time/60;
    						int seconds = time%60;
    						e.getPlayer().sendMessage(ChatColor.RED + "[AFK] " + ChatColor.ITALIC + n + ChatColor.DARK_PURPLE + " has been away from the keyboard for " + minutes + " minute(s) and " + seconds + " seconds.");
    					}
    					else{
    						e.getPlayer().sendMessage(ChatColor.RED + "[AFK] " + ChatColor.ITALIC + n + ChatColor.DARK_PURPLE + " is currently away from the keyboard");
    					}
    				}
    			}
    		}
    	}
    }
    
    @EventHandler
    public void onquit(PlayerQuitEvent e){
		if(afk.containsKey(e.getPlayer().getName())){
			afk.remove(e.getPlayer().getName());
		}
    }

}
