// Bukkit API stand-in, served by no registry here.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender {
	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	private final Map<Material, Integer> cooldowns = new EnumMap<>(Material.class);
	/** What the player was sent, which a server shows in his chat. */
	public final List<String> messages = new ArrayList<>();

	public Player(String name) {
		this.name = name;
	}

	@Override
	public String getName() {
		return name;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	/** The stack in the held slot, or air when that slot is empty. */
	public ItemStack getItemInHand() {
		ItemStack item = inventory.getItem(inventory.getHeldItemSlot());
		return item != null ? item : new ItemStack(Material.AIR);
	}

	public int getCooldown(Material material) {
		return cooldowns.getOrDefault(material, 0);
	}

	/**
	 * The value never counts down here, unlike Bukkit, where the cooldown runs out as ticks pass.
	 */
	public void setCooldown(Material material, int ticks) {
		cooldowns.put(material, ticks);
	}

	@Override
	public void sendMessage(String message) {
		messages.add(message);
	}
}
