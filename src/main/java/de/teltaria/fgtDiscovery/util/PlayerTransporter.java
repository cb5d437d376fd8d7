/*
 * Resolves config server names to "host:port" strings and sends players there; the hub is found by
 * its server name under the hub key.
 */
package de.teltaria.fgtDiscovery.util;

import de.teltaria.fgtDiscovery.HasPlugin;

import java.net.InetSocketAddress;

import org.bukkit.entity.Player;
import org.jspecify.annotations.Nullable;

public final class PlayerTransporter implements HasPlugin {

  public static @Nullable String server(final String name) {
    return plugin.getConfig().getString("servers." + name);
  }

  public static InetSocketAddress address(final String hostPort) {
    // Splits at the last colon, so "::1:25565" gives host "::1" and port 25565; without any colon
    // substring throws.
    final int colon = hostPort.lastIndexOf(':');
    return InetSocketAddress.createUnresolved(hostPort.substring(0, colon), Integer.parseInt(hostPort.substring(colon + 1)));
  }

  public static void transfer(final Player player, final String hostPort) {
    final InetSocketAddress address = address(hostPort);
    player.transfer(address.getHostString(), address.getPort());
  }

  public static void hub(final Player player) {
    transfer(player, server(plugin.getConfig().getString("hub")));
  }
}
