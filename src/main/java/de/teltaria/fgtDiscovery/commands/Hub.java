/*
 * Handles the hub command by passing only the executing player to PlayerTransporter.hub; the
 * sender is not read.
 */
package de.teltaria.fgtDiscovery.commands;

import de.teltaria.fgtDiscovery.util.PlayerTransporter;

import jdk.jfr.Description;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

@Description("Teleport back to the server hub")
public class Hub {

  void hub(final CommandSender ignoredSender, final Player player) {
    PlayerTransporter.hub(player);
  }
}
