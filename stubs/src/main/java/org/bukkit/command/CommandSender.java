// Stand-in for the Bukkit 1.12 API (see README).
package org.bukkit.command;

/**
 * No methods here, unlike Bukkit's, so an empty anonymous class implements it.
 */
public interface CommandSender {
}
