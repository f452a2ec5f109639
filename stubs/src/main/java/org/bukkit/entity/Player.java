// Stand-in for the Bukkit 1.12 API (see README).
// A player here prints, and keeps in shown for tests, each thing it is shown, colour codes dropped.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.inventory.Inventory;

public class Player implements HumanEntity {
	public final List<String> shown = new ArrayList<String>();
	private final String name;
	private final Set<String> permissions = new HashSet<String>();
	private final Inventory inventory = new Inventory(36, "Inventory");
	private Location location;
	private Inventory menu;
	private boolean sprinting;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public void grant(String permission) {
		permissions.add(permission);
	}

	/**
	 * Only granted nodes count; Bukkit also grants operators and default permissions.
	 */
	public boolean hasPermission(String name) {
		return permissions.contains(name);
	}

	public boolean isSprinting() {
		return sprinting;
	}

	public void setSprinting(boolean sprinting) {
		this.sprinting = sprinting;
	}

	public Location getLocation() {
		return location.clone();
	}

	/**
	 * Always succeeds and fires no PlayerTeleportEvent, unlike Bukkit.
	 */
	public boolean teleport(Location location) {
		this.location = location;
		return true;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getMenu() {
		return menu;
	}

	public void openInventory(Inventory inventory) {
		// No InventoryOpenEvent or InventoryCloseEvent is fired here, unlike Bukkit.
		menu = inventory;
		show("opens menu " + inventory);
	}

	public void closeInventory() {
		if (menu != null) {
			show("closes menu \"" + menu.getName() + "\"");
		}
		menu = null;
	}

	public void sendMessage(String message) {
		show("chat: " + message);
	}

	public void playEffect(Location loc, Effect effect, int data) {
		show("effect " + effect + " at " + loc);
	}

	public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
		show("particles " + particle + " x" + count + " at " + location);
	}

	private void show(String what) {
		what = what.replaceAll("\u00A7.", "");
		System.out.println(name + " " + what);
		shown.add(what);
	}
}
