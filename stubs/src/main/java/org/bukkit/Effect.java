// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit;

public enum Effect {
	/**
	 * Only this one of Bukkit's effects is defined here.
	 */
	MOBSPAWNER_FLAMES
}
