/*
 * Runnable that defers a home-list parse. It captures the home id, raw list and result callback,
 * and when run passes them to parseData on the object that encloses the HomeListBusiness$1
 * listener.
 */
package home.list.task;

import com.tuya.sdk.home.business.HomeListBusiness$1;
import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

import java.util.ArrayList;

public final class HomeParseTask implements Runnable {
    public final HomeListBusiness$1 listener;
    public final long homeId;
    public final ArrayList homes;
    public final TuyaGetHomeListCallback callback;

    public HomeParseTask(HomeListBusiness$1 listener, long homeId, ArrayList homes, TuyaGetHomeListCallback callback) {
        this.listener = listener;
        this.homeId = homeId;
        this.homes = homes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // this$0 is the listener's enclosing instance, so the parse runs on that business object,
        // on whichever thread executes this task.
        listener.this$0.parseData(homeId, homes, callback);
    }
}
