package de.teltaria.fgtDiscovery;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import standin.StandInServer;

class FgtDiscoveryTest {
  static final Path CONFIG = Path.of("plugins/FgtDiscovery/config.yml");
  static StandInServer server;

  @BeforeAll
  static void start() throws Exception {
    Files.deleteIfExists(CONFIG);
    server = new StandInServer(0);
  }

  @Test
  void hubAndJoinTransfer() {
    assertEquals(List.of("Steve transferred to localhost:25565"), server.run("Steve h"));
    assertEquals(List.of("Steve transferred to localhost:25566"), server.run("Steve join survival"));
  }

  @Test
  void joinUnknownServerSendsMessage() {
    assertEquals(List.of("Steve: Unknown server nowhere"), server.run("Steve j nowhere"));
  }

  @Test
  void serverNamesAreSuggested() {
    assertEquals(List.of("Steve suggestions: survival"), server.run("tab Steve join su"));
  }

  @Test
  void reloadShowsEditedConfig() throws Exception {
    Files.writeString(CONFIG, Files.readString(CONFIG).replace("Config reloaded", "Edited"));
    server.run("op Admin");
    assertEquals(List.of("Admin: Edited"), server.run("Admin discovery reload"));
  }

  @Test
  void refusedWithoutPlayerOrOperator() {
    assertEquals(List.of("console error: Unknown command: hub"), server.run("console hub"));
    assertEquals(List.of("Alex error: Unknown command: discovery"), server.run("Alex discovery reload"));
  }
}
