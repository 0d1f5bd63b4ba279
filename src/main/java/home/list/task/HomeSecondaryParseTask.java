/*
 * Runnable that holds a home id, home list and callback until it runs, then passes them to
 * parseSecondaryData on the instance that encloses the HomeListBusiness$3 listener.
 */
package home.list.task;

import com.tuya.sdk.home.business.HomeListBusiness$3;
import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

import java.util.ArrayList;

public final class HomeSecondaryParseTask implements Runnable {
    public final HomeListBusiness$3 listener;
    public final long homeId;
    public final ArrayList homes;
    public final TuyaGetHomeListCallback callback;

    public HomeSecondaryParseTask(HomeListBusiness$3 listener, long homeId, ArrayList homes, TuyaGetHomeListCallback callback) {
        this.listener = listener;
        this.homeId = homeId;
        this.homes = homes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // This calls parseSecondaryData rather than parseData, although it takes the same argument
        // shape as HomeParseTask and HomeParseRetryTask.
        listener.this$0.parseSecondaryData(homeId, homes, callback);
    }
}
