// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.*;
import org.bukkit.command.CommandSender;
import standin.StandInServer;

public class Player extends CommandSender implements Entity {
  public Player(String name) { super(name); }

  public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()); }

  public World getWorld() { return new World(); }

  public Location getLocation() { return new Location(0.5, 64, 0.5); }

  /**
   * Only prints; Paper sends the client to that server.
   */
  public void transfer(String host, int port) { StandInServer.print(name + " transferred to " + host + ":" + port); }
}
