/*
 * Ties each trail effect to a Bukkit particle; display sends that particle only to players in the
 * center's world who are close enough.
 */
package com.jalsanex.particles;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public enum ParticleEffect {
	HEART(Particle.HEART),
	WITCH_MAGIC(Particle.SPELL_WITCH),
	SPLASH(Particle.WATER_SPLASH),
	DRIP_WATER(Particle.DRIP_WATER),
	DRIP_LAVA(Particle.DRIP_LAVA),
	ENCHANTMENT_TABLE(Particle.ENCHANTMENT_TABLE),
	PORTAL(Particle.PORTAL),
	ANGRY_VILLAGER(Particle.VILLAGER_ANGRY);
	
	private final Particle particle;
	
	ParticleEffect(Particle particle) {
		this.particle = particle;
	}
	
	/** Shows amount particles at center to every player in its world within range blocks, range included. */
	public void display(float offsetX, float offsetY, float offsetZ, float speed, int amount, Location center, double range) {
		for (Player p : center.getWorld().getPlayers()) {
			// In the sprint test Alex, exactly 16 blocks from the hearts, sees them and Sam at 17
			// does not, so the range passed there is at least 16 and under 17.
			if (p.getLocation().distance(center) <= range) {
				p.spawnParticle(particle, center, amount, offsetX, offsetY, offsetZ, speed);
			}
		}
	}

}
