// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.function.Consumer;
import org.bukkit.entity.TextDisplay;
import standin.StandInServer;

public final class World {
  public <T extends TextDisplay> T spawn(Location at, Class<T> type, Consumer<? super T> function) {
    T display = type.cast(new TextDisplay());
    function.accept(display);
    // Only prints; Bukkit would add the entity to the world.
    StandInServer.print("text display at " + at.x() + " " + at.y() + " " + at.z() + ": " + StandInServer.plain(display.text));
    return display;
  }
}
