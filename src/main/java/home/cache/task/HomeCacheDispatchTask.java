/*
 * Runnable that reports a cache success to the given callback through dispatchCacheSuccess on the
 * instance that encloses the HomeCacheModel$4 model.
 */
package home.cache.task;

import com.tuya.sdk.home.model.HomeCacheModel$4;
import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;
import com.tuya.smart.home.sdk.bean.HomeBean;

public final class HomeCacheDispatchTask implements Runnable {
    public final HomeCacheModel$4 model;
    public final TuyaGetHomeListCallback callback;

    public HomeCacheDispatchTask(HomeCacheModel$4 model, TuyaGetHomeListCallback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // A newly built HomeBean is sent rather than any stored data, along with false as the last
        // argument.
        model.this$0.dispatchCacheSuccess(callback, new HomeBean(), false);
    }
}
