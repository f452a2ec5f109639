// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.inventory;

import java.util.HashMap;

public class Inventory {
	private final ItemStack[] items;
	private final String title;

	public Inventory(int size, String title) {
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getName() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item;
	}

	public int firstEmpty() {
		for (int i = 0; i < items.length; i++) {
			if (items[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/** Puts each item into the first empty slot; those that find none are handed back by their index. */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		// Unlike Bukkit, nothing is merged into a similar stack; each item takes a whole empty
		// slot.
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int slot = firstEmpty();
			if (slot < 0) {
				left.put(i, items[i]);
			} else {
				this.items[slot] = items[i];
			}
		}
		return left;
	}

	@Override
	public String toString() {
		String s = "\"" + title + "\"";
		for (int i = 0; i < items.length; i++) {
			if (items[i] != null) {
				s += " " + i + ":" + items[i];
			}
		}
		return s;
	}
}
