// Stand-in for Bukkit's CommandSender.
package org.bukkit.command;

import net.kyori.adventure.audience.Audience;
import net.kyori.adventure.text.Component;
import standin.StandInServer;

public class CommandSender implements Audience {
  public String name;
  public boolean op;

  public CommandSender(String name) { this.name = name; }

  public boolean isOp() { return op; }

  /**
   * Prints plain text; a real sender gets the formatted message.
   */
  @Override
  public void sendMessage(Component message) { StandInServer.print(name + ": " + StandInServer.plain(message)); }
}
