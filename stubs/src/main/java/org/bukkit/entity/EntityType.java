// Bukkit API stand-in, served by no registry here.
package org.bukkit.entity;

public enum EntityType {
	ARROW(Arrow.class), PLAYER(Player.class), ZOMBIE(Zombie.class), HUSK(Husk.class),
	ZOMBIE_VILLAGER(ZombieVillager.class), ZOMBIFIED_PIGLIN(PigZombie.class), SKELETON(Skeleton.class),
	STRAY(Stray.class), WITHER_SKELETON(WitherSkeleton.class), PHANTOM(Phantom.class);

	private final Class<? extends Entity> entityClass;

	EntityType(Class<? extends Entity> entityClass) {
		this.entityClass = entityClass;
	}

	public Class<? extends Entity> getEntityClass() {
		return entityClass;
	}
}
