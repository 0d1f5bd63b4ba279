/*
 * Stand-in for the public SNTP server the app asks for the time (setting keys ntp.host,
 * ntp.port): a UDP server on 127.0.0.1 at a free port that answers each 48-byte request as an SNTP
 * server does (mode 4, stratum 1, the request's transmit time echoed as originate time, receive and
 * transmit times from its clock). Its clock is this machine's, moved by the offset it is given.
 */
package local.standin;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;

public final class NtpStandIn implements AutoCloseable {

    /** Seconds from 1900 (NTP's epoch) to 1970. */
    private static final long EPOCH_OFFSET_SECONDS = 2208988800L;

    private final DatagramSocket socket;
    private final long offsetMillis;

    public NtpStandIn(long offsetMillis) throws IOException {
        this.offsetMillis = offsetMillis;
        socket = new DatagramSocket(0, InetAddress.getByName("127.0.0.1"));
        Thread server = new Thread(this::serve, "NtpStandIn");
        server.setDaemon(true);
        server.start();
    }

    public int getPort() {
        return socket.getLocalPort();
    }

    private void serve() {
        byte[] buffer = new byte[48];
        while (!socket.isClosed()) {
            try {
                DatagramPacket request = new DatagramPacket(buffer, buffer.length);
                socket.receive(request);
                if (request.getLength() < 48) continue;
                long received = System.currentTimeMillis() + offsetMillis;
                byte[] reply = new byte[48];
                reply[0] = 0x24; // no leap warning, version 4, mode 4 (server)
                reply[1] = 1; // stratum 1
                System.arraycopy(buffer, 40, reply, 24, 8); // originate = the client's transmit time
                writeTimestamp(reply, 32, received);
                writeTimestamp(reply, 40, System.currentTimeMillis() + offsetMillis);
                socket.send(new DatagramPacket(reply, reply.length, request.getSocketAddress()));
            } catch (SocketException closed) {
                return;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    private static void writeTimestamp(byte[] out, int pos, long unixMillis) {
        long seconds = Math.floorDiv(unixMillis, 1000L) + EPOCH_OFFSET_SECONDS;
        long fraction = Math.floorMod(unixMillis, 1000L) * 0x100000000L / 1000L;
        for (int i = 0; i < 4; i++) {
            out[pos + i] = (byte) (seconds >> (24 - 8 * i));
            out[pos + 4 + i] = (byte) (fraction >> (24 - 8 * i));
        }
    }

    @Override
    public void close() {
        socket.close();
    }
}
