// Stand-in for Bukkit's TextDisplay.
package org.bukkit.entity;

import net.kyori.adventure.text.Component;

public class TextDisplay implements Entity {
  public Component text;

  public void text(Component text) { this.text = text; }
}
