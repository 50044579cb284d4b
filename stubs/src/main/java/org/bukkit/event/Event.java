// Bukkit API stand-in.
package org.bukkit.event;

import org.bukkit.Location;
import org.bukkit.entity.*;

public class Event{
	Entity actor, target;
	Location to;
	double damage;
	boolean cancelled;

	/**
	 * Bukkit events get these in constructors; this stub sets them later.
	 */
	public Event set(Entity actor, Entity target, Location to, double damage){
		this.actor = actor; this.target = target; this.to = to; this.damage = damage;
		return this;
	}

	public boolean isCancelled(){ return cancelled; }
	public void setCancelled(boolean c){ cancelled = c; }
	public Player getPlayer(){ return (Player) actor; }
	public Entity getDamager(){ return actor; }
	public Entity getRightClicked(){ return target; }
	public Entity getEntity(){ return target; }
	public Location getTo(){ return to; }
	public double getDamage(){ return damage; }
}
