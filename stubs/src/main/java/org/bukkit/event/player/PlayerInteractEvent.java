// Bukkit API stand-in, served by no registry here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;

public class PlayerInteractEvent extends Event {
	private final Player player;
	private final Action action;

	/**
	 * Bukkit's constructor also takes the item, clicked block and block face.
	 */
	public PlayerInteractEvent(Player who, Action action) {
		this.player = who;
		this.action = action;
	}

	public Player getPlayer() {
		return player;
	}

	public Action getAction() {
		return action;
	}
}
