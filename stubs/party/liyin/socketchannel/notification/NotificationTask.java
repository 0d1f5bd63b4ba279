/*
 * Stand-in for the socket-channel library's NotificationTask (not served by any registry here):
 * pairs a listener with one event; run() delivers the event to the listener. A null listener
 * drops the event.
 */
package party.liyin.socketchannel.notification;

public class NotificationTask implements Runnable {

    private final Object callback;
    private final SocketNotification notification;

    public NotificationTask(Object callback, SocketNotification notification) {
        this.callback = callback;
        this.notification = notification;
    }

    @Override
    public void run() {
        if (callback != null) notification.deliverTo(callback);
    }
}
