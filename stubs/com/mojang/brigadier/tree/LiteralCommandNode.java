// Stand-in for Brigadier's LiteralCommandNode.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.builder.ArgumentBuilder;

public record LiteralCommandNode<S>(ArgumentBuilder<S> builder) {
}
