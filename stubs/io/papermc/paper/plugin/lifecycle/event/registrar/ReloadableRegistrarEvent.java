// Stand-in for Paper's ReloadableRegistrarEvent: hands its registrar to the handler.
package io.papermc.paper.plugin.lifecycle.event.registrar;

public record ReloadableRegistrarEvent<R>(R registrar) {
}
