/*
 * Stand-in for the socket-channel library's TCP data event (not served by any registry here):
 * delivered as SCTCPCallback.onDataArrived.
 */
package party.liyin.socketchannel.notification;

import party.liyin.socketchannel.callback.TCPSocket;

public class OnTCPDataArrived implements SocketNotification {

    private final long id;
    private final byte[] data;

    public OnTCPDataArrived(long id, byte[] data) {
        this.id = id;
        this.data = data;
    }

    @Override
    public void deliverTo(Object callback) {
        ((TCPSocket.SCTCPCallback) callback).onDataArrived(id, data);
    }
}
