// Stand-in for the grphxLib library's RichText, which no registry serves.
package de.teltaria.grphxLib.utils;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.resolver.*;
import org.bukkit.plugin.java.JavaPlugin;

public class RichText {
  /** Messages under messages: in the plug-in's current config, as MiniMessage. */
  public record RichConfigText(JavaPlugin plugin) {
    /** The message at messages.key; placeholders come as name, value pairs and go in as plain text. */
    public Component get(String key, Object... placeholders) {
      TagResolver.Builder tags = TagResolver.builder();
      for (int i = 0; i < placeholders.length; i += 2) tags.resolver(Placeholder.unparsed((String) placeholders[i], String.valueOf(placeholders[i + 1])));
      return MiniMessage.miniMessage().deserialize(plugin.getConfig().getString("messages." + key), tags.build());
    }
  }
}
