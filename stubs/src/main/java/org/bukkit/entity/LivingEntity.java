// Bukkit API stand-in, served by no registry here.
package org.bukkit.entity;

import java.util.EnumMap;
import java.util.Map;

import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
	private final EntityEquipment equipment = new EntityEquipment();
	private final Map<PotionEffectType, PotionEffect> effects = new EnumMap<>(PotionEffectType.class);
	private double health = 20;

	public EntityEquipment getEquipment() {
		return equipment;
	}

	public double getHealth() {
		return health;
	}

	/** At 0 health the entity dies and leaves the world. */
	public void damage(double amount) {
		health = Math.max(0, health - amount);
		if (health == 0) {
			remove();
		}
	}

	/** One effect is kept per type; the newest one replaces the last. */
	public boolean addPotionEffect(PotionEffect effect, boolean force) {
		effects.put(effect.getType(), effect);
		return true;
	}

	public boolean hasPotionEffect(PotionEffectType type) {
		return effects.containsKey(type);
	}

	public PotionEffect getPotionEffect(PotionEffectType type) {
		return effects.get(type);
	}
}
