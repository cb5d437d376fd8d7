/*
 * Builds and registers the "discovery" command with a single "reload" subcommand that hands the
 * sender to a shared Main handler.
 */
package de.teltaria.fgtDiscovery.commands;

import com.mojang.brigadier.tree.LiteralCommandNode;

import io.papermc.paper.command.brigadier.CommandSourceStack;
import io.papermc.paper.command.brigadier.Commands;

import java.util.List;

import org.jspecify.annotations.NullMarked;
import org.jspecify.annotations.Nullable;

@NullMarked
public final class MainBrigadier {

  @SuppressWarnings("SameReturnValue")
  public static final String NAME = "discovery";

  @SuppressWarnings("SameReturnValue")
  public static final @Nullable String DESCRIPTION = null;

  @SuppressWarnings("SameReturnValue")
  public static final List<String> ALIASES = List.of();

  private MainBrigadier() throws IllegalAccessException {
    throw new IllegalAccessException("This class cannot be instantiated.");
  }

  public static void register(final Commands commands) {
    commands.register(create(), DESCRIPTION, ALIASES);
  }

  @SuppressWarnings("SameReturnValue")
  public static LiteralCommandNode<CommandSourceStack> create() {
    final Main instance = new Main();
    // Visibility depends only on the sender's operator status, with no player check, so any
    // operator sender can run it.
    return Commands.literal(NAME)
        .requires(source -> source.getSender().isOp())
        .then(Commands.literal("reload")
            .executes(ctx -> {
              // Unlike the other commands, no executor is read; Main.reload gets only the sender,
              // and 1 reports success.
              instance.reload(ctx.getSource().getSender());
              return 1;
            }))

        .build();
  }
}
