/*
 * Runs the receive loop of a TCP connection. It blocks on the connection's selector, reads
 * everything waiting on each readable channel into one byte array, and turns that array into
 * listener events queued on the connection's MessageLoop. In raw mode the bytes pass through as a
 * data event. Otherwise the first byte picks a frame type: data, a request to open a second socket
 * to the peer, or a heartbeat start that launches a HeartbeatTask. Any failure ends the loop,
 * queues a DISCONNECT event and closes the channel, and every exit queues a CLOSED event.
 */
package app.network.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.SelectionKey;
import java.nio.channels.SocketChannel;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import party.liyin.socketchannel.callback.TCPSocket.ConnectState;
import party.liyin.socketchannel.notification.NotificationTask;
import party.liyin.socketchannel.notification.OnConnectionStateChanged;
import party.liyin.socketchannel.notification.OnHeartbeat;
import party.liyin.socketchannel.notification.OnTCPDataArrived;
import party.liyin.socketchannel.notification.OnUnmanagedTCPSocketCreated;

public class TcpReadTask implements Runnable {

    public final TcpConnection connection;

    public TcpReadTask(TcpConnection connection) {
        this.connection = connection;
    }

    @Override
    public void run() {
        // Never reassigned, so the finally block always reports CLOSED, after a DISCONNECT when an
        // exception ended the loop.
        ConnectState state = ConnectState.CLOSED;
        try {
            while (true) {
                // 阻塞至有可读通道
                if (connection.selector.select() == 0) continue;
                Iterator<SelectionKey> iterator = connection.selector.selectedKeys().iterator();
                while (iterator.hasNext()) {
                    SelectionKey key = iterator.next();
                    if (key.isReadable()) {
                        SocketChannel channel = (SocketChannel) key.channel();
                        // A fresh 1024-byte buffer per key, with the bytes collected in the
                        // stream, so a message longer than the buffer is read over several passes.
                        ByteBuffer buffer = ByteBuffer.allocate(1024);
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        try {
                            int count;
                            // read returns 0 when no more bytes are waiting and -1 at end of
                            // stream, and both stop the loop. clear() before each read keeps the
                            // position at 0, so the first count bytes of the backing array are the
                            // new ones. Example: 1500 waiting bytes arrive as reads of 1024 and
                            // 476.
                            while ((count = channel.read(buffer)) > 0) {
                                ((Buffer) buffer).flip();
                                stream.write(buffer.array(), 0, count);
                                ((Buffer) buffer).clear();
                            }
                            // Reading nothing at all, including an immediate -1, counts as the
                            // peer closing.
                            if (stream.size() == 0) throw new IOException("Closed");
                        } catch (IOException e) {
                            // The key is cancelled and dropped from the selected set before
                            // rethrowing, and the outer handler then ends the loop.
                            key.cancel();
                            iterator.remove();
                            throw new IOException("Disconnect");
                        }
                        byte[] data = stream.toByteArray();
                        // Raw mode forwards every byte unchanged. Framed mode needs at least one
                        // byte, which the empty check above guarantees.
                        if (connection.raw) {
                            connection.queue.offer(new NotificationTask(
                                    connection.listener, new OnTCPDataArrived(0L, data)));
                        } else {
                            // first byte is the frame type, the rest is the payload
                            byte[] remain = new byte[data.length - 1];
                            // Example: bytes {0, 'h', 'i'} give flag 0 and remain "hi".
                            byte flag = data[0];
                            System.arraycopy(data, 1, remain, 0, data.length - 1);
                            switch (flag) {
                                case 0:
                                    // data frame
                                    connection.queue.offer(new NotificationTask(
                                            connection.listener, new OnTCPDataArrived(0L, remain)));
                                    break;
                                case 1:
                                    // "port|text": open a socket to the peer on that port
                                    String[] pack =
                                            new String(remain, StandardCharsets.UTF_8).split("\\|", 2);
                                    // The split limit of 2 keeps any later '|' in the text:
                                    // "9000|a|b" gives port 9000 and text "a|b", and "9000" alone
                                    // gives an empty text. A non-numeric port throws, which ends
                                    // the read loop through the outer catch.
                                    int port = Integer.valueOf(pack[0]);
                                    final String text = pack.length == 1 ? "" : pack[1];
                                    // The connect blocks, so it runs on its own thread and the
                                    // read loop keeps selecting. It targets the host of the
                                    // current peer, and a failed connect is only printed, with no
                                    // event queued.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                SocketChannel channel2 = SocketChannel.open();
                                                Socket socket = channel2.socket();
                                                try {
                                                    socket.connect(new InetSocketAddress
                                                            (channel.socket().getInetAddress().getHostAddress(), port));
                                                } catch (IOException e) {
                                                    channel2.close();
                                                    throw e;
                                                }
                                                connection.queue.offer(new NotificationTask(
                                                        connection.listener, new OnUnmanagedTCPSocketCreated(0L, text, socket)));
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();

                                    break;
                                case 2:
                                    // heartbeat frame
                                    new Thread(new HeartbeatTask(connection)).start();
                                    // The heartbeat thread is started before the event is queued.
                                    // This branch only runs in framed mode, where HeartbeatTask
                                    // does write.
                                    connection.queue.offer(new NotificationTask(
                                            connection.listener, new OnHeartbeat(0L)));
                                    break;
                                default:
                                    // Unknown frame types are reported and dropped, and the loop
                                    // continues.
                                    System.err.println("Not Support");
                                    break;
                            }
                        }
                    }
                    // Removing the key from the selected set lets the next select report it again
                    // when new bytes arrive.
                    iterator.remove();
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop here, including the rethrown Disconnect and a selector
            // closed by TcpConnection.close.
            connection.queue.offer(new NotificationTask(
                    connection.listener, new OnConnectionStateChanged(0L, ConnectState.DISCONNECT)));
        } finally {
            try {
                // A failure to close, or a channel TcpConnection.close already set to null, is
                // ignored, so the CLOSED event below is still queued.
                connection.channel.close();
            } catch (IOException | NullPointerException ignored) {
            }
            connection.queue.offer(new NotificationTask(
                    connection.listener, new OnConnectionStateChanged(0L, state)));
        }
    }

}
