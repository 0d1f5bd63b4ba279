/*
 * Stand-in for the socket-channel library's connection-state event (not served by any registry
 * here): delivered as SCTCPCallback.onManagedConnectState.
 */
package party.liyin.socketchannel.notification;

import party.liyin.socketchannel.callback.TCPSocket;

public class OnConnectionStateChanged implements SocketNotification {

    private final long id;
    private final TCPSocket.ConnectState state;

    public OnConnectionStateChanged(long id, TCPSocket.ConnectState state) {
        this.id = id;
        this.state = state;
    }

    @Override
    public void deliverTo(Object callback) {
        ((TCPSocket.SCTCPCallback) callback).onManagedConnectState(id, state);
    }
}
