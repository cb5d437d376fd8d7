// Stand-in for Brigadier's LiteralCommandNode: a built command, its tree held by its builder.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.builder.ArgumentBuilder;

public record LiteralCommandNode<S>(ArgumentBuilder<S> builder) {
}
