// Bukkit API stand-in.
package org.bukkit.entity;

public class Damageable extends Entity{}
