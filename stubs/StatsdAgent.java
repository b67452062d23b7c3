// Stand-in for the DogStatsD agent, which can't be had here: it listens on UDP on this
// machine and prints every metric line it receives, as it receives it.
// Run: java stubs/StatsdAgent.java [port]   (default 8125)

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;

public class StatsdAgent {

  public static void main(String[] args) throws Exception {
    int port = args.length > 0 ? Integer.parseInt(args[0]) : 8125;
    try (DatagramSocket socket = new DatagramSocket(port, InetAddress.getLoopbackAddress())) {
      System.out.println("StatsD stand-in listening on udp://localhost:" + port);
      byte[] buffer = new byte[65535];
      while (true) {
        DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
        socket.receive(packet);
        String payload = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
        for (String line : payload.split("\n")) {
          if (!line.isEmpty()) {
            System.out.println(line);
          }
        }
      }
    }
  }
}
