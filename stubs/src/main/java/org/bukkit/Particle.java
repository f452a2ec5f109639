// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit;

public enum Particle {
	/**
	 * Only these eight of Bukkit's particles are defined here.
	 */
	HEART, SPELL_WITCH, WATER_SPLASH, DRIP_WATER, DRIP_LAVA, ENCHANTMENT_TABLE, PORTAL, VILLAGER_ANGRY
}
