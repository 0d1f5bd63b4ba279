/*
 * Stand-in for the socket-channel library's event base (not served by any registry here): one
 * event of a TCP or UDP connection, which knows which listener method it is delivered to.
 */
package party.liyin.socketchannel.notification;

public interface SocketNotification {
    void deliverTo(Object callback);
}
