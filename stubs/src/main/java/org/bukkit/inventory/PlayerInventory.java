// Bukkit API stand-in, served by no registry here.
package org.bukkit.inventory;

import java.util.Arrays;

public class PlayerInventory {
	private final ItemStack[] contents = new ItemStack[36];
	private int heldItemSlot;

	/** Puts each stack into the first empty slot. */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			contents[Arrays.asList(contents).indexOf(null)] = item;
		}
	}

	/** Takes out every stack equal to the given one. */
	public void remove(ItemStack item) {
		for (int i = 0; i < contents.length; i++) {
			if (item.equals(contents[i])) {
				contents[i] = null;
			}
		}
	}

	public ItemStack getItem(int index) {
		return contents[index];
	}

	public ItemStack[] getContents() {
		return contents.clone();
	}

	public int getHeldItemSlot() {
		return heldItemSlot;
	}

	/**
	 * Accepts any slot, unlike Bukkit, which throws outside 0 to 8.
	 */
	public void setHeldItemSlot(int slot) {
		heldItemSlot = slot;
	}
}
