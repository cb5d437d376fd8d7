// Stand-in for Brigadier's SuggestionsBuilder.
package com.mojang.brigadier.suggestion;

import java.util.List;
import java.util.concurrent.CompletableFuture;

public record SuggestionsBuilder(String getRemaining, List<String> words) {
  /**
   * Keeps text equal to what was typed; Brigadier drops it.
   */
  public SuggestionsBuilder suggest(String word) {
    words.add(word);
    return this;
  }

  public CompletableFuture<Suggestions> buildFuture() {
    return CompletableFuture.completedFuture(new Suggestions(words));
  }
}
