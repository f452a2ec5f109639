// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

/**
 * Only display name and lore are kept; Bukkit's meta also holds enchantments and flags.
 */
public class ItemMeta {
	private String displayName;
	private List<String> lore;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String name) {
		displayName = name;
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	@Override
	public ItemMeta clone() {
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.setLore(lore);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemMeta)) {
			return false;
		}
		ItemMeta m = (ItemMeta) o;
		return (displayName == null ? m.displayName == null : displayName.equals(m.displayName)) && (lore == null ? m.lore == null : lore.equals(m.lore));
	}

	@Override
	public int hashCode() {
		return String.valueOf(displayName).hashCode() * 31 + String.valueOf(lore).hashCode();
	}
}
