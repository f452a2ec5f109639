// Stand-in for the Minecraft server, which is not rebuilt: it loads the plugin named by plugin.yml and plays a player's actions.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	public final JavaPlugin plugin;
	private final PluginManager pluginManager = new PluginManager();
	private final World world = new World();
	private final List<String> commands = new ArrayList<String>();

	/** Loads plugin.yml from the class path, creates the class named by main: and enables it. */
	public Server() throws Exception {
		Bukkit.setServer(this);
		String main = null;
		BufferedReader in = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		for (String line; (line = in.readLine()) != null;) {
			if (line.startsWith("main:")) {
				main = line.substring(5).trim();
			} else if (line.matches("  \\w+:.*")) {
				commands.add(line.trim().split(":")[0]);
			}
		}
		in.close();
		plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
		plugin.onEnable();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public Player join(String name, double x, double y, double z) {
		// No PlayerJoinEvent is fired here, unlike a Bukkit server.
		Player player = new Player(name, new Location(world, x, y, z));
		world.getPlayers().add(player);
		return player;
	}

	/** Plays the player's actions in order: /NAME, click N, use, sprint, walk, perm NODE, quit. */
	public void act(Player player, String... actions) {
		for (int i = 0; i < actions.length; i++) {
			String action = actions[i];
			if (action.startsWith("/")) {
				String name = action.substring(1);
				if (commands.contains(name)) {
					// Args are always empty, unlike Bukkit, which splits the words typed after the
					// command into args.
					plugin.onCommand(player, new Command(), name, new String[0]);
				} else {
					player.sendMessage("Unknown command.");
				}
			} else if (action.equals("click")) {
				int slot = Integer.parseInt(actions[++i]);
				Inventory menu = player.getMenu() != null ? player.getMenu() : player.getInventory();
				InventoryClickEvent click = new InventoryClickEvent(player, menu, slot);
				pluginManager.callEvent(click);
				// An uncancelled click empties the slot and the item is kept nowhere; in Bukkit it
				// would go onto the cursor.
				if (!click.isCancelled()) {
					menu.setItem(slot, null);
				}
			} else if (action.equals("use")) {
				pluginManager.callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_AIR, player.getInventory().getItem(0)));
			} else if (action.equals("sprint") || action.equals("walk")) {
				player.setSprinting(action.equals("sprint"));
				player.teleport(player.getLocation().add(1, 0, 0));
				pluginManager.callEvent(new PlayerMoveEvent(player));
			} else if (action.equals("perm")) {
				player.grant(actions[++i]);
			} else if (action.equals("quit")) {
				pluginManager.callEvent(new PlayerQuitEvent(player));
				world.getPlayers().remove(player);
			} else {
				throw new IllegalArgumentException("Unknown action: " + action);
			}
		}
	}

	/** Puts Steve in the world at 0,64,0 and plays the actions given as arguments. */
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		server.act(server.join("Steve", 0, 64, 0), args);
	}
}
