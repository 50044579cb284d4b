// Bukkit API stand-in.
package org.bukkit.event.player;

public class PlayerTeleportEvent extends org.bukkit.event.Event{}
