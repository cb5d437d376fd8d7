// Stand-in for Paper's CommandSourceStack: who sent a command and which entity runs it.
package io.papermc.paper.command.brigadier;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Entity;
import org.jspecify.annotations.Nullable;

public record CommandSourceStack(CommandSender getSender, @Nullable Entity getExecutor) {
}
