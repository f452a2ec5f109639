// Stand-in for the Bukkit 1.12 API (see README).
// Here every event can be cancelled; in Bukkit that is the Cancellable interface.
package org.bukkit.event;

public abstract class Event {
	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
