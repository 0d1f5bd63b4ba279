/*
 * Stand-in for the socket-channel library's UDP data event (not served by any registry here):
 * delivered as SCUDPCallback.onDataArrived with the sender's host and port.
 */
package party.liyin.socketchannel.notification;

import party.liyin.socketchannel.callback.UDPSocket;

public class OnUDPDataArrived implements SocketNotification {

    private final String ip;
    private final int port;
    private final byte[] data;

    public OnUDPDataArrived(String ip, int port, byte[] data) {
        this.ip = ip;
        this.port = port;
        this.data = data;
    }

    @Override
    public void deliverTo(Object callback) {
        ((UDPSocket.SCUDPCallback) callback).onDataArrived(ip, port, data);
    }
}
