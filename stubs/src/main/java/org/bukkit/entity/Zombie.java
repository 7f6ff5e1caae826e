// Bukkit API stand-in, served by no registry here.
package org.bukkit.entity;

public class Zombie extends Mob {
}
