// Stand-in for Paper's Commands registrar: runs and completes command lines.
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

  public static ArgumentBuilder<CommandSourceStack> literal(String name) { return new ArgumentBuilder<>(name, null); }

  public static ArgumentBuilder<CommandSourceStack> argument(String name, ArgumentType<?> type) { return new ArgumentBuilder<>(name, type); }

  /**
   * Adds only the bare name and aliases and returns nothing; Paper's registrar also registers
   * namespaced labels and returns the labels it registered.
   */
  public void register(LiteralCommandNode<CommandSourceStack> node, String description, Collection<String> aliases) {
    var command = node.builder();
    root.then(command);
    for (String alias : aliases) {
      var copy = literal(alias).requires(command.requirement).executes(command.command);
      copy.children = command.children;
      root.then(copy);
    }
  }

  public void execute(String line, CommandSourceStack source) throws CommandSyntaxException {
    var context = new CommandContext<>(source, new HashMap<>());
    var command = walk(line.split(" "), 0, context).command;
    if (command == null) throw new CommandSyntaxException(() -> "Unknown or incomplete command: " + line);
    command.run(context);
  }

  public List<String> suggest(String line, CommandSourceStack source) throws CommandSyntaxException {
    var context = new CommandContext<>(source, new HashMap<>());
    String[] words = line.split(" ", -1);
    var builder = new SuggestionsBuilder(words[words.length - 1], new ArrayList<>());
    for (var child : walk(words, 1, context).children) {
      if (!child.requirement.test(source)) continue;
      if (child.suggestions != null) child.suggestions.getSuggestions(context, builder);
      else if (child.type == null && child.name.startsWith(builder.getRemaining())) builder.suggest(child.name);
    }
    return builder.words();
  }

  ArgumentBuilder<CommandSourceStack> walk(String[] words, int skip, CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
    var node = root;
    next:
    for (int i = 0; i < words.length - skip; i++) {
      for (var child : node.children) {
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
