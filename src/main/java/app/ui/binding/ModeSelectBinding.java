/*
 * Abstract binding base for a three-mode chooser with long, short and mute modes. Each mode's
 * image and RelativeLayout row are kept as fields. The mode titles, subtitles and the divider line
 * are passed in but not stored.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ModeSelectBinding extends ViewDataBinding {
    public final AppCompatImageView ivLongMode;

    public final AppCompatImageView ivMuteMode;

    public final AppCompatImageView ivShortMode;

    public final RelativeLayout rlLongMode;

    public final RelativeLayout rlMuteMode;

    public final RelativeLayout rlShortMode;

    /**
     * All three image views come first, then the three rows, then the six unstored views;
     * subclasses rely on this positional order.
     */
    public ModeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView ivLongMode, AppCompatImageView ivMuteMode,
            AppCompatImageView ivShortMode, RelativeLayout rlLongMode, RelativeLayout rlMuteMode,
            RelativeLayout rlShortMode, TextView tvLongMode, TextView tvSubLongMode,
            TextView tvSubTitle, TextView tvTitle, TextView tvTitleMuteMode, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLongMode = ivLongMode;
        this.ivMuteMode = ivMuteMode;
        this.ivShortMode = ivShortMode;
        this.rlLongMode = rlLongMode;
        this.rlMuteMode = rlMuteMode;
        this.rlShortMode = rlShortMode;
    }

}
