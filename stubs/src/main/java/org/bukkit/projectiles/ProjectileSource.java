// Bukkit API stand-in, served by no registry here.
package org.bukkit.projectiles;

/**
 * Declares nothing, unlike Bukkit's launchProjectile methods.
 */
public interface ProjectileSource {
}
