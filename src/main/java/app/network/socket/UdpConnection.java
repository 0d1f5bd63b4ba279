/*
 * Holds the shared state of one UDP endpoint: local port, listener, selector, datagram channel, a
 * MessageLoop for events and a single-thread executor. close() shuts the selector and then the
 * channel.
 */
package app.network.socket;

import java.io.Closeable;
import java.io.IOException;
import java.nio.channels.DatagramChannel;
import java.nio.channels.Selector;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import party.liyin.socketchannel.MessageLoop;
import party.liyin.socketchannel.callback.UDPSocket;

public class UdpConnection implements Closeable {

    public int port;

    public UDPSocket.SCUDPCallback listener;

    public Selector selector;

    public DatagramChannel channel;

    public MessageLoop queue = new MessageLoop();

    public boolean started = false;

    public ExecutorService executor = Executors.newFixedThreadPool(1);

    public UdpConnection(int port, UDPSocket.SCUDPCallback listener) {
        this.port = port;
        this.listener = listener;
    }

    /**
     * Each close is tried separately, so a failure on the selector still lets the channel close.
     * Both fields must already be set.
     */
    public void closeChannels() {
        try {
            selector.close();
        } catch (IOException e1) {
        }
        try {
            channel.close();
        } catch (IOException e1) {
        }
    }

    @Override
    public void close() {
        closeChannels();
    }

}
