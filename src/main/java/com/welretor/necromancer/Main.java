/*
 * Bukkit plugin that registers itself as its own listener and turns held items into necromancer
 * skills. The skill command hands out two named blaze rods and an ender pearl. Right-clicking the
 * first rod swaps it for five staff hoes, and a staff's exact dark red name decides which undead a
 * right-click spawns and which of the owner's undead a melee hit sends at the victim. Ownership
 * lives only in the custom name: dark red, then the player name, then a fixed suffix. The spawn,
 * target, attack and explosion handlers each rebuild that name and compare it case-insensitively.
 */
package com.welretor.necromancer;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.SkullType;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Husk;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Stray;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.entity.ZombieVillager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemFlag;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {
	public void onEnable() {
		System.out.println("necromancer plugin enableed");
	     // Registers every @EventHandler method below; without this call no handler fires.
	     Bukkit.getPluginManager().registerEvents(this, this);
	}

	public void onDisable() {
		System.out.println("necromancer plugin disabled");
	}

	
	

	/**
	 * Handles only the skill command sent by a player; anything else returns false, which Bukkit
	 * answers with the command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		
		if (command.getName().equalsIgnoreCase("skill") && sender instanceof Player) {
			Player p = (Player) sender;
			
			// The plain, uncoloured display name is what staffs compares against; no shown check
			// reads the enchantment.
			p.getInventory().addItem(getItemStack(Material.BLAZE_ROD,"네크로맨서 능력",Enchantment.PROTECTION_ENVIRONMENTAL,1));
			// This rod's plain name is the exact string the explosion handler looks for.
			p.getInventory().addItem(getItemStack(Material.BLAZE_ROD,"시체폭발",Enchantment.PROTECTION_EXPLOSIONS,1));
			p.getInventory().addItem(new ItemStack(Material.ENDER_PEARL));
			return true;

		}



		return false;
	}

	
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void blind(PlayerInteractEvent e) {
		// The interact handlers in this class all receive the same click and each filters by the
		// held item on its own.
		if(e.getAction()==Action.RIGHT_CLICK_AIR||e.getAction()==Action.RIGHT_CLICK_BLOCK) {
			Player p=e.getPlayer();
			if(p.getItemInHand().getType()==Material.ENDER_PEARL) {
				// Cancelling the interaction keeps the pearl from being thrown, so it works only
				// as a trigger.
				e.setCancelled(true);
				// Cooldowns are kept per material for this player; zero means the pearl is ready.
				if(p.getCooldown(p.getItemInHand().getType())==0) {
					List<Player>list=new ArrayList<>(Bukkit.getOnlinePlayers());
					// Sends the user the whole online list, themselves included, as one text line.
					p.sendMessage(list+"");
					// The user is online, so indexOf finds them; removing them leaves only the
					// other players to be affected.
					list.remove(list.indexOf(p));
					for(int i=0;i<list.size();i++) {
						// Each effect lasts 200 ticks at amplifier 3, and the true flag forces it
						// over any existing effect of that type.
						list.get(i).addPotionEffect(new PotionEffect(PotionEffectType.SLOW,200,3),true);
						list.get(i).addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS,200,3),true);
					}
					// 200 ticks must pass before the next blind.
					p.setCooldown(p.getItemInHand().getType(), 200);
				}
				
			}
		}
	}
	
	@EventHandler
	public void spawn(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_AIR ||e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Player p = e.getPlayer();
			// The cooldown is keyed by the hoe material, so using any staff level puts all five
			// levels on cooldown together.
			if (p.getItemInHand().getType() == Material.NETHERITE_HOE&&p.getCooldown(p.getItemInHand().getType())==0) {
				// Each level block compares against the same coloured names that staffs gives the
				// hoes; every summon gets the owner's head and the owner name that later handlers
				// match on.
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.1)")){
					Zombie z=p.getWorld().spawn(p.getLocation(),Zombie.class);
					z.getEquipment().setHelmet(makeSkull(p));
					z.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.2)")){
					Random r=new Random();
					// nextInt(2) yields 0 or 1, so a zombie or a skeleton each has a one-in-two
					// chance.
					switch(r.nextInt(2)) {
					case 0:
						Zombie z=p.getWorld().spawn(p.getLocation(),Zombie.class);
						z.getEquipment().setHelmet(makeSkull(p));
						z.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					case 1:
						Skeleton s=p.getWorld().spawn(p.getLocation(),Skeleton.class);
						s.getEquipment().setHelmet(makeSkull(p));
						s.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					
					}
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.3)")){
					Random r=new Random();
					switch(r.nextInt(2)) {
					case 0:
						Husk z=p.getWorld().spawn(p.getLocation(),Husk.class);
						z.getEquipment().setHelmet(makeSkull(p));
						z.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					case 1:
						Stray s=p.getWorld().spawn(p.getLocation(),Stray.class);
						s.getEquipment().setHelmet(makeSkull(p));
						s.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					
					}
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.4)")){
					Random r=new Random();
					// Tracing nextInt(3): 0 spawns one husk, 1 spawns a stray and then a wither
					// skeleton, and 2 spawns a wither skeleton alone. A wither skeleton therefore
					// appears on two of three rolls.
					switch(r.nextInt(3)) {
					case 0:
						Husk z=p.getWorld().spawn(p.getLocation(),Husk.class);
						z.getEquipment().setHelmet(makeSkull(p));
						z.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						
						break;
					case 1:
						Stray s=p.getWorld().spawn(p.getLocation(),Stray.class);
						s.getEquipment().setHelmet(makeSkull(p));
						s.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						// falls through: a stray also brings a wither skeleton
					case 2:
						WitherSkeleton w=p.getWorld().spawn(p.getLocation(),WitherSkeleton.class);
						w.getEquipment().setHelmet(makeSkull(p));
						w.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					
					}
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.5)")){
					Random r=new Random();
					// Tracing nextInt(4): 0 gives a zombified piglin, 1 gives a stray plus a
					// wither skeleton, 2 gives a wither skeleton, and 3 gives a phantom.
					switch(r.nextInt(4)) {
					case 0:
						PigZombie z=p.getWorld().spawn(p.getLocation(),PigZombie.class);
						z.getEquipment().setHelmet(makeSkull(p));
						z.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					case 1:
						Stray s=p.getWorld().spawn(p.getLocation(),Stray.class);
						s.getEquipment().setHelmet(makeSkull(p));
						s.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						// falls through: a stray also brings a wither skeleton
					case 2:
						WitherSkeleton w=p.getWorld().spawn(p.getLocation(),WitherSkeleton.class);
						w.getEquipment().setHelmet(makeSkull(p));
						w.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					case 3:
						Phantom ph=p.getWorld().spawn(p.getLocation(),Phantom.class);
						ph.getEquipment().setHelmet(makeSkull(p));
						ph.setCustomName(ChatColor.DARK_RED +p.getName()+"님의 언데드");
						break;
					}
				}
				// Set after any hoe click that passed the cooldown check, even when the name
				// matched none of the five levels, so a plain netherite hoe also starts the
				// 100-tick cooldown.
				p.setCooldown(p.getItemInHand().getType(), 100);
			}

		}
	}
	@EventHandler
	public void staffs(PlayerInteractEvent e) {
		if (e.getAction() == Action.RIGHT_CLICK_AIR ||e.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Player p = e.getPlayer();
			// The meta null check comes before the name lookup; only a blaze rod with exactly this
			// plain name qualifies.
			if (p.getItemInHand().getItemMeta() != null && p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("네크로맨서 능력")&&p.getItemInHand().getType() == Material.BLAZE_ROD) {
				// Levels 1 to 5 carry Fire Protection 1 to 5, but the spawn and attack handlers
				// pick the level by display name alone.
				p.getInventory().addItem(getItemStack(Material.NETHERITE_HOE,ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.1)",Enchantment.PROTECTION_FIRE,1));
				p.getInventory().addItem(getItemStack(Material.NETHERITE_HOE,ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.2)",Enchantment.PROTECTION_FIRE,2));
				p.getInventory().addItem(getItemStack(Material.NETHERITE_HOE,ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.3)",Enchantment.PROTECTION_FIRE,3));
				p.getInventory().addItem(getItemStack(Material.NETHERITE_HOE,ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.4)",Enchantment.PROTECTION_FIRE,4));
				p.getInventory().addItem(getItemStack(Material.NETHERITE_HOE,ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.5)",Enchantment.PROTECTION_FIRE,5));
				// The held rod is removed after the staffs are added, so the swap happens once per
				// rod.
				p.getInventory().remove(p.getItemInHand());
				
			}
			
		}
		
	}
	@EventHandler
	public void hit(EntityDamageByEntityEvent e) {
		// Only arrow hits count, and only those shot by a player reach the code below.
		if(!(e.getDamager() instanceof Arrow)) {
			return;
		}
		Arrow arrow=(Arrow) e.getDamager();
		if(!(arrow.getShooter() instanceof Player)) {
			return;
		}
		Player p=(Player) arrow.getShooter();
		// The entity that was hit is pulled to the shooter's current location.
		e.getEntity().teleport(p.getLocation());
		// This puts whatever the shooter holds when the arrow lands on a 100-tick cooldown, which
		// is not necessarily the bow that fired it.
		p.setCooldown(p.getItemInHand().getType(), 100);
	}
	@EventHandler
	public void target(EntityTargetEvent e) {
		// Keeps a summon from targeting its owner. For a player named Steve, a mob named dark red
		// + "Steve" + suffix has its targeting of Steve cancelled. The null check matters because
		// a target can be cleared.
		if(e.getTarget()!=null&&e.getEntity().getName().equalsIgnoreCase(ChatColor.DARK_RED +e.getTarget().getName()+"님의 언데드")) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void team(EntityDamageByEntityEvent e) {
		// Summons of one owner share a single name, so they cannot hurt each other in melee; any
		// two entities with equal names are covered the same way.
		if(e.getDamager().getName().equalsIgnoreCase(e.getEntity().getName())) {
			e.setCancelled(true);
		}
	}
	@EventHandler
	public void teamArrow(EntityDamageByEntityEvent e) {
		// The type check runs before the cast, and the shooter must be an entity, so arrows from
		// non-entity sources are left alone. This carries the same-name rule over to skeleton-type
		// summons' arrows.
		if(e.getDamager().getType()==EntityType.ARROW&&((Arrow)e.getDamager()).getShooter() instanceof Entity){
			Arrow arrow=(Arrow)e.getDamager();
			Entity en=(Entity) arrow.getShooter();
			if(en.getName().equalsIgnoreCase(e.getEntity().getName())) {
				e.setCancelled(true);
			}
				
		}
		
	}
	@EventHandler
	public void clear(EntityDropItemEvent e) {
		// Every item drop by any entity is cancelled, not just drops from summons.
		e.setCancelled(true);
	}
	@EventHandler
	public void attack(EntityDamageByEntityEvent e) {
		if(e.getDamager() instanceof Player) {
			Player p=(Player)e.getDamager();
			// A melee hit with a netherite hoe on a living target directs the owner's summons of
			// that staff level's mob types at the victim.
			if(p.getItemInHand().getType()==Material.NETHERITE_HOE&&e.getEntity() instanceof LivingEntity) {
				LivingEntity en=(LivingEntity) e.getEntity();
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.1)")){

					// Each loop scans every entity of the class in the player's world and
					// retargets only those carrying this player's owner name.
					List<Zombie> zlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Zombie.class));
					for(Zombie z:zlist) {
						if(z.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							z.setTarget(en);
						}
					}
					
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.2)")){
					List<Zombie> zlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Zombie.class));
					List<Skeleton> slist=new ArrayList<>(p.getWorld().getEntitiesByClass(Skeleton.class));
					for(Zombie z:zlist) {
						if(z.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							z.setTarget(en);
						}
					}
					for(Skeleton s:slist) {
						if(s.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							s.setTarget(en);
						}
					}
					
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.3)")){
					List<Stray> slist=new ArrayList<>(p.getWorld().getEntitiesByClass(Stray.class));
					List<Husk> hlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Husk.class));
					
					for(Husk h:hlist) {
						if(h.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							h.setTarget(en);
						}
					}
					for(Stray s:slist) {
						if(s.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							s.setTarget(en);
						}
					}
					
				}
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.4)")){
					List<Stray> slist=new ArrayList<>(p.getWorld().getEntitiesByClass(Stray.class));
					List<Husk> hlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Husk.class));
					List<WitherSkeleton> wlist=new ArrayList<>(p.getWorld().getEntitiesByClass(WitherSkeleton.class));
					for(Husk h:hlist) {
						if(h.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							h.setTarget(en);
						}
					}
					for(Stray s:slist) {
						if(s.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							s.setTarget(en);
						}
					}
					for(WitherSkeleton w:wlist) {
						if(w.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							w.setTarget(en);
						}
					}
					
				}
				// Level 5 retargets the four types that level can spawn; summons of other types
				// stay on their current target.
				if(p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase(ChatColor.DARK_RED +"네크로맨서의 지팡이 (Lv.5)")){
					List<Stray> slist=new ArrayList<>(p.getWorld().getEntitiesByClass(Stray.class));
					List<PigZombie> zlist=new ArrayList<>(p.getWorld().getEntitiesByClass(PigZombie.class));
					List<WitherSkeleton> wlist=new ArrayList<>(p.getWorld().getEntitiesByClass(WitherSkeleton.class));
					List<Phantom> plist=new ArrayList<>(p.getWorld().getEntitiesByClass(Phantom.class));
					for(PigZombie z:zlist) {
						if(z.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							z.setTarget(en);
						}
					}
					for(Stray s:slist) {
						if(s.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							s.setTarget(en);
						}
					}
					for(WitherSkeleton w:wlist) {
						if(w.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							w.setTarget(en);
						}
					}
					for(Phantom ph:plist) {
						if(ph.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
							ph.setTarget(en);
						}
					}
					
				}
				
			}
		}
	}
	@EventHandler
	public void fire(EntityCombustEvent e) {
		// Every combustion of any entity is cancelled, which among other things stops undead
		// summons from burning in daylight.
		e.setCancelled(true);
	}
	@EventHandler
	public void explosion(PlayerInteractEvent e) {
		if(e.getAction()==Action.RIGHT_CLICK_AIR||e.getAction()==Action.RIGHT_CLICK_BLOCK) {
			Player p=e.getPlayer();
			// Matches only the exact plain name given by the skill command's second rod.
			if(p.getItemInHand().getItemMeta()!=null&&p.getItemInHand().getItemMeta().getDisplayName().equalsIgnoreCase("시체폭발")) {
				List<Zombie> zlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Zombie.class));
				List<Husk> hlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Husk.class));
				List<Stray> slist=new ArrayList<>(p.getWorld().getEntitiesByClass(Stray.class));
				List<ZombieVillager> vlist=new ArrayList<>(p.getWorld().getEntitiesByClass(ZombieVillager.class));
				List<WitherSkeleton> wlist=new ArrayList<>(p.getWorld().getEntitiesByClass(WitherSkeleton.class));
				List<PigZombie> plist=new ArrayList<>(p.getWorld().getEntitiesByClass(PigZombie.class));
				List<Phantom> phlist=new ArrayList<>(p.getWorld().getEntitiesByClass(Phantom.class));
				List<Skeleton> sklist=new ArrayList<>(p.getWorld().getEntitiesByClass(Skeleton.class));
				for(Zombie z:zlist) {
					// The type check keeps this loop to plain zombies, so a mob that the class
					// lookup also returns as a subtype is handled only by its own loop.
					if(z.getType()==EntityType.ZOMBIE&&z.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						// Each owned summon explodes with power 5, setting fire, and then takes
						// 100 damage. Every summon of the caster in the world goes off on a single
						// click.
						z.getWorld().createExplosion(z.getLocation(), 5.0f, true);
						z.damage(100.0);
					}
				}
				for(Skeleton sk:sklist) {
					// Same subtype guard for plain skeletons.
					if(sk.getType()==EntityType.SKELETON&&sk.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						sk.getWorld().createExplosion(sk.getLocation(), 5.0f, true);
						sk.damage(100.0);
					}
				}
				for(Husk h:hlist) {
					if(h.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						h.getWorld().createExplosion(h.getLocation(), 5.0f, true);
						h.damage(100.0);
					}
				}
				for(Stray s:slist) {
					if(s.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						s.getWorld().createExplosion(s.getLocation(), 5.0f, true);
						s.damage(100.0);
					}
				}
				for(ZombieVillager v:vlist) {
					if(v.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						v.getWorld().createExplosion(v.getLocation(), 5.0f, true);
						v.damage(100.0);
					}
				}
				for(WitherSkeleton w:wlist) {
					if(w.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						w.getWorld().createExplosion(w.getLocation(), 5.0f, true);
						w.damage(100.0);
					}
				}
				for(PigZombie pz:plist) {
					if(pz.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						pz.getWorld().createExplosion(pz.getLocation(), 5.0f, true);
						pz.damage(100.0);
					}
				}
				for(Phantom ph:phlist) {
					if(ph.getName().equalsIgnoreCase(ChatColor.DARK_RED +p.getName()+"님의 언데드")) {
						ph.getWorld().createExplosion(ph.getLocation(), 5.0f, true);
						ph.damage(100.0);
					}
				}
			}
		}
	}
	/**
	 * Builds an unbreakable named item with lore; clearing HIDE_ATTRIBUTES leaves its attribute
	 * lines visible.
	 */
	public static ItemStack getItemStack(Material material, String displayName, List<String> lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		meta.setLore(lore);
		meta.setUnbreakable(true);
		meta.removeItemFlags(ItemFlag.HIDE_ATTRIBUTES);
		item.setItemMeta(meta);
		return item;
	}

	public static ItemStack getItemStack(Material material, String displayName, Enchantment enchantment,
			int level) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(displayName);
		// The true flag ignores the enchantment's level limit, so any level the caller passes is
		// applied.
		meta.addEnchant(enchantment, level, true);
		meta.setUnbreakable(true);
		// Clearing HIDE_ENCHANTS keeps the enchantment visible in the tooltip.
		meta.removeItemFlags(ItemFlag.HIDE_ENCHANTS);
		item.setItemMeta(meta);
		return item;
	}

	@SuppressWarnings("deprecation")
	public static ItemStack makeSkull(Player p) {
		// A player head whose data value comes from the SkullType ordinal.
		ItemStack skull = new ItemStack(Material.PLAYER_HEAD, 1, (short) SkullType.PLAYER.ordinal());
		SkullMeta meta = (SkullMeta) skull.getItemMeta();
		// Owner is set by name, so the head shows that player's skin when worn by a summon.
		meta.setOwner(p.getName());
		meta.setDisplayName(p.getName());
		skull.setItemMeta(meta);
		return skull;
	}
}
