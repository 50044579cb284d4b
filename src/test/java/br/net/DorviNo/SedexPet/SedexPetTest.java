/*
 * JUnit checks of SedexPet on the Example scene; JUnit makes a new instance per test, so each test
 * gets a fresh server, entities and plugin.
 */
package br.net.DorviNo.SedexPet;

import static org.junit.Assert.*;

import java.nio.file.Files;

import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.player.*;
import org.junit.Test;

public class SedexPetTest extends Example{

	Location creative = new Location(new World("creative"), 0, 64, 0);

	public SedexPetTest() throws Exception{
	}

	/**
	 * Looks only at the latest message; a player never told anything makes get(-1) throw.
	 */
	static void told(Player p, String text){
		assertTrue(p.told.get(p.told.size()-1).contains(text));
	}

	@Test
	public void sendsTamedPet(){
		assertTrue(command("Bob", "tamed"));
		click(wolf);
		told(alice, "Health 8.0, needed 4.0");
		// The stub server cuts health from 8.0 by 5 to 3.0 unless a listener cancels.
		hit(5);
		told(alice, "3.0/8.0: send it");
		click(wolf);
		assertEquals(bob.loc, wolf.loc);
		assertSame(bob, wolf.owner);
		assertEquals(8, wolf.health, 0);
		told(bob, "Alice sent you a tamed pet");
	}

	@Test
	public void refusesCommandAndDropsSend(){
		assertFalse(command());
		assertFalse(command("Carol"));
		// A lambda sender is not a Player, so the command is refused.
		assertFalse(plugin.onCommand(message -> {}, null, "sedexpet", new String[]{"Bob"}));
		assertTrue(command("Bob"));
		assertFalse(command("Bob"));
		// A plain interact, not at an entity, is expected to drop the pending send, so the command
		// is accepted again.
		server.call(new PlayerInteractEvent().set(alice, null, null, 0));
		told(alice, "holding BONE");
		assertTrue(command("Bob"));
		click(bob);
		assertTrue(command("Bob"));
	}

	@Test
	public void refusesBabyWorldNotAllowedAndOwnPet(){
		command("Bob");
		wolf.adult = false;
		click(wolf);
		told(alice, "Babies");
		wolf.adult = true;
		bob.loc = creative;
		click(wolf);
		told(alice, "world is not allowed");
		assertTrue(command("Bob"));
		wolf.tamed = true;
		wolf.owner = alice;
		// Hitting her own wolf must be cancelled: health stays 8, not 8 − 1 = 7.
		hit(1);
		assertEquals(8, wolf.health, 0);
	}

	@Test
	public void ownedPetsInRangeFollow(){
		Wolf far = server.spawn(new Wolf(), new Location(new World("world"), 50, 64, 0), 8);
		wolf.tamed = far.tamed = true;
		wolf.owner = far.owner = alice;
		server.call(new PlayerTeleportEvent().set(alice, null, bob.loc, 0));
		assertEquals(bob.loc, wolf.loc);
		assertEquals("world", far.getWorld().getName());
		server.call(new PlayerTeleportEvent().set(alice, null, creative, 0));
		assertEquals(bob.loc, wolf.loc);
		told(alice, "follow you there");
	}

	@Test
	public void keepsAndReadsConfig() throws Exception{
		// saveDefaultConfig keeps an existing config.yml, so re-enabling reads STICK.
		Files.write(plugin.dataFolder.resolve("config.yml"), "material-for-send: STICK".getBytes());
		plugin = (SedexPet) server.enable(plugin.dataFolder);
		command("Bob");
		told(alice, "holding STICK");
	}
}
