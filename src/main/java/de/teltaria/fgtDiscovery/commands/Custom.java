/*
 * Keeps per-player server addresses in the plugin config as "ip:port" strings, one per numbered
 * slot; add and remove write the file at once, and join transfers the player to the stored address
 * or reports the empty slot.
 */
package de.teltaria.fgtDiscovery.commands;

import de.teltaria.fgtDiscovery.HasPlugin;
import de.teltaria.fgtDiscovery.util.PlayerTransporter;

import org.bukkit.entity.Player;

public class Custom implements HasPlugin {

  void add(final Player player, final String ip, final int port, final int slot) {
    plugin.getConfig().set(path(player, slot), ip + ":" + port);
    plugin.saveConfig();
    player.sendMessage(rt.get("custom-added", "slot", slot));
  }

  void join(final Player player, final int slot) {
    final String address = plugin.getConfig().getString(path(player, slot));
    if (address == null) {
      player.sendMessage(rt.get("custom-empty", "slot", slot));
    } else {
      PlayerTransporter.transfer(player, address);
    }
  }

  void remove(final Player player, final int slot) {
    plugin.getConfig().set(path(player, slot), null);
    plugin.saveConfig();
    player.sendMessage(rt.get("custom-removed", "slot", slot));
  }

  /**
   * Keys by UUID rather than name, so each player's slots are separate: slot 1 becomes
   * custom.<uuid>.1.
   */
  private static String path(final Player player, final int slot) {
    return "custom." + player.getUniqueId() + "." + slot;
  }
}
