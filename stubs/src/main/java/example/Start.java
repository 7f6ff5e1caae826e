// The example, a stand-in for a server's part: it runs the plug-in on the stand-in server and prints each step's result.
package example;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Mob;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityCombustEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDropItemEvent;
import org.bukkit.event.entity.EntityTargetEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.potion.PotionEffectType;

public class Start {
	private static PrintStream out;

	public static void main(String[] args) throws Exception {
		out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		System.setOut(out);
		Server server = new Server();
		Player alex = server.join("Alex"), steve = server.join("Steve");
		Bukkit.dispatchCommand(alex, "skill");
		out.println("/skill by Alex, his items: " + items(alex));
		rightClick(alex, 0, "the rod");
		out.println("  his items: " + items(alex));
		for (int slot = 3; slot <= 7; slot++) {
			alex.setCooldown(Material.NETHERITE_HOE, 0);
			rightClick(alex, slot, "staff Lv." + (slot - 2) + " (cooldown cleared first)");
		}
		List<Mob> undead = new ArrayList<>(alex.getWorld().getEntitiesByClass(Mob.class));
		for (Mob mob : undead) {
			out.println("  " + mob + " at " + mob.getLocation() + ", helmet " + mob.getEquipment().getHelmet());
		}
		out.println("  staff cooldown: " + alex.getCooldown(Material.NETHERITE_HOE));
		send("Alex hits Steve holding the Lv.5 staff", new EntityDamageByEntityEvent(alex, steve));
		for (Mob mob : undead) {
			out.println("  " + mob + " targets " + mob.getTarget());
		}
		send("His undead targets Alex", new EntityTargetEvent(undead.get(0), alex));
		send("His undead targets Steve", new EntityTargetEvent(undead.get(0), steve));
		send("Two of his undead hit each other", new EntityDamageByEntityEvent(undead.get(0), undead.get(1)));
		send("A mob drops an item", new EntityDropItemEvent(undead.get(0)));
		send("A mob catches fire", new EntityCombustEvent(undead.get(0)));
		alex.setCooldown(Material.NETHERITE_HOE, 0);
		Arrow arrow = alex.getWorld().spawn(alex.getLocation(), Arrow.class);
		arrow.setShooter(alex);
		out.println("Steve is at " + steve.getLocation() + ", Alex at " + alex.getLocation() + "; staff cooldown cleared");
		send("Alex shoots Steve", new EntityDamageByEntityEvent(arrow, steve));
		out.println("  Steve is at " + steve.getLocation() + "; staff cooldown " + alex.getCooldown(Material.NETHERITE_HOE));
		rightClick(alex, 1, "the explosion rod");
		out.println("  blasts: " + alex.getWorld().explosions + "\n  undead left: " + alex.getWorld().getEntitiesByClass(Mob.class));
		rightClick(alex, 2, "the ender pearl");
		out.println("  Alex was sent " + alex.messages + "; pearl cooldown " + alex.getCooldown(Material.ENDER_PEARL));
		for (PotionEffectType type : PotionEffectType.values()) {
			out.println("  Steve: " + steve.getPotionEffect(type) + "; Alex: " + alex.getPotionEffect(type));
		}
		server.shutdown();
	}

	private static void rightClick(Player player, int slot, String what) {
		player.getInventory().setHeldItemSlot(slot);
		send(player.getName() + " right-clicks " + what, new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR));
	}

	private static Object items(Player player) {
		return Arrays.stream(player.getInventory().getContents()).filter(Objects::nonNull).collect(Collectors.toList());
	}

	private static void send(String what, Event event) {
		Bukkit.getPluginManager().callEvent(event);
		out.println(what + ": " + (event.isCancelled() ? "cancelled" : "not cancelled"));
	}
}
