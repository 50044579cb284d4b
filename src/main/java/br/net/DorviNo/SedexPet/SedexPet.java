package br.net.DorviNo.SedexPet;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;

public class SedexPet extends JavaPlugin{

	static Server serv;

	@Override
	public void onEnable(){
		serv = getServer();
		saveDefaultConfig();
		SPConfig.config = getConfig();
		serv.getPluginManager().registerEvents(new SPListener(this), this);
	}

}
