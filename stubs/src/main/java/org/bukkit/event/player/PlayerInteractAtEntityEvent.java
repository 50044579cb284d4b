// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerInteractAtEntityEvent extends org.bukkit.event.Event{}
