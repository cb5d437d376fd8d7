// The stand-in server, a host in place of a Minecraft server (not rebuilt): enables the plug-in named by
// plugin.yml, runs command lines, prints what players receive and answers server-list status pings.
package standin;

import com.google.gson.Gson;
import io.papermc.paper.command.brigadier.*;
import io.papermc.paper.plugin.lifecycle.event.registrar.ReloadableRegistrarEvent;
import io.papermc.paper.plugin.lifecycle.event.types.LifecycleEvents;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.ConcurrentSkipListMap;
import net.kyori.adventure.text.Component;
import net.kyori.adventure.text.serializer.plain.PlainTextComponentSerializer;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer {
  static List<String> printed = new ArrayList<>();
  Map<String, Player> players = new ConcurrentSkipListMap<>();
  Commands commands = new Commands();
  CommandSender console = new CommandSender("console");
  public ServerSocket status;

  public StandInServer(int port) throws Exception {
    var plugin = (JavaPlugin) Class.forName(new Yaml().<Map<String, String>>load(getClass().getResourceAsStream("/plugin.yml")).get("main")).getConstructor().newInstance();
    plugin.onEnable();
    plugin.getLifecycleManager().handlers.get(LifecycleEvents.COMMANDS).accept(new ReloadableRegistrarEvent<>(commands));
    console.op = true;
    status = new ServerSocket(port);
    Thread pings = new Thread(this::answerPings);
    pings.setDaemon(true);
    pings.start();
  }

  public static void main(String[] args) throws Exception {
    StandInServer server = new StandInServer(args.length > 0 ? Integer.parseInt(args[0]) : 25565);
    for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) server.run(in.nextLine());
  }

  public static void print(String line) {
    System.out.println(line);
    printed.add(line);
  }

  public static String plain(Component component) { return PlainTextComponentSerializer.plainText().serialize(component); }

  public List<String> run(String line) {
    int from = printed.size();
    boolean named = line.startsWith("tab ") || line.startsWith("op ");
    String[] words = (line + " ").split(" ", named ? 3 : 2);
    String name = words[named ? 1 : 0], rest = words[named ? 2 : 1].replaceFirst(" $", "");
    Player player = named || !name.equals("console") ? players.computeIfAbsent(name, Player::new) : null;
    CommandSourceStack source = new CommandSourceStack(player == null ? console : player, player);
    try {
      if (words[0].equals("op")) player.op = true;
      else if (words[0].equals("tab")) print(name + " suggestions: " + String.join(" ", commands.suggest(rest, source)));
      else commands.execute(rest, source);
    } catch (Exception e) {
      print(name + " error: " + e.getMessage());
    }
    return new ArrayList<>(printed.subList(from, printed.size()));
  }

  void answerPings() {
    while (true) {
      try (Socket socket = status.accept()) {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        // Any two framed packets are read and ignored, so the handshake is never checked; a
        // Minecraft server acts on its next state.
        in.readFully(new byte[readVarInt(in)]);
        in.readFully(new byte[readVarInt(in)]);
        // Every player who ever ran a line is listed; a Minecraft server samples at most twelve
        // online players.
        var sample = players.values().stream().map(player -> Map.of("name", player.name, "id", player.getUniqueId())).toList();
        // The reply carries only players; a Minecraft server also sends version and description.
        byte[] json = new Gson().toJson(Map.of("players", Map.of("max", 100, "online", sample.size(), "sample", sample))).getBytes();
        ByteArrayOutputStream response = new ByteArrayOutputStream();
        response.write(0);
        writeVarInt(response, json.length);
        response.write(json);
        writeVarInt(socket.getOutputStream(), response.size());
        // The socket closes after the status reply; a Minecraft server would also answer a
        // following ping.
        response.writeTo(socket.getOutputStream());
      } catch (IOException e) {
      }
    }
  }

  static int readVarInt(DataInputStream in) throws IOException {
    byte b = in.readByte();
    return b >= 0 ? b : b & 0x7F | readVarInt(in) << 7;
  }

  static void writeVarInt(OutputStream out, int value) throws IOException {
    out.write(value > 0x7F ? value & 0x7F | 0x80 : value);
    if (value > 0x7F) writeVarInt(out, value >>> 7);
  }
}
