// Bukkit API stand-in, served by no registry here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;

public class Entity {
	private Location location;
	private String customName;
	private boolean dead;

	public EntityType getType() {
		for (EntityType type : EntityType.values()) {
			if (type.getEntityClass() == getClass()) {
				return type;
			}
		}
		return null;
	}

	/** The custom name when one is set, else the type's name. */
	public String getName() {
		return customName != null ? customName : getType().name();
	}

	public void setCustomName(String name) {
		customName = name;
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * Returns the object passed to teleport, unlike Bukkit, which returns a fresh copy.
	 */
	public Location getLocation() {
		return location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public boolean isDead() {
		return dead;
	}

	public void remove() {
		dead = true;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{name=" + getName() + "}";
	}
}
