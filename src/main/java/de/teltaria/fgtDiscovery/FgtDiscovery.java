/*
 * Plugin entry point: on enable it stores itself as the shared instance, makes sure a config file
 * exists, builds the message formatter over that config and registers six command trees whenever
 * Paper fires the commands event.
 */
package de.teltaria.fgtDiscovery;

import de.teltaria.fgtDiscovery.commands.*;
import de.teltaria.grphxLib.utils.RichText;

import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;

import org.bukkit.plugin.java.JavaPlugin;

public final class FgtDiscovery extends JavaPlugin {

  private static FgtDiscovery instance;
  private RichText.RichConfigText richText;

  public static FgtDiscovery getInstance() {
    return instance;
  }

  public RichText.RichConfigText richText() {
    return richText;
  }

  @Override
  public void onEnable() {
    instance = this;
    saveDefaultConfig();
    richText = new RichText.RichConfigText(this);
    // The lambda runs each time Paper fires the commands event, not during onEnable itself.
    getLifecycleManager().registerEventHandler(LifecycleEvents.COMMANDS, event -> {
      HubBrigadier.register(event.registrar());
      JoinBrigadier.register(event.registrar());
      PlayerListBrigadier.register(event.registrar());
      SummonPlayerListBrigadier.register(event.registrar());
      MainBrigadier.register(event.registrar());
      CustomBrigadier.register(event.registrar());
    });
  }
}
