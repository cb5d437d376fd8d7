package de.teltaria.fgtDiscovery.commands;

import org.bukkit.entity.Player;

public class PlayerList {

  void playerList(final Player player, final String server) {
  }
}
