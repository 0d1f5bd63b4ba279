/*
 * Stand-in for the socket-channel library's MessageLoop (not served by any registry here): a queue
 * of NotificationTasks that one background thread runs in the order they were offered, so a
 * connection's read task never calls its listener directly. The thread ends when the queue has
 * stayed empty for a second and starts again on the next offer.
 */
package party.liyin.socketchannel;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import party.liyin.socketchannel.notification.NotificationTask;

public class MessageLoop {

    private final ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS,
            new LinkedBlockingQueue<Runnable>(), runnable -> {
                Thread thread = new Thread(runnable, "MessageLoop");
                thread.setDaemon(true);
                return thread;
            });

    public MessageLoop() {
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the task; it runs after every task offered before it. */
    public boolean offer(NotificationTask task) {
        executor.execute(task);
        return true;
    }
}
