/*
 * Bukkit listener that carries out a pending pet send: sendToPlayer records a sender's request,
 * and a later right-click on an animal while holding the configured item teleports that animal to
 * the receiver, optionally tamed to them. The static tplayer map, keyed by sender, is the shared
 * state and must be filled by sendToPlayer before onClickPet acts. A player interaction, a click
 * on a non-animal, a missing receiver, a disallowed world or a completed send each remove the
 * entry. Damage events report the animal's health after the hit against the configured minimum,
 * and teleports carry the owner's nearby non-sitting tamed pets along.
 */
package br.net.DorviNo.SedexPet;

import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.Animals;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Ocelot;
import org.bukkit.entity.Player;
import org.bukkit.entity.Tameable;
import org.bukkit.entity.Wolf;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.player.PlayerInteractAtEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerTeleportEvent;

public class SPListener implements Listener{

	SedexPet pl;
	// Pending sends per sender: {receiver name, send tamed flag}
	static HashMap<Player, String[]> tplayer = new HashMap<Player, String[]>();

	public SPListener(SedexPet sedexPet) {
		pl = sedexPet;
	}

	@EventHandler
	static void onClickPet(PlayerInteractAtEntityEvent e){
		if (e.isCancelled())
			return;

		Entity ent = e.getRightClicked();
		Player p = e.getPlayer();

		if (ent instanceof Animals) {	

			// Bukkit's getMaterial returns null for an unknown name, so a bad config value means
			// the held-item check below never matches and no send happens.
			Material sendMat = Material.getMaterial(SPConfig.getString("material-for-send"));

			double petHealth = ((Damageable)ent).getHealth();
			double minHealth = SPConfig.getDouble("minimum-pet-health");

			// Without a pending request and the right item, the click is left uncancelled and
			// behaves normally.
			if(tplayer.containsKey(p) && p.getItemInHand().getType().equals(sendMat))
			{
				Player receiver = SedexPet.serv.getPlayer(tplayer.get(p)[0]);
				if(ent instanceof Tameable){
					if (((Tameable) ent).isTamed() && ((Tameable) ent).getOwner().equals(p)){
						e.setCancelled(true);
						p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.cantsend.own"));
						return;
					}

				}

				// Returns without cancelling or clearing the request, so the sender can try
				// another animal.
				if(!((Animals)ent).isAdult() && !SPConfig.getBool("allow-send-baby")){						
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.notadult"));	
					return;
				}

				// Receiver went offline since the send was requested
				if(receiver == null){
					e.setCancelled(true);
					tplayer.remove(p);
					return;
				}

				if(!isWorldAllowed(receiver.getWorld())){
					e.setCancelled(true);
					tplayer.remove(p);
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.world.notallowed"));
					return;
				}

				// The animal must be weakened to the minimum or lower: with a minimum of 4, a pet
				// at 3.5 is sent, while a pet at 6 is refused and the request stays pending.
				if(petHealth <= minHealth ){

					e.setCancelled(true);
					// The flag is the "true" or "false" text stored by sendToPlayer.
					boolean tamed = Boolean.parseBoolean(tplayer.get(p)[1]);
					if(tamed){
						// Only adult tameables can be handed over tamed; otherwise the flag is
						// reset so the receiver's message says wild.
						if(ent instanceof Tameable && ((Animals)ent).isAdult()){
							((Tameable) ent).setTamed(true);
							((Tameable) ent).setOwner(receiver);
							if(ent instanceof Ocelot){
								Random rand = new Random();
								((Ocelot) ent).setCatType(Ocelot.Type.getType(rand.nextInt(3)+1));
								p.sendMessage("Type: "+((Ocelot) ent).getCatType().getId());
							}
						}else{
							tamed=false;
							p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.canttamed"));
						}
					}

					// Health is restored after the move, so the pet weakened to qualify arrives at
					// full health.
					ent.teleport(receiver);
					((Damageable)ent).setHealth(((Damageable)ent).getMaxHealth());
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.petsent.sucess").replace("{receiver}", receiver.getName()));
					receiver.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.sent").replace("{sender}", p.getName()).replace("{tamed}", tamed ? SPLang.get("listener.tamed") : SPLang.get("listener.wild")));
					tplayer.remove(p);
				}else{
					e.setCancelled(true);
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.strong"));
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.strong.health").replace("{health}", String.valueOf(petHealth)).replace("{needed}", String.valueOf(minHealth)));
				}

			}

		}else{

			// Right-clicking anything that is not an animal cancels the pending send.
			if(tplayer.containsKey(p)){
				e.setCancelled(true);
				tplayer.remove(p);
				p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.cantsend"));
			}
		}

	}

	@EventHandler
	static void onPlayerTeleport(PlayerTeleportEvent e){
		if (e.isCancelled())
			return;

		Player p = e.getPlayer();
		Location to = e.getTo();

		double tprange = SPConfig.getDouble("pet-teleport-range");			
		// Pets are found in a cube of tprange in each direction around the player's location
		// before the teleport.
		List<Entity> pets = p.getNearbyEntities(tprange,tprange,tprange);
		for(Entity pet:pets){
			if(SPConfig.getBool("pet-teleport-between-worlds-fix") && pet != null && pet instanceof Tameable && ((Tameable) pet).isTamed() && ((Tameable) pet).getOwner().equals(p)){

				boolean sit = false;
				if(pet instanceof Wolf){
					sit = ((Wolf) pet).isSitting();
				}
				if(pet instanceof Ocelot){
					sit = ((Ocelot) pet).isSitting();
				}

				// Sitting wolves and ocelots are left where they are.
				if(!sit){
					if(isWorldAllowed(to.getWorld())){
						pet.teleport(to);
					}else{
						p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.world.canttp"));
					}
				}

			}
		}
	}

	@EventHandler
	static void onPlayerInteract(PlayerInteractEvent e){
		if (e.isCancelled())
			return;

		Player p = e.getPlayer();

		// Any interaction while a send is pending clears it and tells the player to click a pet
		// with the send item.
		if(tplayer.containsKey(p)){
			tplayer.remove(p);
			e.setCancelled(true);
			p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("command.clickonpet.tosend").replace("{senditem}", SPConfig.getString("material-for-send")));
		}
	}


	@EventHandler
	public void onEntityDamage(EntityDamageEvent e) {
		if(e.isCancelled())
			return;

		if(e instanceof EntityDamageByEntityEvent){

			EntityDamageByEntityEvent de = (EntityDamageByEntityEvent)e;
			Entity damager = de.getDamager();
			Entity pet =de.getEntity();

			if( (damager instanceof Player) && (pet instanceof Animals) && tplayer.containsKey(damager)){
				Player p = (Player)damager;

				if((pet instanceof Tameable) && ((Tameable) pet).isTamed() && ((Tameable) pet).getOwner().equals(p)){
					e.setCancelled(true);
					p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.cantsend.own"));
					return;
				}

				double petMaxHealth = ((Damageable)pet).getMaxHealth();
				// Health after this hit, since the damage is not yet applied: 8 health with 5
				// damage gives 3, which qualifies when the minimum is 3 or more; the result can
				// fall below zero.
				double petHealth = ((Damageable)pet).getHealth() - e.getDamage();
				boolean cansend = false;
				if (petHealth <= SPConfig.getDouble("minimum-pet-health")){
					cansend = true;
				}

				// The {senditem} replacement is applied to the chosen can-send or can't-send text
				// before it is put into the damage message.
				p.sendMessage(SPLang.get("plugin.tag")+" "+SPLang.get("listener.pet.damage").replace("{pethealth}", petHealth+"/"+petMaxHealth).replace("{cansend}", (cansend ? SPLang.get("listener.cansend") : SPLang.get("listener.cantsend")).replace("{senditem}", SPConfig.getString("material-for-send"))));
			}

		}
	}
	
	static boolean sendToPlayer(Player sender, String receiver, boolean sendTamed){
		if(receiver != null && sender != null){
			String[] args = {receiver,String.valueOf(sendTamed)};
			// One pending request per sender; a second call returns false and leaves the first
			// request in place.
			if(!tplayer.containsKey(sender)){
				tplayer.put(sender,args);
				return true;
			}
		}		
		return false;
	}
	
	private static boolean isWorldAllowed(World w){
		// World names must match exactly, including case.
		List<String> worlds = (List<String>) SPConfig.getList("allowed-worlds");
		for(String world:worlds){
			if(world.equals(w.getName())){
				return true;
			}
		}	
		return false;
	}

}
