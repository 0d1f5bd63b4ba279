/*
 * Click handler that keeps the TelevisionControlFragment it was built with. On every click it
 * passes that fragment and the command "up" to AppUtils.sendFragmentCommand, ignoring the clicked
 * view.
 */
package app.infrared.devicecontrol;

import android.view.View;

import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment;

import app.common.util.AppUtils;

public final class UpClickListener implements View.OnClickListener {

    public final TelevisionControlFragment fragment;

    @Override
    public final void onClick(View path) {
        TelevisionControlFragment this$0 = fragment;
        int n = TelevisionControlFragment.classInitMarker;
        AppUtils.sendFragmentCommand(this$0, "this$0", this$0, "up");
    }

    public UpClickListener(TelevisionControlFragment fragment) {
        this.fragment = fragment;
    }

}
