// Stand-in for the Bukkit server: one object serves as server, plug-in manager and scheduler; main() is its console.
package org.bukkit;

import com.earth2me.essentials.Essentials;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit{
	public static final Bukkit server = new Bukkit();
	static Map<String, Player> players = new LinkedHashMap<>();
	static Map<String, Object> plugins = new HashMap<>();
	static List<Listener> listeners = new ArrayList<>();
	static List<Task> tasks = new ArrayList<>();
	static long tick;
	record Task(Runnable run, long start, long period){}

	public static Bukkit getPluginManager(){return server;}
	public static Bukkit getScheduler(){return server;}
	public static Collection<Player> getOnlinePlayers(){return players.values();}
	/**
	 * This stub ignores the plugin argument, whereas Bukkit first checks that the plugin is
	 * enabled.
	 */
	public void registerEvents(Listener l, Object plugin){listeners.add(l);}
	public Object getPlugin(String name){return plugins.get(name);}
	/**
	 * This stub returns nothing and ignores the plugin, whereas Bukkit returns the new task's id.
	 */
	public void scheduleSyncRepeatingTask(Object plugin, Runnable r, long delay, long period){tasks.add(new Task(r, tick + delay, period));}

	static void call(Object e) throws Exception{
		for(Listener l : listeners){
			for(Method m : l.getClass().getMethods()){
				// Handlers run in reflection order, unlike Bukkit, which sorts them by event
				// priority.
				if(m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)){
					m.invoke(l, e);
				}
			}
		}
	}

	public static void main(String[] a) throws Exception{
		System.setProperty("java.util.logging.SimpleFormatter.format", "[%3$s]%5$s%n");
		Essentials ess = new Essentials();
		plugins.put("Essentials", ess);
		Properties yml = new Properties();
		yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin p = (JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance();
		p.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()){
			String[] c = in.nextLine().split(" ", 3);
			switch(c[0]){
				case "join" -> players.put(c[1], new Player(c[1]));
				case "afk" -> {if(!ess.afk.remove(c[1])) ess.afk.add(c[1]);}
				case "chat" -> call(new AsyncPlayerChatEvent(players.get(c[1]), c[2]));
				case "quit" -> {call(new PlayerQuitEvent(players.get(c[1]))); players.remove(c[1]);}
				case "wait" -> {
					for(long end = tick + 20 * Long.parseLong(c[1]); tick < end; tick++){
						for(Task t : tasks){
							if(tick >= t.start && (tick - t.start) % t.period == 0){
								t.run.run();
							}
						}
					}
				}
			}
		}
	}
}
