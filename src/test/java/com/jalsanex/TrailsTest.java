/*
 * Runs the plugin inside the stub Server and checks what each player records in shown, colour
 * codes dropped, and which of MyListener's static trail lists hold a player. Each test builds a
 * fresh server with Steve at 0,64,0 and plays his actions in order through Server.act.
 */
package com.jalsanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.jalsanex.events.MyListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TrailsTest {
	
	/**
	 * The line recorded when the trails menu opens: its title, then slot:MATERIAL and name for
	 * each filled slot, with the nine trails in slots 0 to 8.
	 */
	private static final String TRAILS_MENU = "opens menu \"Trails:\" 0:BLAZE_POWDER \"Fire Trail\" 1:RED_ROSE \"Heart Trail\" 2:POTION \"Magic Trail\" 3:WATER_LILY \"Water Trail\""
			+ " 4:ENCHANTED_BOOK \"Enchantment Trail\" 5:LAVA_BUCKET \"Lava Drip Trail\" 6:WATER_BUCKET \"Water Drip Trail\" 7:OBSIDIAN \"Portal Trail\" 8:REDSTONE \"Angry Trail\"";
	
	private Server server;
	private Player steve;
	
	@BeforeEach
	void start() throws Exception {
		server = new Server();
		steve = server.join("Steve", 0, 64, 0);
	}
	
	/** The trail lists of MyListener that hold the player. */
	private static List<ArrayList<Player>> trailsOf(Player p) {
		// Player does not override equals, so contains matches that very object; a single list
		// here means exactly one trail is equipped.
		List<ArrayList<Player>> lists = new ArrayList<ArrayList<Player>>();
		for (ArrayList<Player> l : Arrays.asList(MyListener.ftrai, MyListener.htrai, MyListener.wmtrai, MyListener.wtrai, MyListener.wdtrai,
				MyListener.etrai, MyListener.ldtrai, MyListener.ptrai, MyListener.atrai)) {
			if (l.contains(p)) {
				lists.add(l);
			}
		}
		return lists;
	}
	
	@Test
	void giftMenuHandsOutTheTrailItem() {
		// /gift reaches onCommand only because plugin.yml lists gift; otherwise the stub server
		// answers Unknown command.
		server.act(steve, "/gift");
		Inventory gift = steve.getMenu();
		server.act(steve, "click", "0");
		assertEquals(Arrays.asList("opens menu \"You Were Gifted!\" 0:CHEST \"Gift\"", "closes menu \"You Were Gifted!\"", "chat: You found a Trail!"), steve.shown);
		assertEquals(Material.TRIPWIRE_HOOK, steve.getInventory().getItem(0).getType());
		// The chest is still there, so the listener cancelled the click: the stub server empties a
		// clicked slot only when the click is not cancelled.
		assertEquals(Material.CHEST, gift.getItem(0).getType());
		
		steve.shown.clear();
		server.act(steve, "/gift", "click", "5");
		// Slot 5 is empty: the menu closes with no chat, and no second hook reaches inventory slot
		// 1.
		assertEquals("closes menu \"You Were Gifted!\"", steve.shown.get(1));
		assertEquals(2, steve.shown.size());
		assertNull(steve.getInventory().getItem(1));
		assertFalse(server.plugin.onCommand(new CommandSender() {}, new Command(), "gift", new String[0]));
	}
	
	@Test
	void trailItemOpensTheTrailsMenuOnRightClickOnly() {
		// Right-clicking with an empty hand gives a null item, which must cancel nothing and open
		// no menu.
		PlayerInteractEvent use = new PlayerInteractEvent(steve, Action.RIGHT_CLICK_BLOCK, null);
		server.getPluginManager().callEvent(use);
		assertFalse(use.isCancelled());
		assertNull(steve.getMenu());
		server.act(steve, "/gift", "click", "0");
		server.getPluginManager().callEvent(new PlayerInteractEvent(steve, Action.LEFT_CLICK_AIR, steve.getInventory().getItem(0)));
		assertNull(steve.getMenu());
		server.act(steve, "use");
		assertEquals(TRAILS_MENU, steve.shown.get(steve.shown.size() - 1));
	}
	
	@Test
	void trailsMenuEquipsByPermission() {
		server.act(steve, "perm", "trail.heart", "/gift", "click", "0", "use", "click", "1");
		// Entries 0 to 3 are the gift menu opening and closing, the found-a-Trail chat and the
		// trails menu opening, so the equip messages start at index 4.
		assertEquals(Arrays.asList("chat: You equipped Heart Trail.", "chat: Click again to unequip it.", "closes menu \"Trails:\""), steve.shown.subList(4, 7));
		assertEquals(Arrays.asList(MyListener.htrai), trailsOf(steve));
		
		server.act(steve, "perm", "trail.fire", "use", "click", "0");
		assertEquals(Arrays.asList(MyListener.ftrai), trailsOf(steve));
		server.act(steve, "use", "click", "0");
		assertEquals("chat: You unequipped Flame Trail", steve.shown.get(steve.shown.size() - 2));
		assertEquals(Collections.emptyList(), trailsOf(steve));
		
		steve.shown.clear();
		// Magic Trail in slot 2 needs a node Steve lacks, so the menu just closes and nothing is
		// equipped.
		server.act(steve, "use", "click", "2");
		assertEquals(Arrays.asList(TRAILS_MENU, "closes menu \"Trails:\""), steve.shown);
		assertEquals(Collections.emptyList(), trailsOf(steve));
		
		server.act(steve, "use", "click", "1", "quit");
		assertEquals(Collections.emptyList(), trailsOf(steve));
	}
	
	@Test
	void sprintingShowsTheTrail() {
		// Alex and Sam stand at x 18 and 19, level with the hearts, so from 2,65,0 they are 16 and
		// 17 blocks away.
		Player alex = server.join("Alex", 18, 65, 0);
		Player sam = server.join("Sam", 19, 65, 0);
		server.act(steve, "perm", "trail.heart", "perm", "trail.fire", "/gift", "click", "0", "use", "click", "1");
		steve.shown.clear();
		server.act(steve, "walk");
		assertEquals(Collections.emptyList(), steve.shown);
		
		// Steve now sprints to 2,64,0: the hearts show at 2,65,0, and Alex stands 16 blocks from them.
		server.act(steve, "sprint");
		assertEquals(Arrays.asList("particles HEART x100 at 2.0,65.0,0.0"), steve.shown);
		assertEquals(steve.shown, alex.shown);
		assertEquals(Collections.emptyList(), sam.shown);
		
		server.act(steve, "use", "click", "0");
		steve.shown.clear();
		alex.shown.clear();
		server.act(steve, "sprint");
		// The fire trail plays an effect at Steve's feet instead of particles, and Alex, about 15
		// blocks from 3,64,0, is not shown it.
		assertEquals(Arrays.asList("effect MOBSPAWNER_FLAMES at 3.0,64.0,0.0"), steve.shown);
		assertEquals(Collections.emptyList(), alex.shown);
	}

}
