/*
 * Runnable that reports a data error to one callback, using a fixed code and message.
 */
package home.cache.task;

import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

public final class HomeDataErrorTask implements Runnable {
    public final TuyaGetHomeListCallback callback;

    public HomeDataErrorTask(TuyaGetHomeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null callback makes the task do nothing instead of throwing.
        if (callback != null) {
            callback.onFailure("10011", "data is error");
        }
    }
}
