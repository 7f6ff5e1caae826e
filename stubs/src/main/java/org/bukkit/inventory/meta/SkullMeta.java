// Bukkit API stand-in, served by no registry here.
package org.bukkit.inventory.meta;

public class SkullMeta extends ItemMeta {
	private String owner;

	public String getOwner() {
		return owner;
	}

	public boolean setOwner(String owner) {
		// Always true; Bukkit refuses names longer than sixteen characters.
		this.owner = owner;
		return true;
	}

	@Override
	public String toString() {
		return super.toString() + " owner " + owner;
	}
}
