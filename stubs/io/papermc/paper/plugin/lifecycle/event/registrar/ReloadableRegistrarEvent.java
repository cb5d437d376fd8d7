// Stand-in for Paper's ReloadableRegistrarEvent.
package io.papermc.paper.plugin.lifecycle.event.registrar;

public record ReloadableRegistrarEvent<R>(R registrar) {
}
