/*
 * Holds the shared state of one TCP client: target address, listener, selector and channel, a
 * MessageLoop through which the read task hands events to the listener, and a single-thread
 * executor. The raw flag, set at construction, decides whether TcpReadTask, TcpWriteTask and
 * HeartbeatTask use the one-byte frame type.
 */
package app.network.socket;

import java.io.Closeable;
import java.net.InetSocketAddress;
import java.nio.channels.Selector;
import java.nio.channels.SocketChannel;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import party.liyin.socketchannel.MessageLoop;
import party.liyin.socketchannel.callback.TCPSocket;

public class TcpConnection implements Closeable {

    public InetSocketAddress address;

    public TCPSocket.SCTCPCallback listener;

    public Selector selector;

    public SocketChannel channel;

    public MessageLoop queue = new MessageLoop();

    /**
     * One thread, so tasks submitted here run one at a time in submission order.
     */
    public ExecutorService executor = Executors.newFixedThreadPool(1);

    public boolean raw = false;

    public boolean paused = false;

    public TcpConnection(InetSocketAddress address,
                  TCPSocket.SCTCPCallback listener, boolean raw) {
        this.address = address;
        this.listener = listener;
        this.raw = raw;
    }

    @Override
    public void close() {
        // Closes the selector before the channel and sets each to null, so a second close does
        // nothing. A read loop still running ends through its exception handler and queues its
        // events.
        try {
            if (selector != null) {
                selector.close();
                selector = null;
            }
            if (channel != null) {
                channel.close();
                channel = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
