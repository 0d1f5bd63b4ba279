/*
 * Stand-in for the socket-channel library's heartbeat event (not served by any registry here):
 * delivered as SCTCPCallback.onHeartbeat.
 */
package party.liyin.socketchannel.notification;

import party.liyin.socketchannel.callback.TCPSocket;

public class OnHeartbeat implements SocketNotification {

    private final long id;

    public OnHeartbeat(long id) {
        this.id = id;
    }

    @Override
    public void deliverTo(Object callback) {
        ((TCPSocket.SCTCPCallback) callback).onHeartbeat(id);
    }
}
