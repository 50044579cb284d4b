// Bukkit API stand-in.
package org.bukkit.entity;

public class Wolf extends Tameable{}
