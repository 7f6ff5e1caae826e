// Bukkit API stand-in, served by no registry here.
package org.bukkit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.bukkit.entity.Entity;

public class World {
	private final List<Entity> entities = new ArrayList<>();
	/** The blasts made here, each as its place, power and fire; no block is broken. */
	public final List<String> explosions = new ArrayList<>();

	public <T extends Entity> T spawn(Location location, Class<T> clazz) {
		T entity;
		try {
			entity = clazz.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException(e);
		}
		entity.teleport(location);
		entities.add(entity);
		return entity;
	}

	/** The living entities of that class, subclasses included. */
	public <T extends Entity> Collection<T> getEntitiesByClass(Class<T> cls) {
		List<T> found = new ArrayList<>();
		for (Entity entity : entities) {
			if (cls.isInstance(entity) && !entity.isDead()) {
				found.add(cls.cast(entity));
			}
		}
		return found;
	}

	/**
	 * Only records the blast and returns true; nearby entities take no damage, unlike Bukkit.
	 */
	public boolean createExplosion(Location location, float power, boolean setFire) {
		return explosions.add(location + " power " + power + (setFire ? " with fire" : ""));
	}
}
