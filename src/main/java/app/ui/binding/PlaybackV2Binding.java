/*
 * Abstract binding base for a camera playback screen. It combines image buttons, a live view, a
 * tab switch, a list, a footer, a timeline video widget, a toolbar and two nested bindings for the
 * playback options and record menu. A subclass supplies every view in the constructor's parameter
 * order, and the class stores them in final fields named after fragment_playback_v2's ids.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackV2Binding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivHelp;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivNextDay;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivPreviousDay;

    @NonNull
    public final com.jalrolix.vht.device.widget.EasyLiveView liveView;

    /**
     * This holds a binding, not a view, for the included camera_quick_access_layout; it is typed
     * as MoreOptionsBaseBinding.
     */
    @NonNull
    public final app.ui.binding.MoreOptionsBaseBinding layoutQuickAccess;

    @NonNull
    public final com.jalrolix.vht.device.widget.MyTabSwitch tabSwitch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textViewDate;

    /**
     * Also an included binding (layout_camera_funtion), typed as RecordMenuBaseBinding.
     */
    @NonNull
    public final app.ui.binding.RecordMenuBaseBinding cameraFunction;

    @NonNull
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvVideo;

    @NonNull
    public final View viewSpace;

    @NonNull
    public final com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo timeline;

    /**
     * The parameters are positional and differ from the field order. A Group comes first, then the
     * three image views, then both nested bindings before liveView, and the toolbar is third from
     * last.
     */
    public PlaybackV2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupLayout
        , androidx.appcompat.widget.AppCompatImageView ivHelp
        , androidx.appcompat.widget.AppCompatImageView ivNextDay
        , androidx.appcompat.widget.AppCompatImageView ivPreviousDay
        , app.ui.binding.RecordMenuBaseBinding cameraFunction
        , app.ui.binding.MoreOptionsBaseBinding layoutQuickAccess
        , com.jalrolix.vht.device.widget.EasyLiveView liveView
        , androidx.recyclerview.widget.RecyclerView rvVideo
        , com.jalrolix.vht.device.widget.MyTabSwitch tabSwitch
        , androidx.appcompat.widget.AppCompatTextView textViewDate
        , com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo timeline
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , android.view.View extraView
        , android.view.View viewSpace
    ) {
        // The superclass is constructed first; each field is then assigned from the argument of
        // the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivHelp = ivHelp;
        this.ivNextDay = ivNextDay;
        this.ivPreviousDay = ivPreviousDay;
        this.liveView = liveView;
        this.layoutQuickAccess = layoutQuickAccess;
        this.tabSwitch = tabSwitch;
        this.textViewDate = textViewDate;
        this.cameraFunction = cameraFunction;
        this.toolbar = toolbar;
        this.rvVideo = rvVideo;
        this.viewSpace = viewSpace;
        this.timeline = timeline;
    }

}
