// Stand-in for Bukkit's player: a message sent to it is printed.
package org.bukkit.entity;

public record Player(String getName){
	public void sendMessage(String m){System.out.println(getName + " < " + m);}
}
