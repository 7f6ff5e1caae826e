// Bukkit API stand-in, served by no registry here.
package org.bukkit;

public enum Material {
	AIR, BLAZE_ROD, ENDER_PEARL, NETHERITE_HOE, PLAYER_HEAD
}
