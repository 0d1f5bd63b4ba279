/*
 * Abstract binding base for a timeline row showing a rounded thumbnail, a SeekBar, a TimeLineView
 * and a time label. A subclass passes all six views in parameter order, and this class keeps the
 * four listed fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeLineBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivThumbnail;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final com.jalrolix.vht.device.ui.camera.time_line.TimeLineView timeLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView tvTime;

    /**
     * The arguments are positional: the thumbnail comes first, then two image views, then the seek
     * bar, the timeline and the time text. A subclass's casts must match this order.
     */
    public TimeLineBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.makeramen.roundedimageview.RoundedImageView ivThumbnail
        , androidx.appcompat.widget.AppCompatImageView imvType
        , androidx.appcompat.widget.AppCompatImageView ivArrow
        , SeekBar seekBar
        , com.jalrolix.vht.device.ui.camera.time_line.TimeLineView timeLine
        , androidx.appcompat.widget.AppCompatTextView tvTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivThumbnail = ivThumbnail;
        this.seekBar = seekBar;
        this.timeLine = timeLine;
        this.tvTime = tvTime;
    }

    // Inflates layout_timeline_video and returns the binding the mapper builds for it.
    public static TimeLineBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.layout_timeline_video, root,
                attachToRoot, null);
    }
}
