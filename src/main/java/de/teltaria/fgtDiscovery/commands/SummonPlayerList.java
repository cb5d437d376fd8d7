package de.teltaria.fgtDiscovery.commands;

import org.bukkit.entity.Player;

public class SummonPlayerList {

  void summonPlayerList(final Player player, final String server) {
  }
}
