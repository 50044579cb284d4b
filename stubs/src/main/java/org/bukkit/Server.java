// Bukkit server stand-in: players, animals, the plugin of plugin.yml, events.
package org.bukkit;

import java.nio.file.Path;
import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	public final List<Entity> entities = new ArrayList<>();
	final PluginManager plugins = new PluginManager();

	public PluginManager getPluginManager(){ return plugins; }

	public Player getPlayer(String name){
		// Exact name only, ignoring case; Bukkit also matches an online player whose name starts
		// with it.
		for(Entity e : entities) if(e instanceof Player p && p.getName().equalsIgnoreCase(name)) return p;
		return null;
	}

	public <T extends Entity> T spawn(T e, Location at, double health){
		e.server = this; e.loc = at; e.health = e.maxHealth = health; entities.add(e); return e;
	}

	public JavaPlugin enable(Path dataFolder) throws Exception{
		Map<String, String> yml = new org.yaml.snakeyaml.Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getConstructor().newInstance();
		plugin.server = this; plugin.dataFolder = dataFolder;
		plugin.onEnable();
		return plugin;
	}

	public void call(Event e){
		plugins.callEvent(e);
		if(e.isCancelled()) return;
		if(e.getDamage() > 0) e.getEntity().health -= e.getDamage();
		if(e.getTo() != null) e.getPlayer().teleport(e.getTo());
	}
}
