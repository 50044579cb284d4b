// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class Player extends Entity implements org.bukkit.command.CommandSender{
	public final List<String> told = new ArrayList<>();
	final String name;
	public Material hand;

	public Player(String name, Material hand){ this.name = name; this.hand = hand; }
	public String getName(){ return name; }
	/**
	 * Recorded in told instead of reaching a client.
	 */
	public void sendMessage(String message){ told.add(message); }
	public ItemStack getItemInHand(){ return new ItemStack(hand); }
}
