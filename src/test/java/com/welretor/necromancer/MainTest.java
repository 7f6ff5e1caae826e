/*
 * Tests the necromancer plug-in end to end. Each test builds a Server, which reads plugin.yml and
 * enables the plug-in, joins Alex and Steve, and fires Bukkit events through the plug-in manager.
 * The helpers set the held slot before each interact event, because PlayerInteractEvent here
 * carries only the player and the action. The summon helper diffs the world's living mobs around a
 * staff click. The tests then read inventories, cooldowns, targets, cancelled flags, recorded
 * blasts, messages and potion effects. Order matters: /skill must run before the rod click, and
 * the rod click before any staff click.
 */
package com.welretor.necromancer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Husk;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Phantom;
import org.bukkit.entity.PigZombie;
import org.bukkit.entity.Player;
import org.bukkit.entity.Skeleton;
import org.bukkit.entity.Stray;
import org.bukkit.entity.WitherSkeleton;
import org.bukkit.entity.Zombie;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Runs the plug-in as the stand-in server loads it from plugin.yml. */
class MainTest {
	/**
	 * Slots 0 to 2 hold what /skill gives. The rod click adds staffs Lv.1 to Lv.5 in slots 3 to 7,
	 * so a level n staff sits in slot 2 + n. No test fills slot 20, so holding it gives air.
	 */
	private static final int ROD = 0, EXPLOSION_ROD = 1, PEARL = 2, EMPTY = 20;
	/**
	 * The section sign plus '4' is the text ChatColor.DARK_RED prints, so this is a colour code
	 * followed by the name Alex's summons must carry.
	 */
	private static final String UNDEAD_OF_ALEX = "\u00A74Alex님의 언데드";
	private Server server;
	private Player alex, steve;
	private World world;

	/**
	 * Runs before every test, so each test gets a fresh Server, which Bukkit's static calls then
	 * reach. Alex joins first at x 0 and Steve at x 8, so their Locations differ.
	 */
	@BeforeEach
	void start() throws Exception {
		server = new Server();
		alex = server.join("Alex");
		steve = server.join("Steve");
		world = alex.getWorld();
	}

	/**
	 * Returns the event so the caller can read isCancelled after every listener has run.
	 */
	private static <T extends Event> T send(T event) {
		Bukkit.getPluginManager().callEvent(event);
		return event;
	}

	private static PlayerInteractEvent use(Player player, int slot, Action action) {
		// The slot is set first, since the event holds no item and only the hand says which item
		// is used.
		player.getInventory().setHeldItemSlot(slot);
		return send(new PlayerInteractEvent(player, action));
	}

	/**
	 * /skill fills slots 0 to 2, then right-clicking the rod replaces it with the five staffs.
	 */
	private static void kit(Player player) {
		Bukkit.dispatchCommand(player, "skill");
		use(player, ROD, Action.RIGHT_CLICK_AIR);
	}

	/** Right-clicks the staff of that level after clearing its cooldown, and returns what appeared. */
	private List<Mob> summon(Player player, int level) {
		// Living mobs before the click. removeAll below matches by identity, since Entity does not
		// override equals, so only the new spawns remain.
		List<Mob> before = new ArrayList<>(world.getEntitiesByClass(Mob.class));
		// Clears the 100-tick cooldown a previous summon left; otherwise this click would summon
		// nothing.
		player.setCooldown(Material.NETHERITE_HOE, 0);
		use(player, 2 + level, Action.RIGHT_CLICK_BLOCK);
		List<Mob> summoned = new ArrayList<>(world.getEntitiesByClass(Mob.class));
		summoned.removeAll(before);
		return summoned;
	}

	private Arrow arrow(ProjectileSource shooter) {
		Arrow arrow = world.spawn(alex.getLocation(), Arrow.class);
		arrow.setShooter(shooter);
		return arrow;
	}

	private static void assertKitItem(ItemStack item, Material type, String name, Enchantment enchantment, int level) {
		ItemMeta meta = item.getItemMeta();
		assertEquals(type, item.getType());
		assertEquals(name, meta.getDisplayName());
		assertEquals(level, meta.getEnchantLevel(enchantment));
		assertTrue(meta.isUnbreakable());
	}

	@Test
	void enablePrintsAndRegistersAndDisablePrints() throws Exception {
		PrintStream console = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Output is captured in UTF-8. The server is rebuilt inside the capture because the one
		// from start printed its enable line earlier.
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			server = new Server();
			kit(alex = server.join("Alex"));
			server.shutdown();
		} finally {
			// Restored in finally so a failed step cannot leave later tests printing into the
			// buffer.
			System.setOut(console);
		}
		// \R splits on any line break, and exactly these two lines must appear.
		assertEquals(Arrays.asList("necromancer plugin enableed", "necromancer plugin disabled"),
				Arrays.asList(printed.toString("UTF-8").split("\\R")));
		assertNull(alex.getInventory().getItem(8));
	}

	@Test
	void skillGivesTheRodsAndAPearl() {
		// True only because skill is listed under commands in plugin.yml.
		assertTrue(Bukkit.dispatchCommand(alex, "skill"));
		PlayerInventory inventory = alex.getInventory();
		assertKitItem(inventory.getItem(0), Material.BLAZE_ROD, "네크로맨서 능력", Enchantment.PROTECTION_ENVIRONMENTAL, 1);
		assertKitItem(inventory.getItem(1), Material.BLAZE_ROD, "시체폭발", Enchantment.PROTECTION_EXPLOSIONS, 1);
		// ItemStack.equals also compares meta, so the pearl must be a plain single stack with no
		// meta set.
		assertEquals(new ItemStack(Material.ENDER_PEARL), inventory.getItem(2));
	}

	@Test
	void rodGivesFiveStaffs() {
		kit(alex);
		for (int level = 1; level <= 5; level++) {
			// For level 3 this expects slot 5 to hold a netherite hoe whose name ends in (Lv.3),
			// with Fire Protection 3.
			assertKitItem(alex.getInventory().getItem(2 + level), Material.NETHERITE_HOE, "§4네크로맨서의 지팡이 (Lv." + level + ")",
					Enchantment.PROTECTION_FIRE, level);
		}
		// No sixth item lands in slot 8, the used rod is gone, and the explosion rod stays.
		assertNull(alex.getInventory().getItem(8));
		assertNull(alex.getInventory().getItem(ROD));
		assertEquals("시체폭발", alex.getInventory().getItem(EXPLOSION_ROD).getItemMeta().getDisplayName());
	}

	@Test
	void staffsSummonTheirLevelsUndeadInTheOwnersHead() {
		kit(alex);
		// Allowed classes per level, at index level - 1. Matching is by exact class, so a Husk,
		// though a Zombie subclass, counts only where it is listed.
		List<List<Class<?>>> kinds = Arrays.asList(Arrays.asList(Zombie.class), Arrays.asList(Zombie.class, Skeleton.class),
				Arrays.asList(Husk.class, Stray.class), Arrays.asList(Husk.class, Stray.class, WitherSkeleton.class),
				Arrays.asList(PigZombie.class, Stray.class, WitherSkeleton.class, Phantom.class));
		for (int level = 1; level <= 5; level++) {
			List<Mob> summoned = summon(alex, level);
			assertFalse(summoned.isEmpty());
			for (Mob mob : summoned) {
				assertTrue(kinds.get(level - 1).contains(mob.getClass()), level + ": " + mob);
				assertEquals(UNDEAD_OF_ALEX, mob.getName());
				// assertSame holds because getLocation gives back the very Location passed to
				// spawn, which is Alex's own.
				assertSame(alex.getLocation(), mob.getLocation());
				// The helmet must carry SkullMeta naming Alex as owner, or the cast fails.
				assertEquals("Alex", ((SkullMeta) mob.getEquipment().getHelmet().getItemMeta()).getOwner());
			}
			assertEquals(100, alex.getCooldown(Material.NETHERITE_HOE));
		}
	}

	@Test
	void hitWithAStaffSendsThatLevelsUndeadAfterTheVictim() {
		kit(alex);
		Mob zombie = summon(alex, 1).get(0);
		// Repeats level-4 summons, at most 100 times, until a Husk exists beside the level-1
		// Zombie.
		for (int i = 0; i < 100 && world.getEntitiesByClass(Husk.class).isEmpty(); i++) {
			summon(alex, 4);
		}
		assertFalse(world.getEntitiesByClass(Husk.class).isEmpty());
		// The last summon left slot 6, the Lv.4 staff, in hand. So every level-4 undead, Husk
		// included, must target Steve, while the level-1 Zombie keeps none.
		send(new EntityDamageByEntityEvent(alex, steve));
		for (Mob mob : world.getEntitiesByClass(Mob.class)) {
			assertSame(mob == zombie ? null : steve, mob.getTarget(), mob.toString());
		}
	}

	@Test
	void undeadNeverTargetTheirOwner() {
		kit(alex);
		Mob undead = summon(alex, 1).get(0);
		// Targeting the owner is cancelled; targeting anyone else is let through.
		assertTrue(send(new EntityTargetEvent(undead, alex)).isCancelled());
		assertFalse(send(new EntityTargetEvent(undead, steve)).isCancelled());
	}

	@Test
	void undeadOfOneOwnerNeverHurtEachOther() {
		kit(alex);
		kit(steve);
		Mob first = summon(alex, 1).get(0), second = summon(alex, 1).get(0), stevesUndead = summon(steve, 1).get(0);
		assertTrue(send(new EntityDamageByEntityEvent(first, second)).isCancelled());
		assertFalse(send(new EntityDamageByEntityEvent(stevesUndead, second)).isCancelled());
		// An arrow counts as its shooter's hit, so the undead rule still applies.
		assertTrue(send(new EntityDamageByEntityEvent(arrow(first), second)).isCancelled());
		assertFalse(send(new EntityDamageByEntityEvent(arrow(first), stevesUndead)).isCancelled());
	}

	@Test
	void explosionRodBlowsUpTheOwnersUndead() {
		kit(alex);
		Mob undead = summon(alex, 1).get(0);
		summon(alex, 3);
		use(alex, EXPLOSION_ROD, Action.RIGHT_CLICK_AIR);
		// Both undead stood on Alex's one Location, so each entry reads "(0.0, 64.0, 0.0) power
		// 5.0 with fire". Two entries mean the two summons made two undead in all.
		assertEquals(Collections.nCopies(2, undead.getLocation() + " power 5.0 with fire"), world.explosions);
		assertTrue(undead.isDead());
		assertTrue(world.getEntitiesByClass(Mob.class).isEmpty());
	}

	@Test
	void pearlSlowsAndBlindsTheOthers() {
		Bukkit.dispatchCommand(alex, "skill");
		// The use is cancelled, and Alex gets one message: the online players as text,
		// "[Player{name=Alex}, Player{name=Steve}]".
		assertTrue(use(alex, PEARL, Action.RIGHT_CLICK_AIR).isCancelled());
		assertEquals(Arrays.asList(Arrays.asList(alex, steve).toString()), alex.messages);
		for (PotionEffectType type : Arrays.asList(PotionEffectType.SLOW, PotionEffectType.BLINDNESS)) {
			// Steve alone gets Slowness and Blindness at amplifier 3 for 200 ticks, and the pearl
			// then cools down for 200.
			assertEquals(3, steve.getPotionEffect(type).getAmplifier());
			assertEquals(200, steve.getPotionEffect(type).getDuration());
			assertFalse(alex.hasPotionEffect(type));
		}
		assertEquals(200, alex.getCooldown(Material.ENDER_PEARL));
	}

	@Test
	void playersArrowPullsTheVictimAndCoolsDownTheHeldItem() {
		Bukkit.dispatchCommand(alex, "skill");
		// Steve is moved onto Alex's very Location. The held slot is still 0, the blaze rod, which
		// gets the 100-tick cooldown.
		send(new EntityDamageByEntityEvent(arrow(alex), steve));
		assertSame(alex.getLocation(), steve.getLocation());
		assertEquals(100, alex.getCooldown(Material.BLAZE_ROD));
	}

	@Test
	void noEntityDropsAnItemAndNothingBurns() {
		// Holds for any entity, even a Zombie the plug-in never summoned, and for a player
		// catching fire.
		assertTrue(send(new EntityDropItemEvent(world.spawn(alex.getLocation(), Zombie.class))).isCancelled());
		assertTrue(send(new EntityCombustEvent(steve)).isCancelled());
	}

	@Test
	void getItemStackMakesAnUnbreakableNamedItemWithLore() {
		ItemStack item = Main.getItemStack(Material.BLAZE_ROD, "name", Arrays.asList("lore"));
		assertEquals(Material.BLAZE_ROD, item.getType());
		assertEquals("name", item.getItemMeta().getDisplayName());
		assertEquals(Arrays.asList("lore"), item.getItemMeta().getLore());
		assertTrue(item.getItemMeta().isUnbreakable());
	}

	@Test
	void noStaffSummonsOnCooldownNorAnUnnamedHoe() {
		kit(alex);
		// While the staff cools down, the Lv.1 staff in slot 3 summons nothing.
		alex.setCooldown(Material.NETHERITE_HOE, 100);
		use(alex, 3, Action.RIGHT_CLICK_AIR);
		alex.setCooldown(Material.NETHERITE_HOE, 0);
		alex.getInventory().addItem(new ItemStack(Material.NETHERITE_HOE));
		use(alex, 8, Action.RIGHT_CLICK_AIR);
		assertTrue(world.getEntitiesByClass(Mob.class).isEmpty());
	}

	@Test
	void anotherOwnersUndeadAreNeitherCommandedNorBlownUp() {
		kit(alex);
		kit(steve);
		Mob stevesUndead = summon(steve, 1).get(0);
		// Alex holds his Lv.1 staff and has no undead of his own, so no blast may happen and
		// Steve's undead must stay idle and alive.
		alex.getInventory().setHeldItemSlot(3);
		send(new EntityDamageByEntityEvent(alex, steve));
		use(alex, EXPLOSION_ROD, Action.RIGHT_CLICK_AIR);
		assertNull(stevesUndead.getTarget());
		assertTrue(world.explosions.isEmpty());
		assertFalse(stevesUndead.isDead());
	}

	@Test
	void pearlOnCooldownDoesNothing() {
		Bukkit.dispatchCommand(alex, "skill");
		alex.setCooldown(Material.ENDER_PEARL, 200);
		// Still cancelled, but no message is sent and nobody is slowed.
		assertTrue(use(alex, PEARL, Action.RIGHT_CLICK_AIR).isCancelled());
		assertTrue(alex.messages.isEmpty());
		assertFalse(steve.hasPotionEffect(PotionEffectType.SLOW));
	}

	@Test
	void anEmptyHandOrALeftClickDoesNothing() {
		Bukkit.dispatchCommand(alex, "skill");
		use(alex, EMPTY, Action.RIGHT_CLICK_AIR);
		// A left click on the rod gives no staffs; the right click after it does.
		use(alex, ROD, Action.LEFT_CLICK_AIR);
		assertNull(alex.getInventory().getItem(3));
		use(alex, ROD, Action.RIGHT_CLICK_AIR);
		summon(alex, 1);
		// A left click with the explosion rod blows up nothing, though an undead exists.
		use(alex, EXPLOSION_ROD, Action.LEFT_CLICK_AIR);
		assertTrue(world.explosions.isEmpty());
	}

	@Test
	void aTargetEventWithNoTargetAndASkeletonsArrowStand() {
		Skeleton skeleton = world.spawn(alex.getLocation(), Skeleton.class);
		// A skeleton the plug-in did not summon may target nothing without being cancelled.
		assertFalse(send(new EntityTargetEvent(skeleton, null)).isCancelled());
		Location before = steve.getLocation();
		assertFalse(send(new EntityDamageByEntityEvent(arrow(skeleton), steve)).isCancelled());
		// The skeleton's arrow does not pull Steve, who keeps the same Location object.
		assertSame(before, steve.getLocation());
	}
}
