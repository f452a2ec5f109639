// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * equals is not overridden, so stacks compare by identity, unlike Bukkit.
 */
public class ItemStack {
	private final Material type;
	private final int amount;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this.type = type;
		this.amount = amount;
	}

	public Material getType() {
		return type;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? new ItemMeta() : meta.clone();
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	/** The same material and meta, whatever the amount. */
	public boolean isSimilar(ItemStack stack) {
		// Durability is not compared here, unlike Bukkit.
		return stack != null && type == stack.type && (meta == null ? stack.meta == null : meta.equals(stack.meta));
	}

	@Override
	public String toString() {
		return type + (amount == 1 ? "" : " x" + amount) + (meta == null ? "" : " \"" + meta.getDisplayName() + "\"");
	}
}
