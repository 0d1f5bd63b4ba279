/*
 * Stand-in for the socket-channel library's second-socket event (not served by any registry
 * here): delivered as SCTCPCallback.onUnmangedCreated with the text the peer sent and the socket.
 */
package party.liyin.socketchannel.notification;

import java.net.Socket;

import party.liyin.socketchannel.callback.TCPSocket;

public class OnUnmanagedTCPSocketCreated implements SocketNotification {

    private final long id;
    private final String name;
    private final Socket socket;

    public OnUnmanagedTCPSocketCreated(long id, String name, Socket socket) {
        this.id = id;
        this.name = name;
        this.socket = socket;
    }

    @Override
    public void deliverTo(Object callback) {
        ((TCPSocket.SCTCPCallback) callback).onUnmangedCreated(id, name, socket);
    }
}
