/*
 * Sets up a test scene on the stub server. Field initialisers spawn Alice in world holding a bone,
 * Bob in world_nether holding nothing, and an 8-health wolf two blocks from Alice. The constructor
 * then enables SedexPet in a fresh temp data folder. The helpers act as Alice, and main runs
 * command, hit and click for a tamed send to Bob, then prints the result.
 */
package br.net.DorviNo.SedexPet;

import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;

// The start: a stand-in server with Alice, Bob and a wolf plays one send.
public class Example{

	Server server = new Server();
	Player alice = server.spawn(new Player("Alice", Material.BONE), new Location(new World("world"), 0, 64, 0), 20);
	Player bob = server.spawn(new Player("Bob", Material.AIR), new Location(new World("world_nether"), 0, 64, 0), 20);
	Wolf wolf = server.spawn(new Wolf(), new Location(new World("world"), 2, 64, 0), 8);
	SedexPet plugin;

	Example() throws Exception{
		plugin = (SedexPet) server.enable(Files.createTempDirectory("SedexPet"));
	}

	boolean command(String... args){
		return plugin.onCommand(alice, null, "sedexpet", args);
	}

	void hit(double damage){
		server.call(new EntityDamageByEntityEvent().set(alice, wolf, null, damage));
	}

	void click(Entity clicked){
		server.call(new PlayerInteractAtEntityEvent().set(alice, clicked, null, 0));
	}

	public static void main(String[] args) throws Exception{
		Example ex = new Example();
		ex.command("Bob", "tamed");
		ex.hit(5);
		ex.click(ex.wolf);
		for(Player p : new Player[]{ex.alice, ex.bob})
			System.out.println(p.getName()+" was told:\n  "+String.join("\n  ", p.told));
		// getOwner() is null if the send did not happen, and getName then throws.
		System.out.println("The wolf is in "+ex.wolf.getWorld().getName()+", owned by "+ex.wolf.getOwner().getName());
	}
}
