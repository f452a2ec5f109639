// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.inventory.ItemStack;

public class PlayerInteractEvent extends Event {
	private final Player who;
	private final Action action;
	private final ItemStack item;

	/**
	 * No clicked block or face is kept, unlike Bukkit.
	 */
	public PlayerInteractEvent(Player who, Action action, ItemStack item) {
		this.who = who;
		this.action = action;
		this.item = item;
	}

	public Player getPlayer() {
		return who;
	}

	public Action getAction() {
		return action;
	}

	public ItemStack getItem() {
		return item;
	}
}
