package de.teltaria.fgtDiscovery;

import de.teltaria.fgtDiscovery.commands.CustomBrigadier;
import de.teltaria.fgtDiscovery.commands.HubBrigadier;
import de.teltaria.fgtDiscovery.commands.JoinBrigadier;
import de.teltaria.fgtDiscovery.commands.MainBrigadier;
import de.teltaria.fgtDiscovery.commands.PlayerListBrigadier;
import de.teltaria.fgtDiscovery.commands.SummonPlayerListBrigadier;
import de.teltaria.grphxLib.utils.RichText;

import io.papermc.paper.command.brigadier.Commands;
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
    getLifecycleManager().registerEventHandler(LifecycleEvents.COMMANDS, event -> {
      final Commands commands = event.registrar();
      HubBrigadier.register(commands);
      JoinBrigadier.register(commands);
      PlayerListBrigadier.register(commands);
      SummonPlayerListBrigadier.register(commands);
      MainBrigadier.register(commands);
      CustomBrigadier.register(commands);
    });
  }
}
