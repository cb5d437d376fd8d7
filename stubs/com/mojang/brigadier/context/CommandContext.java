// Stand-in for Brigadier's CommandContext: the source and the arguments parsed so far.
package com.mojang.brigadier.context;

import java.util.Map;

public record CommandContext<S>(S getSource, Map<String, Object> arguments) {
}
