/*
 * Runnable that captures a home id, home list and callback. When run, it passes them to parseData
 * on the instance that encloses the HomeListBusiness$2 listener, the same call HomeParseTask makes
 * through HomeListBusiness$1.
 */
package home.list.task;

import com.tuya.sdk.home.business.HomeListBusiness$2;
import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

import java.util.ArrayList;

public final class HomeParseRetryTask implements Runnable {
    public final HomeListBusiness$2 listener;
    public final long homeId;
    public final ArrayList homes;
    public final TuyaGetHomeListCallback callback;

    public HomeParseRetryTask(HomeListBusiness$2 listener, long homeId, ArrayList homes, TuyaGetHomeListCallback callback) {
        this.listener = listener;
        this.homeId = homeId;
        this.homes = homes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // All fields are final and set once in the constructor, so each task parses exactly the
        // arguments it was built with.
        listener.this$0.parseData(homeId, homes, callback);
    }
}
