// Stand-in for Brigadier's StringArgumentType: word() takes letters, digits and _ - . + only.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class StringArgumentType {
  public static ArgumentType<String> word() {
    return word -> word.matches("[\\w.+-]+") ? word : null;
  }

  public static String getString(CommandContext<?> context, String name) {
    return (String) context.arguments().get(name);
  }
}
