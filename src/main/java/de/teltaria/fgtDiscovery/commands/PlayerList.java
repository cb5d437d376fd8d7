/*
 * Builds a player-list message by asking the named server directly: it looks up the configured
 * address, sends a server-list handshake and status request over a plain socket, reads the JSON
 * reply and formats its online count and sampled names. Unknown names and any I/O failure get
 * their own messages, and list is static so other commands can reuse it.
 */
package de.teltaria.fgtDiscovery.commands;

import com.google.gson.*;

import de.teltaria.fgtDiscovery.HasPlugin;
import de.teltaria.fgtDiscovery.util.PlayerTransporter;

import java.io.*;
import java.net.*;
import java.util.StringJoiner;

import net.kyori.adventure.text.Component;

import org.bukkit.entity.Player;

public class PlayerList implements HasPlugin {

  void playerList(final Player player, final String server) {
    player.sendMessage(list(server));
  }

  static Component list(final String server) {
    final String address = PlayerTransporter.server(server);
    if (address == null) {
      return rt.get("unknown-server", "server", server);
    }
    final InetSocketAddress target = PlayerTransporter.address(address);
    final String host = target.getHostString();
    try (Socket socket = new Socket()) {
      // Connect and each read wait at most 2000 ms; a timeout is an IOException, so it reports the
      // server as offline.
      socket.connect(new InetSocketAddress(host, target.getPort()), 2000);
      socket.setSoTimeout(2000);
      final ByteArrayOutputStream handshake = new ByteArrayOutputStream();
      final DataOutputStream packet = new DataOutputStream(handshake);
      packet.write(0);
      writeVarInt(packet, 767);
      writeVarInt(packet, host.length());
      packet.writeBytes(host);
      packet.writeShort(target.getPort());
      packet.write(1);
      final DataOutputStream out = new DataOutputStream(socket.getOutputStream());
      writeVarInt(out, handshake.size());
      handshake.writeTo(out);
      // Status request: length 1, then packet id 0.
      out.write(new byte[] {1, 0});
      final DataInputStream in = new DataInputStream(socket.getInputStream());
      // Skips the reply's frame length and packet id.
      readVarInt(in);
      readVarInt(in);
      final byte[] json = new byte[readVarInt(in)];
      in.readFully(json);
      final JsonObject players = JsonParser.parseString(new String(json, "UTF-8")).getAsJsonObject().getAsJsonObject("players");
      final StringJoiner names = new StringJoiner(", ");
      // sample may be absent, which leaves the name list empty.
      for (final JsonElement sampled : players.has("sample") ? players.getAsJsonArray("sample") : new JsonArray()) {
        names.add(sampled.getAsJsonObject().get("name").getAsString());
      }
      return rt.get("player-list", "server", server, "online", players.get("online"), "players", names);
    } catch (IOException e) {
      return rt.get("server-offline", "server", server);
    }
  }

  private static int readVarInt(final DataInputStream in) throws IOException {
    final byte b = in.readByte();
    // Seven bits per byte, lowest first, a set top bit meaning more follows: bytes 0xAC 0x02 give
    // 44 | 2 << 7 = 300.
    return b >= 0 ? b : b & 0x7F | readVarInt(in) << 7;
  }

  private static void writeVarInt(final OutputStream out, final int value) throws IOException {
    // Inverse of readVarInt: 767 is written as 0xFF then 0x05; values up to 127 take one byte.
    out.write(value > 0x7F ? value & 0x7F | 0x80 : value);
    if (value > 0x7F) {
      writeVarInt(out, value >>> 7);
    }
  }
}
