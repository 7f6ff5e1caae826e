// Bukkit API stand-in, served by no registry here.
package org.bukkit.plugin;

/**
 * Declares nothing, unlike Bukkit's Plugin.
 */
public interface Plugin {
}
