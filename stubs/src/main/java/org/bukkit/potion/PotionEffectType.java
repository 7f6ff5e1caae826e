// Bukkit API stand-in, served by no registry here.
package org.bukkit.potion;

public enum PotionEffectType {
	SLOW, BLINDNESS
}
