/*
 * Stand-in for the socket-channel library's UDPSocket callback (not served by any registry here):
 * the listener that receives each datagram with its sender's address.
 */
package party.liyin.socketchannel.callback;

public final class UDPSocket {

    private UDPSocket() {
    }

    public interface SCUDPCallback {
        void onDataArrived(String ip, int port, byte[] data);
    }
}
