// Stand-in for the grphxLib library's RichText, which no registry serves.
package de.teltaria.grphxLib.utils;

import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.minimessage.MiniMessage;
import net.kyori.adventure.text.minimessage.tag.resolver.*;
import org.bukkit.plugin.java.JavaPlugin;

public class RichText {
  public record RichConfigText(JavaPlugin plugin) {
    public Component get(String key, Object... placeholders) {
      TagResolver.Builder tags = TagResolver.builder();
      for (int i = 0; i < placeholders.length; i += 2) tags.resolver(Placeholder.unparsed((String) placeholders[i], String.valueOf(placeholders[i + 1])));
      return MiniMessage.miniMessage().deserialize(plugin.getConfig().getString("messages." + key), tags.build());
    }
  }
}
