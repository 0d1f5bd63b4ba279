/*
 * Stand-in for the socket-channel library's TCPSocket callback types (not served by any registry
 * here): the connection states a TCP client reports and the listener that receives its events.
 */
package party.liyin.socketchannel.callback;

import java.net.Socket;

public final class TCPSocket {

    private TCPSocket() {
    }

    public enum ConnectState {
        CONNECT, DISCONNECT, CLOSED
    }

    public interface SCTCPCallback {
        /** A second socket to the peer was opened on its request; name is the text it sent. */
        void onUnmangedCreated(long id, String name, Socket socket);

        void onManagedConnectState(long id, ConnectState state);

        void onDataArrived(long id, byte[] data);

        void onHeartbeat(long id);
    }
}
