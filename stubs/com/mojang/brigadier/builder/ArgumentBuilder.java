// Stand-in for Brigadier's literal and argument builders.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;
import com.mojang.brigadier.tree.LiteralCommandNode;
import java.util.*;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
  public String name;
  public ArgumentType<?> type;
  public List<ArgumentBuilder<S>> children = new ArrayList<>();
  public Predicate<S> requirement = source -> true;
  public Command<S> command;
  public SuggestionProvider<S> suggestions;

  public ArgumentBuilder(String name, ArgumentType<?> type) { this.name = name; this.type = type; }

  public ArgumentBuilder<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

  public ArgumentBuilder<S> then(ArgumentBuilder<S> child) { children.add(child); return this; }

  public ArgumentBuilder<S> executes(Command<S> command) { this.command = command; return this; }

  public ArgumentBuilder<S> suggests(SuggestionProvider<S> suggestions) { this.suggestions = suggestions; return this; }

  /**
   * Always a literal node, even for arguments; Brigadier builds an argument node from an argument
   * builder.
   */
  public LiteralCommandNode<S> build() { return new LiteralCommandNode<>(this); }
}
