// Bukkit API stand-in.
package org.bukkit.entity;

import java.util.List;
import org.bukkit.*;

public class Entity{
	public Server server;
	public Location loc;
	public double health, maxHealth;
	public boolean adult = true, tamed, sitting;
	public Player owner;

	public World getWorld(){ return loc.getWorld(); }
	public void teleport(Location to){ loc = to; }
	public void teleport(Entity to){ loc = to.loc; }

	public List<Entity> getNearbyEntities(double x, double y, double z){
		return server.entities.stream().filter(e -> e != this && e.getWorld().equals(getWorld()) && Math.abs(e.loc.x() - loc.x()) <= x && Math.abs(e.loc.y() - loc.y()) <= y && Math.abs(e.loc.z() - loc.z()) <= z).toList();
	}

	public double getHealth(){ return health; }
	/**
	 * Any value is kept; Bukkit throws below zero or above the maximum.
	 */
	public void setHealth(double h){ health = h; }
	public double getMaxHealth(){ return maxHealth; }
	public boolean isAdult(){ return adult; }
	public boolean isTamed(){ return tamed; }
	public void setTamed(boolean t){ tamed = t; }
	public Player getOwner(){ return owner; }
	public void setOwner(Player p){ owner = p; }
	public boolean isSitting(){ return sitting; }
}
