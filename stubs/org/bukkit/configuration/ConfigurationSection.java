// Stand-in for Bukkit's configuration section.
package org.bukkit.configuration;

import java.util.*;

@SuppressWarnings("unchecked")
public record ConfigurationSection(Map<String, Object> map) {
  Object get(String path) {
    Object value = map;
    for (String key : path.split("\\.")) value = value instanceof Map<?, ?> section ? section.get(key) : null;
    return value;
  }

  public String getString(String path) { return get(path) instanceof Map ? null : Objects.toString(get(path), null); }

  public ConfigurationSection getConfigurationSection(String path) { return new ConfigurationSection((Map<String, Object>) get(path)); }

  /**
   * deep is ignored; Bukkit adds nested paths when it is true.
   */
  public Set<String> getKeys(boolean deep) { return map.keySet(); }

  public void set(String path, Object value) {
    String[] keys = path.split("\\.");
    Map<String, Object> section = map;
    for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.compute(keys[i], (key, old) -> old instanceof Map ? old : new LinkedHashMap<>());
    if (value == null) section.remove(keys[keys.length - 1]); else section.put(keys[keys.length - 1], value);
  }
}
