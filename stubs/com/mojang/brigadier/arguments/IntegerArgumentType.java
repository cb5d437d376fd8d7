// Stand-in for Brigadier's IntegerArgumentType, without bounds.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType {
  public static ArgumentType<Integer> integer() {
    // Non-numbers give null here; Brigadier throws a syntax exception.
    return word -> word.matches("-?\\d{1,9}") ? Integer.valueOf(word) : null;
  }

  public static int getInteger(CommandContext<?> context, String name) {
    return (Integer) context.arguments().get(name);
  }
}
