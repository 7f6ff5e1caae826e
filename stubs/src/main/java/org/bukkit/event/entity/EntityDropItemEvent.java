// Bukkit API stand-in, served by no registry here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDropItemEvent extends EntityEvent {
	public EntityDropItemEvent(Entity entity) {
		super(entity);
	}
}
