/*
 * Click handler that keeps the TelevisionControlFragment it was built with. On every click it
 * passes that fragment and the command "down" to AppUtils.sendFragmentCommand, ignoring the
 * clicked view.
 */
package app.infrared.devicecontrol;

import android.view.View;

import com.jalrolix.vht.main.ui.infrared.device_control.TelevisionControlFragment;

import app.common.util.AppUtils;

public final class DownClickListener implements View.OnClickListener {

    public final TelevisionControlFragment fragment;

    @Override
    public final void onClick(View data) {
        TelevisionControlFragment this$0 = fragment;
        int n = TelevisionControlFragment.classInitMarker;
        AppUtils.sendFragmentCommand(this$0, "this$0", this$0, "down");
    }

    public DownClickListener(TelevisionControlFragment fragment) {
        this.fragment = fragment;
    }

}
