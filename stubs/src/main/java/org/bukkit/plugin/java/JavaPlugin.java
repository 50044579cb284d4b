// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin{
	public Server server;
	public Path dataFolder;

	public Server getServer(){ return server; }
	public void onEnable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }

	public void saveDefaultConfig(){
		Path file = dataFolder.resolve("config.yml");
		if(Files.notExists(file)) try{ Files.copy(getClass().getResourceAsStream("/config.yml"), file); }catch(IOException e){ throw new UncheckedIOException(e); }
	}

	public FileConfiguration getConfig(){
		// Rereads the file each call without jar defaults; Bukkit caches one config holding them.
		try{ return new FileConfiguration(new org.yaml.snakeyaml.Yaml().load(Files.readString(dataFolder.resolve("config.yml")))); }catch(IOException e){ throw new UncheckedIOException(e); }
	}
}
