/*
 * Enabling loads the config into SPConfig and registers an SPListener. The command passes the
 * sender, the receiver's exact name and a tamed flag to SPListener.sendToPlayer. When that returns
 * true, it tells the sender the material-for-send item in place of {senditem}.
 */
package br.net.DorviNo.SedexPet;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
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

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Returning false makes Bukkit show the command's usage text.
		if(!(sender instanceof Player) || args.length == 0)
			return false;

		Player receiver = serv.getPlayer(args[0]);
		boolean tamed = args.length > 1 && args[1].equalsIgnoreCase("tamed");
		if(receiver == null || !SPListener.sendToPlayer((Player) sender, receiver.getName(), tamed))
			return false;

		sender.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("command.clickonpet.tosend").replace("{senditem}", SPConfig.getString("material-for-send")));
		return true;
	}
}
