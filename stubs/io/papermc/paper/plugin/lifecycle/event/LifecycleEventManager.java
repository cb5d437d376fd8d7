// Stand-in for Paper's LifecycleEventManager: keeps each event's handler for the stand-in server to call.
package io.papermc.paper.plugin.lifecycle.event;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

@SuppressWarnings("unchecked")
public class LifecycleEventManager {
  public Map<LifecycleEvents<?>, Consumer<Object>> handlers = new HashMap<>();

  public <E> void registerEventHandler(LifecycleEvents<E> event, Consumer<E> handler) {
    handlers.put(event, (Consumer<Object>) handler);
  }
}
