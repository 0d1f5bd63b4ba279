/*
 * Abstract binding for a camera playback screen: it receives every view of the layout from a
 * subclass constructor but keeps only the six nested bindings of included layouts as public final
 * fields. CameraPlaybackBinding fills these from its bindings array. It then reads the same fields
 * to forward its dirty checks, flag resets and lifecycle calls to each nested binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.device.ui.camera.time_line.LayoutTimeLineVideo;
import com.jalrolix.vht.device.widget.CameraView;
import com.jalrolix.vht.device.widget.MyTabSwitch;

public abstract class CameraPlaybackBaseBinding extends ViewDataBinding {
    /**
     * Each nested binding is set only in the constructor, so whatever the subclass passes,
     * including null, stays for the life of the object; CameraPlaybackBinding checks each one for
     * null before linking it back to itself.
     */
    public final PlaybackControlsBinding layoutControl;
    public final ButtonLinearBase layoutPlayFail;
    public final ButtonBaseBinding layoutControlRightSide;
    public final CameraControlBinding layoutVideoEncrypted;
    public final EncryptedBaseBinding layoutQuickAccess;
    public final MoreOptionsBaseBinding layoutErrorPlayback;

    /**
     * Many parameters share a type (eight AppCompatImageViews and five AppCompatTextViews), so
     * only argument position decides which view lands in which slot; the six nested-binding types
     * sit in the middle of the list.
     */
    public CameraPlaybackBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CameraView cameraView, Chronometer chronometerRecord, Group groupControlVideo,
            Group groupToolbar, AppCompatImageView ivHelp, AppCompatImageView ivNextDay,
            AppCompatImageView ivNextVideo, AppCompatImageView ivPlayVideo,
            AppCompatImageView ivPreviousDay, AppCompatImageView ivPreviousVideo,
            AppCompatImageView ivScaleScreen, AppCompatButton ivSpeed,
            AppCompatImageView ivVolume, PlaybackControlsBinding layoutControl,
            ButtonLinearBase layoutPlayFail, ButtonBaseBinding layoutControlRightSide,
            CameraControlBinding layoutVideoEncrypted, EncryptedBaseBinding layoutQuickAccess,
            MoreOptionsBaseBinding layoutErrorPlayback, RecyclerView recyclerViewVideo,
            MyTabSwitch tabSwitch, AppCompatTextView textViewDate,
            AppCompatTextView textViewEndList, AppCompatTextView textViewTimeVideo,
            AppCompatTextView textViewVideoEmpty, AppCompatTextView textViewVideoError,
            LayoutTimeLineVideo timeLineVideo, AppToolbar toolbar, View viewBgDateChooser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutControl = layoutControl;
        this.layoutPlayFail = layoutPlayFail;
        this.layoutControlRightSide = layoutControlRightSide;
        this.layoutVideoEncrypted = layoutVideoEncrypted;
        this.layoutQuickAccess = layoutQuickAccess;
        this.layoutErrorPlayback = layoutErrorPlayback;
    }
}
