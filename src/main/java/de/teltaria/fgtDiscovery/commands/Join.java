/*
 * Moves a player to a server named in the config's servers section and tab-completes those names;
 * a name without an entry only gets the sender an unknown-server message.
 */
package de.teltaria.fgtDiscovery.commands;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.suggestion.*;

import de.teltaria.fgtDiscovery.HasPlugin;
import de.teltaria.fgtDiscovery.util.PlayerTransporter;

import io.papermc.paper.command.brigadier.CommandSourceStack;

import java.util.concurrent.CompletableFuture;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Join implements HasPlugin {

  /**
   * Errors go to sender, who need not be the player being moved.
   */
  void join(final CommandSender sender, final Player player, final String server) {
    final String address = PlayerTransporter.server(server);
    if (address == null) {
      sender.sendMessage(rt.get("unknown-server", "server", server));
    } else {
      PlayerTransporter.transfer(player, address);
    }
  }

  public static final class JoinServerSuggestionsImpl implements SuggestionProvider<CommandSourceStack> {

    @Override
    public CompletableFuture<Suggestions> getSuggestions(final CommandContext<CommandSourceStack> context, final SuggestionsBuilder builder) {
      // Offers only top-level keys under servers that start with the typed text, case-sensitively:
      // "su" gives survival, "Su" gives nothing.
      for (final String name : plugin.getConfig().getConfigurationSection("servers").getKeys(false)) {
        if (name.startsWith(builder.getRemaining())) {
          builder.suggest(name);
        }
      }
      return builder.buildFuture();
    }
  }
}
