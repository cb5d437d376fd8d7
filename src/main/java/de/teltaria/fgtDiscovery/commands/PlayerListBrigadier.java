/*
 * Builds and registers the "playerlist" command, which takes one server word and passes it with
 * the executing player to a shared PlayerList handler. It reuses Join.JoinServerSuggestionsImpl
 * for server completion and is visible only to sources with a player executor. If the executor is
 * not a player at run time, it throws a syntax exception with a fixed message.
 */
package de.teltaria.fgtDiscovery.commands;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;
import io.papermc.paper.command.brigadier.MessageComponentSerializer;

import java.util.List;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public final class PlayerListBrigadier {

  @SuppressWarnings("SameReturnValue")
  public static final String NAME = "playerlist";

  /**
   * The only command among these registered with a non-null help description.
   */
  @SuppressWarnings("SameReturnValue")
  public static final @Nullable String DESCRIPTION = "Get the list of online players on a server";

  @SuppressWarnings("SameReturnValue")
  public static final List<String> ALIASES = List.of();

  private PlayerListBrigadier() throws IllegalAccessException {
    throw new IllegalAccessException("This class cannot be instantiated.");
  }

  public static void register(final Commands commands) {
    commands.register(create(), DESCRIPTION, ALIASES);
  }

  @SuppressWarnings("SameReturnValue")
  public static LiteralCommandNode<CommandSourceStack> create() {
    // Shared by every execution of the built tree.
    final PlayerList instance = new PlayerList();
    return Commands.literal(NAME)
        .requires(source -> source.getExecutor() instanceof Player)
        .then(Commands.argument("server", StringArgumentType.word())
            .suggests(new Join.JoinServerSuggestionsImpl())
            .executes(ctx -> {
              final @Nullable Entity executorEntity = ctx
                  .getSource().getExecutor();
              if (executorEntity instanceof final Player executor) {
                // Only the executor and the raw server word are passed; unlike join, the sender is
                // not forwarded.
                instance.playerList(executor, StringArgumentType.getString(ctx, "server"));
                return 1;
              }
              throw new SimpleCommandExceptionType(
                  MessageComponentSerializer.message().serialize(Component.text("This command requires a player executor!"))
              ).create();
            }))

        .build();
  }
}
