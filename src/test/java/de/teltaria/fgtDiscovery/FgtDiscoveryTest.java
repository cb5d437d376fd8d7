package de.teltaria.fgtDiscovery;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;
import java.util.List;
import org.junit.jupiter.api.*;
import standin.StandInServer;

class FgtDiscoveryTest {
  static Path config = Path.of("plugins/FgtDiscovery/config.yml");
  /**
   * Shared by every test, so players and op flags made in one stay for the next.
   */
  static StandInServer server;
  static String lobby;

  @BeforeAll
  static void start() throws Exception {
    // Deleted so enabling copies a fresh default config, dropping edits from earlier runs.
    Files.deleteIfExists(config);
    // Port 0 lets the system choose a free port.
    server = new StandInServer(0);
    lobby = "localhost:" + server.status.getLocalPort();
    Files.writeString(config, Files.readString(config).replace("localhost:25565", lobby));
  }

  @Test
  void hubAndJoinTransfer() {
    // h, j and c are expected to act as hub, join and custom.
    assertEquals(List.of("Steve transferred to " + lobby), server.run("Steve h"));
    assertEquals(List.of("Steve transferred to localhost:25566"), server.run("Steve join survival"));
    assertEquals(List.of("Steve: Unknown server nowhere"), server.run("Steve j nowhere"));
  }

  @Test
  void serverNamesAreSuggested() {
    assertEquals(List.of("Steve suggestions: survival"), server.run("tab Steve join su"));
  }

  @Test
  void reloadShowsEditedConfig() throws Exception {
    Files.writeString(config, Files.readString(config).replace("Config reloaded", "Edited"));
    server.run("op Admin");
    assertEquals(List.of("Admin: Edited"), server.run("Admin discovery reload"));
  }

  @Test
  void refusedWithoutPlayerOrOperator() {
    assertEquals(List.of("console error: Unknown command: hub"), server.run("console hub"));
    assertEquals(List.of("Alex error: Unknown command: discovery"), server.run("Alex discovery reload"));
    assertEquals(List.of("Alex error: Unknown command: summonplayerlist"), server.run("Alex summonplayerlist lobby"));
  }

  @Test
  void playerListAsksTheServer() {
    server.run("Alex h");
    assertLinesMatch(List.of("Steve: lobby: \\d online: (\\w+, )*Alex, (\\w+, )*Steve.*"), server.run("Steve playerlist lobby"));
    assertEquals(List.of("Steve: Unknown server mars"), server.run("Steve playerlist mars"));
    assertEquals(List.of("Steve: survival is not answering"), server.run("Steve playerlist survival"));
  }

  @Test
  void summonedListIsADisplay() {
    server.run("op Op");
    assertLinesMatch(List.of("text display at 0.5 64.0 0.5: lobby: \\d online: .*Op.*"), server.run("Op summonplayerlist lobby"));
  }

  @Test
  void customSlotsArePerPlayerAndSaved() throws Exception {
    assertEquals(List.of("Kim: Saved in slot 1"), server.run("Kim custom add localhost 25570 1"));
    assertEquals(List.of("Kim transferred to localhost:25570"), server.run("Kim c 1"));
    assertEquals(List.of("Bob: Slot 1 is empty"), server.run("Bob custom 1"));
    assertTrue(Files.readString(config).contains("localhost:25570"));
    assertEquals(List.of("Kim: Slot 1 cleared"), server.run("Kim custom remove 1"));
    assertEquals(List.of("Kim: Slot 1 is empty"), server.run("Kim custom 1"));
  }
}
