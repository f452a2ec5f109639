/*
 * Gives players a trail item from a gift menu, lets them pick one of nine particle trails from a
 * menu opened by right-clicking that item, and draws the chosen trail while they sprint. The
 * handlers share the nine static player lists. The gift click hands out the item, the interact
 * handler opens the trail menu, and the trail menu click moves the player into one list. The move
 * handler reads the lists to pick an effect, and the quit handler takes the player out of all of
 * them. Menus are recognised only by their titles, and the trail item only by isSimilar against a
 * copy rebuilt in each handler, so those strings must stay identical wherever they appear.
 */
package com.jalsanex.events;

import com.jalsanex.particles.ParticleEffect;

import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class MyListener implements Listener {
	
	/**
	 * Each list holds the players who have one trail equipped. The equip branches below keep a
	 * player in at most one list at a time. Players are added only through the trail menu and
	 * removed by equipping another trail, clicking the same one again or leaving the server.
	 */
	public static ArrayList<Player> ftrai = new ArrayList<Player>();
	public static ArrayList<Player> htrai = new ArrayList<Player>();
	public static ArrayList<Player> wmtrai = new ArrayList<Player>();
	public static ArrayList<Player> wtrai = new ArrayList<Player>();
	public static ArrayList<Player> wdtrai = new ArrayList<Player>();
	public static ArrayList<Player> etrai = new ArrayList<Player>();
	public static ArrayList<Player> ldtrai = new ArrayList<Player>();
	public static ArrayList<Player> ptrai = new ArrayList<Player>();
	public static ArrayList<Player> atrai = new ArrayList<Player>();
	
	/**
	 * Handles clicks in the gift menu, which is found only by its coloured title, compared without
	 * regard to case; clicks in any inventory with another title return at once and are left
	 * alone.
	 */
	@EventHandler
    public void onInventoryClick(InventoryClickEvent e) {
        if (!e.getInventory().getName().equalsIgnoreCase(ChatColor.DARK_AQUA+"You Were Gifted!")) {
            return;
        }
        Player p = (Player) e.getWhoClicked();
        // Cancelling before any item check means every click in this menu, even on an empty slot,
        // leaves the items where they are.
        e.setCancelled(true);
        // A click on a slot with no item, or on an item without meta, just closes the menu without
        // giving anything.
        if (e.getCurrentItem() == null || e.getCurrentItem() == new ItemStack(Material.AIR) || !e.getCurrentItem().hasItemMeta()) {
            p.closeInventory();
            return;
        }
        // Only a chest icon does anything here, and each click on it adds one more trail item, so
        // clicking the chest repeatedly gives several.
        switch (e.getCurrentItem().getType()) {
        case CHEST:
        	//gifts added below
        	final ItemStack myItem = new ItemStack(Material.TRIPWIRE_HOOK, 1);
            final ItemMeta mym = myItem.getItemMeta();
            final ArrayList<String> myl = new ArrayList<String>();
            // The display name and both lore lines must match those built in selectTrail exactly,
            // colour codes included, or isSimilar there will not recognise this item and
            // right-clicking it will open nothing.
            mym.setDisplayName(ChatColor.DARK_BLUE + "Trail");
            myl.add(ChatColor.GREEN + "RIGHT_CLICK to use!");
            myl.add(ChatColor.BLUE + "Hold in your Inventory for particles to be activated!");
            mym.setLore(myl);
            myItem.setItemMeta(mym);
            p.getInventory().addItem(myItem);
            p.closeInventory();
        	p.sendMessage(ChatColor.GOLD + "You found a Trail!");
        	break;

        	default:
        	break;
        }
	}
	
	/**
	 * Opens the trail menu when the player right-clicks in the air or on a block while holding the
	 * trail item; left clicks and physical actions return before anything is built.
	 */
	@EventHandler
	public void selectTrail(PlayerInteractEvent e){
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		Action a = e.getAction();
		if(a != Action.RIGHT_CLICK_AIR && a != Action.RIGHT_CLICK_BLOCK){
			return;
		}
		// A fresh reference copy of the trail item is built on every right click, whatever the
		// player holds. isSimilar checks type and meta but ignores stack size, so a stack of
		// several hooks still opens the menu.
		final ItemStack myItem = new ItemStack(Material.TRIPWIRE_HOOK, 1);
        final ItemMeta mym = myItem.getItemMeta();
        final ArrayList<String> myl = new ArrayList<String>();
        mym.setDisplayName(ChatColor.DARK_BLUE + "Trail");
        myl.add(ChatColor.GREEN + "RIGHT_CLICK to use!");
        myl.add(ChatColor.BLUE + "Hold in your Inventory for particles to be activated!");
        mym.setLore(myl);
        myItem.setItemMeta(mym);
        // an empty hand gives no item
        if(item != null && item.isSimilar(myItem)){
        	// Only a right click with the trail item is cancelled.
        	e.setCancelled(true);
        	// The title must equal the one onInventoryClick1 checks, and the nine slots hold
        	// exactly the nine icons added below, so another trail would need a larger size that
        	// is a multiple of nine.
        	Inventory s = Bukkit.createInventory(null, 9, ChatColor.DARK_BLUE+"Trails:");
        	//trail 1
        	ItemStack trail1 = new ItemStack(Material.BLAZE_POWDER, 1);
            ItemMeta trail1m = trail1.getItemMeta();
            // Setting a display name gives each icon item meta, which is what lets it pass the
            // hasItemMeta check in onInventoryClick1; the name itself is never read there.
            trail1m.setDisplayName(ChatColor.DARK_RED + "Fire Trail");
            trail1.setItemMeta(trail1m);
            //trail 2
        	ItemStack trail2 = new ItemStack(Material.RED_ROSE, 1);
            ItemMeta trail2m = trail2.getItemMeta();
            trail2m.setDisplayName(ChatColor.DARK_RED + "Heart Trail");
            trail2.setItemMeta(trail2m);
            //trail 3
        	ItemStack trail3 = new ItemStack(Material.POTION, 1);
            ItemMeta trail3m = trail3.getItemMeta();
            trail3m.setDisplayName(ChatColor.DARK_RED + "Magic Trail");
            trail3.setItemMeta(trail3m);
            //Trail 4
        	ItemStack trail4 = new ItemStack(Material.WATER_LILY, 1);
            ItemMeta trail4m = trail4.getItemMeta();
            trail4m.setDisplayName(ChatColor.DARK_RED + "Water Trail");
            trail4.setItemMeta(trail4m);
            //Trail 5
            ItemStack trail5 = new ItemStack(Material.ENCHANTED_BOOK, 1);
            ItemMeta trail5m = trail5.getItemMeta();
            trail5m.setDisplayName(ChatColor.DARK_RED + "Enchantment Trail");
            trail5.setItemMeta(trail5m);
            //Trail 6
            ItemStack trail6 = new ItemStack(Material.LAVA_BUCKET, 1);
            ItemMeta trail6m = trail6.getItemMeta();
            trail6m.setDisplayName(ChatColor.DARK_RED + "Lava Drip Trail");
            trail6.setItemMeta(trail6m);
            //Trail 7
            ItemStack trail7 = new ItemStack(Material.WATER_BUCKET, 1);
            ItemMeta trail7m = trail7.getItemMeta();
            trail7m.setDisplayName(ChatColor.DARK_RED + "Water Drip Trail");
            trail7.setItemMeta(trail7m);
            //Trail 8
            ItemStack trail8 = new ItemStack(Material.OBSIDIAN, 1);
            ItemMeta trail8m = trail8.getItemMeta();
            trail8m.setDisplayName(ChatColor.DARK_RED + "Portal Trail");
            trail8.setItemMeta(trail8m);
            //Trail 9
            ItemStack trail9 = new ItemStack(Material.REDSTONE, 1);
            ItemMeta trail9m = trail9.getItemMeta();
            trail9m.setDisplayName(ChatColor.DARK_RED + "Angry Trail");
            trail9.setItemMeta(trail9m);
            //Add items
        	s.addItem(trail1);
        	s.addItem(trail2);
        	s.addItem(trail3);
        	s.addItem(trail4);
        	s.addItem(trail5);
        	s.addItem(trail6);
        	s.addItem(trail7);
        	s.addItem(trail8);
        	s.addItem(trail9);
        	p.openInventory(s);
        }
	}
	
	/**
	 * Applies a trail chosen from the trail menu, which is again found only by its title.
	 */
	@EventHandler
    public void onInventoryClick1(InventoryClickEvent e) {
        if (!e.getInventory().getName().equalsIgnoreCase(ChatColor.DARK_BLUE+"Trails:")) {
            return;
        }
        Player p = (Player) e.getWhoClicked();
        // Cancelling every click keeps the icons from being taken out of the menu.
        e.setCancelled(true);
        // As in the gift menu, a click on an empty slot or an item without meta closes the menu
        // and changes nothing.
        if (e.getCurrentItem() == null || e.getCurrentItem() == new ItemStack(Material.AIR) || !e.getCurrentItem().hasItemMeta()) {
            p.closeInventory();
            return;
        }
        // The switch uses the icon's material, not its display name. Each trail icon in
        // selectTrail must have its own material. WATER_LILY and WATER_BUCKET are separate cases.
        switch (e.getCurrentItem().getType()) {
        // Each case follows the same pattern. With the permission, a player not yet in this
        // trail's list is added to it and removed from the other eight, while a player already in
        // it is removed, so a second click turns the trail off. Without the permission no list
        // changes and no message is sent, but the menu still closes.
        case BLAZE_POWDER:
        	// For example, a player with trail.fire who is in htrai and clicks the blaze powder
        	// ends up in ftrai only; clicking it again leaves them in no list at all.
        	if(p.hasPermission("trail.fire")){
        		if(!ftrai.contains(p)){
        			ftrai.add(p);
        			htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.remove(p);
                	p.sendMessage(ChatColor.GREEN + "You equipped Flame Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			ftrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Flame Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // Magic Trail uses the potion icon and the wmtrai list.
        case POTION:
        	if(p.hasPermission("trail.magic")){
        		if(!wmtrai.contains(p)){
        			ftrai.remove(p);
        			htrai.remove(p);
                	wmtrai.add(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.remove(p);
                	p.sendMessage(ChatColor.GREEN + "You equipped Magic Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			wmtrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Magic Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // Heart Trail uses the rose icon and the htrai list.
        case RED_ROSE:
        	if(p.hasPermission("trail.heart")){
        		if(!htrai.contains(p)){
        			ftrai.remove(p);
                	htrai.add(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.remove(p);
                	p.sendMessage(ChatColor.GREEN + "You equipped Heart Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			htrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Heart Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        case WATER_LILY:
        	if(p.hasPermission("trail.water")){
        		if(!wtrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.add(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
        			atrai.remove(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Water Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			wtrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Water Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        case WATER_BUCKET:
        	if(p.hasPermission("trail.waterdrip")){
        		if(!wdtrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.add(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.remove(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Water Drip Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			wdtrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Water Drip Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // Lava Drip Trail uses the lava bucket icon and the ldtrai list.
        case LAVA_BUCKET:
        	if(p.hasPermission("trail.lavadrip")){
        		if(!ldtrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.add(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.remove(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Lava Drip Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			ldtrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Lava Drip Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // The permission checked here is trail.enchanted, and the list is etrai.
        case ENCHANTED_BOOK:
        	if(p.hasPermission("trail.enchanted")){
        		if(!etrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
					ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.add(p);
                	atrai.remove(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Enchanted Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			etrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Enchanted Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // Portal Trail uses the obsidian icon and the ptrai list.
        case OBSIDIAN:
        	if(p.hasPermission("trail.portal")){
        		if(!ptrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.add(p);
                	etrai.remove(p);
                	atrai.remove(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Portal Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			ptrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Portal Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // Angry Trail uses the redstone icon and the atrai list.
        case REDSTONE:
        	if(p.hasPermission("trail.angry")){
        		if(!atrai.contains(p)){
        			ftrai.remove(p);
                	htrai.remove(p);
                	wmtrai.remove(p);
                	wtrai.remove(p);
                	wdtrai.remove(p);
                	ldtrai.remove(p);
                	ptrai.remove(p);
                	etrai.remove(p);
                	atrai.add(p);
        			p.sendMessage(ChatColor.GREEN + "You equipped Angry Trail.");
        			p.sendMessage(ChatColor.GREEN + "Click again to unequip it.");
        		}
        		else{
        			atrai.remove(p);
        			p.sendMessage(ChatColor.RED + "You unequipped Angry Trail");
        		}	
        	}
        	p.closeInventory();
        	break;
        // getInventory returns the menu even when the click lands in the player's own inventory
        // below it, so those clicks also reach this switch; items there with other materials end
        // here, with the click already cancelled and the menu left open.
        default:
            break;
        }
	}
	
	/**
	 * Draws the equipped trail on each move event while the player sprints; walking, sneaking or
	 * standing still produce nothing. Move events arrive often, so the contains checks below run
	 * many times a second for each sprinting player.
	 */
	@EventHandler
	public void onTrail(PlayerMoveEvent e){
		Player p = e.getPlayer();
		if(!p.isSprinting()){
			return;
		}
		// The chain stops at the first list that holds the player, which is the only one, because
		// equipping a trail clears the other eight lists.
		if(ftrai.contains(p)){
			// Player.playEffect shows these flames only to this player, and at the feet, while the
			// ParticleEffect calls below go through that class and are placed one block higher.
			p.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 75);
		}
		else if(htrai.contains(p)){
			// The heart trail passes 100 and 16 where the other trails pass 50 and 1; the position
			// is the player's location raised by one block.
			ParticleEffect.HEART.display(0, 0, 0, 1, 100, p.getLocation().add(0, 1, 0), 16);
		}
		else if(wmtrai.contains(p)){
			// Every remaining branch uses the same arguments and differs only in the
			// ParticleEffect constant.
			ParticleEffect.WITCH_MAGIC.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(wtrai.contains(p)){
			ParticleEffect.SPLASH.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(wdtrai.contains(p)){
			ParticleEffect.DRIP_WATER.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(ldtrai.contains(p)){
			ParticleEffect.DRIP_LAVA.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(etrai.contains(p)){
			ParticleEffect.ENCHANTMENT_TABLE.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(ptrai.contains(p)){
			ParticleEffect.PORTAL.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
		else if(atrai.contains(p)){
			ParticleEffect.ANGRY_VILLAGER.display(0, 0, 0, 1, 50, p.getLocation().add(0, 1, 0), 1);
		}
	}
	
	/**
	 * Takes the leaving player out of every list. remove does nothing on a list that does not hold
	 * them, so all nine calls can run whichever trail was equipped.
	 */
	@EventHandler
	public void onQuit(PlayerQuitEvent e){
		Player p = e.getPlayer();
		// Without these removals the lists would keep holding Player objects for players who are
		// no longer online, and onTrail would keep scanning past them.
		ftrai.remove(p);
		htrai.remove(p);
		wmtrai.remove(p);
		wtrai.remove(p);
		wdtrai.remove(p);
		etrai.remove(p);
		ldtrai.remove(p);
		ptrai.remove(p);
		atrai.remove(p);
	}

}
