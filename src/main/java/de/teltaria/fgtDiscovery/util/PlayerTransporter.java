package de.teltaria.fgtDiscovery.util;

import de.teltaria.fgtDiscovery.HasPlugin;

import org.bukkit.entity.Player;
import org.jspecify.annotations.Nullable;

public final class PlayerTransporter implements HasPlugin {

  public static @Nullable String server(final String name) {
    return plugin.getConfig().getString("servers." + name);
  }

  public static void transfer(final Player player, final String hostPort) {
    final int colon = hostPort.lastIndexOf(':');
    player.transfer(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
  }

  public static void hub(final Player player) {
    transfer(player, server(plugin.getConfig().getString("hub")));
  }
}
