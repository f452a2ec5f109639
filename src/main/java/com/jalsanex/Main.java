/*
 * Registers MyListener on enable and answers every command from a player by opening a fresh
 * nine-slot "You Were Gifted!" menu holding one chest named Gift.
 */
package com.jalsanex;

import com.jalsanex.events.MyListener;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	@Override
	public void onEnable() {
		Bukkit.getPluginManager().registerEvents(new MyListener(), this);
	}
	
	/** /gift opens the gift menu that MyListener.onInventoryClick handles. */
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Non-player senders get false, which Bukkit answers with the command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		Inventory g = Bukkit.createInventory(null, 9, ChatColor.DARK_AQUA+"You Were Gifted!");
		ItemStack gift = new ItemStack(Material.CHEST, 1);
		// getItemMeta gives a copy, so the Gift name only takes hold once the meta is set back
		// with setItemMeta.
		ItemMeta giftm = gift.getItemMeta();
		giftm.setDisplayName(ChatColor.GOLD + "Gift");
		gift.setItemMeta(giftm);
		g.addItem(gift);
		p.openInventory(g);
		return true;
	}

}
