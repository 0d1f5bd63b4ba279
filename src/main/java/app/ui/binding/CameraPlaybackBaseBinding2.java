/*
 * Abstract binding base for a camera playback screen. It combines image buttons, a live view, a
 * tab switch, a list, a footer, a timeline video widget, a toolbar and two nested bindings for the
 * playback options and record menu. A subclass supplies every view in the constructor's parameter
 * order, and the class stores them in final fields for screen code.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CameraPlaybackBaseBinding2 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivCenter;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivLeft;

    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView ivRight;

    @NonNull
    public final com.jalrolix.vht.device.widget.EasyLiveView liveView;

    /**
     * This holds a binding, not a view, for the included camera_quick_access_layout; it is typed
     * as MoreOptionsBaseBinding.
     */
    @NonNull
    public final app.ui.binding.MoreOptionsBaseBinding quickAccess;

    @NonNull
    public final com.jalrolix.vht.device.widget.MyTabSwitch tabSwitch;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTitle;

    /**
     * Also an included binding (layout_camera_funtion), typed as RecordMenuBaseBinding.
     */
    @NonNull
    public final app.ui.binding.RecordMenuBaseBinding cameraFunction;

    @NonNull
    public final com.jalrolix.vht.core.utils.custom.AppToolbar toolbar;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvItems;

    @NonNull
    public final View viewFooter;

    @NonNull
    public final com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo timeLineVideo;

    /**
     * The parameters are positional and differ from the field order. A Group comes first, then the
     * three image views, then both nested bindings before liveView, and the toolbar is third from
     * last.
     */
    public CameraPlaybackBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Group groupLayout
        , androidx.appcompat.widget.AppCompatImageView ivCenter
        , androidx.appcompat.widget.AppCompatImageView ivLeft
        , androidx.appcompat.widget.AppCompatImageView ivRight
        , app.ui.binding.RecordMenuBaseBinding cameraFunction
        , app.ui.binding.MoreOptionsBaseBinding quickAccess
        , com.jalrolix.vht.device.widget.EasyLiveView liveView
        , androidx.recyclerview.widget.RecyclerView rvItems
        , com.jalrolix.vht.device.widget.MyTabSwitch tabSwitch
        , androidx.appcompat.widget.AppCompatTextView tvTitle
        , com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo timeLineVideo
        , com.jalrolix.vht.core.utils.custom.AppToolbar toolbar
        , android.view.View extraView
        , android.view.View viewFooter
    ) {
        // The superclass is constructed first; each field is then assigned from the argument of
        // the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCenter = ivCenter;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.liveView = liveView;
        this.quickAccess = quickAccess;
        this.tabSwitch = tabSwitch;
        this.tvTitle = tvTitle;
        this.cameraFunction = cameraFunction;
        this.toolbar = toolbar;
        this.rvItems = rvItems;
        this.viewFooter = viewFooter;
        this.timeLineVideo = timeLineVideo;
    }

}
