// Bukkit API stand-in, served by no registry here.
package org.bukkit.inventory.meta;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

/**
 * A class here, where Bukkit's ItemMeta is an interface.
 */
public class ItemMeta {
	private String displayName = "";
	private List<String> lore;
	private final Map<Enchantment, Integer> enchants = new EnumMap<>(Enchantment.class);
	private boolean unbreakable;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public List<String> getLore() {
		return lore;
	}

	public void setLore(List<String> lore) {
		this.lore = lore;
	}

	/** Levels are not bounded here, as if ignoreLevelRestriction were always true. */
	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		enchants.put(enchantment, level);
		// Always true, even when that level was already set; Bukkit returns true only if the meta
		// changed.
		return true;
	}

	public int getEnchantLevel(Enchantment enchantment) {
		return enchants.getOrDefault(enchantment, 0);
	}

	public boolean isUnbreakable() {
		return unbreakable;
	}

	public void setUnbreakable(boolean unbreakable) {
		this.unbreakable = unbreakable;
	}

	/** Nothing here hides an item's lines, so there is no flag to take off. */
	public void removeItemFlags(ItemFlag... flags) {
	}

	/** Two metas are equal when they print the same. */
	@Override
	public boolean equals(Object o) {
		return o instanceof ItemMeta && o.toString().equals(toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "\"" + displayName + "\"" + (lore != null ? " lore " + lore : "") + (enchants.isEmpty() ? "" : " " + enchants)
				+ (unbreakable ? " unbreakable" : "");
	}
}
