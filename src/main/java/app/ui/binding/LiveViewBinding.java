/*
 * Declares the abstract base for the live view screen binding. It holds a ZoomableTextureView
 * video surface, cover and snapshot images, controls, playback and overlay layouts, a seek bar,
 * time and date labels, a loading bar and a toolbar. The constructor copies thirteen of its
 * eighteen view arguments into final fields with the same names, so a subclass must supply them in
 * parameter order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jalrolix.vht.core.utils.custom.AppToolbar;
import com.jalrolix.vht.ipccamera.util.customview.ZoomableTextureView;

public abstract class LiveViewBinding extends ViewDataBinding {

    public final ImageButton btnCapture;
    public final ConstraintLayout containerSeekbar;
    public final ConstraintLayout layoutVideoPlayer;
    public final RelativeLayout toolbarFullScreen;
    public final ProgressBar progressLoading;
    public final AppCompatImageView imvImage;
    public final ImageView imageViewCover;
    public final AppCompatImageView btnPlay;
    public final ZoomableTextureView cameraView;
    public final SeekBar seekBar;
    public final AppToolbar toolbar;
    public final AppCompatTextView tvTime;
    public final AppCompatTextView tvDate;

    /**
     * Field declaration order differs from parameter order. The assignments below match fields to
     * parameters by name, so reordering the fields is harmless but reordering the parameters is
     * not.
     */
    public LiveViewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageViewCover, AppCompatImageView btnPlay, ImageView ivPlay, ImageButton btnCapture, ZoomableTextureView cameraView, ConstraintLayout containerSeekbar, AppCompatImageView imvImage, ConstraintLayout layoutVideoPlayer, ProgressBar progressLoading, SeekBar seekBar, AppToolbar toolbar, RelativeLayout toolbarFullScreen, TextView tvStart, TextView tvEnd, AppCompatTextView tvTime, AppCompatTextView tvDate, TextView tvSpeed, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewCover = imageViewCover;
        this.btnPlay = btnPlay;
        this.btnCapture = btnCapture;
        this.cameraView = cameraView;
        this.containerSeekbar = containerSeekbar;
        this.imvImage = imvImage;
        this.layoutVideoPlayer = layoutVideoPlayer;
        this.progressLoading = progressLoading;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.toolbarFullScreen = toolbarFullScreen;
        this.tvTime = tvTime;
        this.tvDate = tvDate;
    }
}
