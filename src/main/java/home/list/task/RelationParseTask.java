/*
 * Runnable that holds a home id, home list and callback until it runs, then passes them to
 * parseRelationList on the instance that encloses the HomeListBusiness$4 listener.
 */
package home.list.task;

import com.tuya.sdk.home.business.HomeListBusiness$4;
import com.tuya.sdk.home.presenter.TuyaGetHomeListCallback;

import java.util.ArrayList;

public final class RelationParseTask implements Runnable {
    public final HomeListBusiness$4 listener;
    public final long homeId;
    public final ArrayList homes;
    public final TuyaGetHomeListCallback callback;

    public RelationParseTask(HomeListBusiness$4 listener, long homeId, ArrayList homes, TuyaGetHomeListCallback callback) {
        this.listener = listener;
        this.homeId = homeId;
        this.homes = homes;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // This calls parseRelationList, while its siblings call parseData or parseSecondaryData
        // with the same three arguments.
        listener.this$0.parseRelationList(homeId, homes, callback);
    }
}
