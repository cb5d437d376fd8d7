// Stand-in for Paper's LifecycleEventManager.
package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.util.*;
import java.util.function.Consumer;

public class LifecycleEventManager {
  public Map<LifecycleEvents<?>, Consumer> handlers = new HashMap<>();

  /**
   * Replaces an earlier handler; Paper keeps every one.
   */
  public <E> void registerEventHandler(LifecycleEvents<E> event, Consumer<E> handler) { handlers.put(event, handler); }
}
