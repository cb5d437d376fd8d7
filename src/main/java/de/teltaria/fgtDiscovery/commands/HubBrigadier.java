/*
 * Builds and registers the argument-free "hub" command, alias "h", which passes the sender and the
 * executing player to a shared Hub handler. The tree is offered only to sources whose executor is
 * a player. The executes body checks that again and throws a syntax exception with a fixed message
 * otherwise.
 */
package de.teltaria.fgtDiscovery.commands;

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
public final class HubBrigadier {

  @SuppressWarnings("SameReturnValue")
  public static final String NAME = "hub";

  @SuppressWarnings("SameReturnValue")
  public static final @Nullable String DESCRIPTION = null;

  @SuppressWarnings("SameReturnValue")
  public static final List<String> ALIASES = List.of("h");

  private HubBrigadier() throws IllegalAccessException {
    throw new IllegalAccessException("This class cannot be instantiated.");
  }

  public static void register(final Commands commands) {
    commands.register(create(), DESCRIPTION, ALIASES);
  }

  @SuppressWarnings("SameReturnValue")
  public static LiteralCommandNode<CommandSourceStack> create() {
    // Created once per create call and captured by the executes lambda.
    final Hub instance = new Hub();
    return Commands.literal(NAME)
        .requires(source -> source.getExecutor() instanceof Player)
        .executes(ctx -> {
          // Pattern matching yields a typed Player from the nullable Entity executor.
          final @Nullable Entity executorEntity = ctx
              .getSource().getExecutor();
          if (executorEntity instanceof final Player executor) {
            // Sender and executor can differ, for example under execute as; Hub receives both and
            // moves the executor.
            instance.hub(ctx.getSource().getSender(), executor);
            return 1;
          }
          throw new SimpleCommandExceptionType(
              MessageComponentSerializer.message().serialize(Component.text("This command requires a player executor!"))
          ).create();
        })

        .build();
  }
}
