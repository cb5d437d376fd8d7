/*
 * Builds and registers the "custom" command, alias "c". Its three forms are "custom remove
 * <slot>", "custom <slot>" and "custom add <ip> <port> <slot>", and they call remove, join and add
 * on one shared Custom instance. Each form reads its typed arguments and checks that the executor
 * is a player. If it is not, the form throws a syntax exception with a fixed message.
 */
package de.teltaria.fgtDiscovery.commands;

import com.mojang.brigadier.arguments.IntegerArgumentType;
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
public final class CustomBrigadier {

  @SuppressWarnings("SameReturnValue")
  public static final String NAME = "custom";

  @SuppressWarnings("SameReturnValue")
  public static final @Nullable String DESCRIPTION = null;

  @SuppressWarnings("SameReturnValue")
  public static final List<String> ALIASES = List.of("c");

  /**
   * Throwing keeps the class static-only, even against reflective instantiation.
   */
  private CustomBrigadier() throws IllegalAccessException {
    throw new IllegalAccessException("This class cannot be instantiated.");
  }

  public static void register(final Commands commands) {
    commands.register(create(), DESCRIPTION, ALIASES);
  }

  @SuppressWarnings("SameReturnValue")
  public static LiteralCommandNode<CommandSourceStack> create() {
    // All three executes lambdas capture this one object, so any state it keeps is shared between
    // them.
    final Custom instance = new Custom();
    // The requires check hides every form from sources whose executor is not a player, such as the
    // console.
    return Commands.literal(NAME)
        .requires(source -> source.getExecutor() instanceof Player)
        .then(Commands.literal("remove")
            .then(Commands.argument("slot", IntegerArgumentType.integer())
                .executes(ctx -> {
                  // The executor is a nullable Entity, so it is matched against Player here to get
                  // a typed reference.
                  final @Nullable Entity executorEntity = ctx
                      .getSource().getExecutor();
                  if (executorEntity instanceof final Player executor) {
                    // integer() sets no bounds, so "custom remove -1" passes -1 to remove
                    // unchanged; returning 1 reports one success.
                    instance.remove(executor, IntegerArgumentType.getInteger(ctx, "slot"));
                    return 1;
                  }
                  // The text becomes a Brigadier Message inside a CommandSyntaxException, which
                  // Brigadier reports to the sender.
                  throw new SimpleCommandExceptionType(
                      MessageComponentSerializer.message().serialize(Component.text("This command requires a player executor!"))
                  ).create();
                })
            )
        )
        .then(Commands.argument("slot", IntegerArgumentType.integer())
            .executes(ctx -> {
              final @Nullable Entity executorEntity = ctx
                  .getSource().getExecutor();
              if (executorEntity instanceof final Player executor) {
                // Typing "custom 3" lands here with slot 3; the literals remove and add are not
                // integers.
                instance.join(executor, IntegerArgumentType.getInteger(ctx, "slot"));
                return 1;
              }
              throw new SimpleCommandExceptionType(
                  MessageComponentSerializer.message().serialize(Component.text("This command requires a player executor!"))
              ).create();
            })
        )
        .then(Commands.literal("add")
            .then(Commands.argument("ip", StringArgumentType.word())
                .then(Commands.argument("port", IntegerArgumentType.integer())
                    .then(Commands.argument("slot", IntegerArgumentType.integer())
                        .executes(ctx -> {
                          final @Nullable Entity executorEntity = ctx
                              .getSource().getExecutor();
                          if (executorEntity instanceof final Player executor) {
                            // word() accepts only letters, digits and _ - . +, so a dotted
                            // hostname or IPv4 literal parses as ip, but a value with colons does
                            // not.
                            instance.add(executor, StringArgumentType.getString(ctx, "ip"), IntegerArgumentType.getInteger(ctx, "port"), IntegerArgumentType.getInteger(ctx, "slot"));
                            return 1;
                          }
                          throw new SimpleCommandExceptionType(
                              MessageComponentSerializer.message().serialize(Component.text("This command requires a player executor!"))
                          ).create();
                        }))
                )
            )
        )

        .build();
  }
}
