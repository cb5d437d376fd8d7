// Stand-in for Bukkit's JavaPlugin: config.yml from the jar, kept as YAML in plugins/<plugin class name>/.
package org.bukkit.plugin.java;

import io.papermc.paper.plugin.lifecycle.event.LifecycleEventManager;
import java.io.*;
import java.nio.file.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
  /**
   * Bukkit uses the plugin.yml name here, not the class.
   */
  Path file = Path.of("plugins", getClass().getSimpleName(), "config.yml");
  LifecycleEventManager lifecycleManager = new LifecycleEventManager();
  ConfigurationSection config;

  public abstract void onEnable();

  public LifecycleEventManager getLifecycleManager() { return lifecycleManager; }

  public ConfigurationSection getConfig() { if (config == null) reloadConfig(); return config; }

  public void saveDefaultConfig() {
    io(() -> { if (!Files.exists(file)) Files.copy(getClass().getResourceAsStream("/config.yml"), Files.createDirectories(file.getParent()).resolve("config.yml")); });
  }

  /**
   * Unlike Bukkit, sets no defaults from the jar's config.yml.
   */
  public void reloadConfig() { io(() -> config = new ConfigurationSection(new Yaml().load(Files.readString(file)))); }

  public void saveConfig() { io(() -> Files.writeString(file, new Yaml().dump(getConfig().map()))); }

  interface Io { void run() throws IOException; }

  static void io(Io action) { try { action.run(); } catch (IOException e) { throw new UncheckedIOException(e); } }
}
