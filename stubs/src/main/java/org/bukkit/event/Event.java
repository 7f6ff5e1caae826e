// Bukkit API stand-in, served by no registry here.
package org.bukkit.event;

/** Every event of this stand-in can be cancelled. */
public abstract class Event implements Cancellable {
	private boolean cancelled;

	@Override
	public boolean isCancelled() {
		return cancelled;
	}

	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
