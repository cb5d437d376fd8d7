package de.teltaria.fgtDiscovery.commands;

import org.bukkit.entity.Player;

public class Custom {

  void add(final Player player, final String ip, final int port, final int slot) {
  }

  void join(final Player player, final int slot) {
  }

  void remove(final Player player, final int slot) {
  }
}
