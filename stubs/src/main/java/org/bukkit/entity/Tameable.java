// Bukkit API stand-in.
package org.bukkit.entity;

public class Tameable extends Animals{}
