// Bukkit API stand-in.
package org.bukkit.entity;

public class Ocelot extends Tameable{
	Type catType = Type.WILD_OCELOT;

	public Type getCatType(){ return catType; }
	public void setCatType(Type t){ catType = t; }

	public enum Type{
		WILD_OCELOT, BLACK_CAT, RED_CAT, SIAMESE_CAT;

		public int getId(){ return ordinal(); }
		/**
		 * Ids past the end throw; Bukkit returns null.
		 */
		public static Type getType(int id){ return values()[id]; }
	}
}
