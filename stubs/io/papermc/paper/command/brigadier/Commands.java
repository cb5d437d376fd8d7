// Stand-in for Paper's command registrar: keeps the registered trees and runs or completes lines through them.
package io.papermc.paper.command.brigadier;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.*;

public class Commands {
  ArgumentBuilder<CommandSourceStack> root = literal("");

  public static ArgumentBuilder<CommandSourceStack> literal(String name) {
    return new ArgumentBuilder<>(name, null);
  }

  public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) {
    return new ArgumentBuilder<>(name, type);
  }

  public void register(LiteralCommandNode<CommandSourceStack> node, String description, Collection<String> aliases) {
    root.then(node.builder());
    for (String alias : aliases) {
      ArgumentBuilder<CommandSourceStack> copy = literal(alias).requires(node.builder().requirement);
      copy.command = node.builder().command;
      copy.children.addAll(node.builder().children);
      root.then(copy);
    }
  }

  public void execute(String line, CommandSourceStack source) throws CommandSyntaxException {
    String[] words = line.split(" ");
    CommandContext<CommandSourceStack> context = new CommandContext<>(source, new HashMap<>());
    ArgumentBuilder<CommandSourceStack> node = walk(words, words.length, context);
    if (node.command == null) throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + line);
    node.command.run(context);
  }

  public List<String> suggest(String line, CommandSourceStack source) throws CommandSyntaxException {
    String[] words = line.split(" ", -1);
    String last = words[words.length - 1];
    CommandContext<CommandSourceStack> context = new CommandContext<>(source, new HashMap<>());
    List<String> found = new ArrayList<>();
    for (ArgumentBuilder<CommandSourceStack> child : walk(words, words.length - 1, context).children) {
      if (!child.requirement.test(source)) continue;
      if (child.suggestions != null) found.addAll(child.suggestions.getSuggestions(context, new SuggestionsBuilder(last, new ArrayList<>())).join().getList());
      else if (child.type == null && child.name.startsWith(last)) found.add(child.name);
    }
    return found;
  }

  ArgumentBuilder<CommandSourceStack> walk(String[] words, int count, CommandContext<CommandSourceStack> context)
      throws CommandSyntaxException {
    ArgumentBuilder<CommandSourceStack> node = root;
    next:
    for (int i = 0; i < count; i++) {
      for (ArgumentBuilder<CommandSourceStack> child : node.children) {
        Object value = child.type == null ? null : child.type.parse(words[i]);
        if (child.requirement.test(context.getSource()) && (child.type == null ? child.name.equals(words[i]) : value != null)) {
          context.arguments().put(child.name, value);
          node = child;
          continue next;
        }
      }
      String error = (i == 0 ? "Unknown command: " : "Incorrect argument: ") + words[i];
      throw new CommandSyntaxException(() -> error);
    }
    return node;
  }
}
