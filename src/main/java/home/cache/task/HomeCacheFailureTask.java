/*
 * Runnable that reports a home-cache failure to one callback, using a fixed code and message.
 */
package home.cache.task;

import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

public final class HomeCacheFailureTask implements Runnable {
    public final TuyaGetHomeListCallback callback;

    public HomeCacheFailureTask(TuyaGetHomeListCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A null callback makes the task do nothing instead of throwing.
        if (callback != null) {
            callback.onFailure("get_home_cache_failure", "crash");
        }
    }
}
