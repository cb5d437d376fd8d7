// Stand-in for Paper's MessageComponentSerializer.
package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.Message;
import net.kyori.adventure.text.Component;
import standin.StandInServer;

public interface MessageComponentSerializer {
  Message serialize(Component component);

  static MessageComponentSerializer message() {
    // Flattens to plain text, unlike Paper, which keeps styling.
    return component -> () -> StandInServer.plain(component);
  }
}
