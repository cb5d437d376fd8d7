/*
 * Reloads the plugin config from disk and tells the sender.
 */
package de.teltaria.fgtDiscovery.commands;

import de.teltaria.fgtDiscovery.HasPlugin;

import org.bukkit.command.CommandSender;

public class Main implements HasPlugin {

  void reload(final CommandSender sender) {
    plugin.reloadConfig();
    sender.sendMessage(rt.get("reloaded"));
  }
}
