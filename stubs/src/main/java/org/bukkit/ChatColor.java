// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit;

public enum ChatColor {
	/**
	 * Only seven of Bukkit's colours are defined here.
	 */
	DARK_BLUE('1'), DARK_AQUA('3'), DARK_RED('4'), GOLD('6'), BLUE('9'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00A7" + code;
	}
}
