/*
 * Runs the receive loop of a UDP connection. It blocks on the selector, receives one datagram from
 * each selected channel into a 2048-byte buffer, and queues an OnUDPDataArrived with the sender's host,
 * port and bytes on the connection's MessageLoop. A failed receive drops only that datagram. Any
 * other exception ends the loop, and the channel is then closed without any event to the listener.
 */
package app.network.socket;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.DatagramChannel;
import java.nio.channels.SelectionKey;
import java.util.Iterator;

import party.liyin.socketchannel.notification.NotificationTask;
import party.liyin.socketchannel.notification.OnUDPDataArrived;

public class UdpReadTask implements Runnable {

    public final UdpConnection connection;

    public UdpReadTask(UdpConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        try {
            while (true) {
                // select returning 0 means no key is ready, so the loop waits again.
                if (connection.selector.select() == 0) continue;
                Iterator<SelectionKey> iterator = connection.selector.selectedKeys().iterator();
                while (iterator.hasNext()) {
                    DatagramChannel channel = (DatagramChannel) iterator.next().channel();
                    // Bytes of a datagram beyond 2048 are discarded by receive.
                    ByteBuffer buffer = ByteBuffer.allocate(2048);
                    ((Buffer) buffer).clear();
                    try {
                        SocketAddress address = channel.receive(buffer);
                        InetSocketAddress socketAddress = (InetSocketAddress) address;
                        ((Buffer) buffer).flip();
                        // After flip the limit equals the received length, so a 300-byte datagram
                        // yields a 300-byte array.
                        byte[] data = new byte[buffer.limit()];
                        buffer.get(data);
                        connection.queue.offer(new NotificationTask(connection.listener, new OnUDPDataArrived(
                                socketAddress.getHostString(),
                                socketAddress.getPort(), data)));
                    } catch (IOException ignored) { }
                }
                iterator.remove();
            }
        } catch (Exception e) {
            // ignore
        } finally {
            // The channel is closed however the loop ends, and nothing tells the listener.
            try {
                connection.channel.close();
            } catch (IOException e) {
                // ignore
            }
        }
    }

}
