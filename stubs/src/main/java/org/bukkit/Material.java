// Bukkit API stand-in.
package org.bukkit;

public enum Material{
	/**
	 * Only two constants; STICK gives null here, unlike Bukkit.
	 */
	AIR, BONE;

	public static Material getMaterial(String name){
		for(Material m : values()) if(m.name().equals(name)) return m;
		return null;
	}
}
