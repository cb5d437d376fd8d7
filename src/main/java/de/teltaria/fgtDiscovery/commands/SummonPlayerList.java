/*
 * Spawns a text display at the player's location showing the playerlist message, which is fully
 * fetched before spawning.
 */
package de.teltaria.fgtDiscovery.commands;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;
import org.bukkit.entity.TextDisplay;

public class SummonPlayerList {

  void summonPlayerList(final Player player, final String server) {
    final Component list = PlayerList.list(server);
    player.getWorld().spawn(player.getLocation(), TextDisplay.class, display -> display.text(list));
  }
}
