// Bukkit API stand-in, served by no registry here.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityCombustEvent extends EntityEvent {
	public EntityCombustEvent(Entity entity) {
		super(entity);
	}
}
