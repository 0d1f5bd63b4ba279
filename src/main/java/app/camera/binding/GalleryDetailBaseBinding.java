/*
 * Abstract binding for a video player screen. It keeps the close and thumbnail icons, the play
 * overlay (btnPlay), a play button, a zoomable texture view for the video, and layouts for controls,
 * loading and the header. It also keeps a progress bar, a seek bar, a toolbar, two hint texts and the
 * subtitle text. Subclasses pass all nineteen views by position, and fourteen are stored as final
 * fields.
 */
package app.camera.binding;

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

public abstract class GalleryDetailBaseBinding extends ViewDataBinding {
    public final ImageView closeIcon;

    public final AppCompatImageView btnPlay;

    public final ImageButton playButton;

    public final ZoomableTextureView videoView;

    public final ConstraintLayout controlsLayout;

    public final AppCompatImageView thumbIcon;

    public final ConstraintLayout loadingLayout;

    public final ProgressBar progressBar;

    public final SeekBar seekBar;

    public final AppToolbar toolbar;

    public final RelativeLayout headerLayout;

    public final AppCompatTextView titleHint;

    public final AppCompatTextView subtitleHint;

    public final TextView subtitleText;

    /**
     * Arguments bind purely by position. closeIcon and playIcon are both ImageView, and titleText,
     * subtitleText and downloadText are all TextView, so swapping either pair compiles silently.
     * titleHint and subtitleHint are distinct AppCompatTextView fields, kept apart only by order.
     */
    public GalleryDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView closeIcon
        , androidx.appcompat.widget.AppCompatImageView btnPlay
        , ImageView playIcon
        , ImageButton playButton
        , ZoomableTextureView videoView
        , androidx.constraintlayout.widget.ConstraintLayout controlsLayout
        , androidx.appcompat.widget.AppCompatImageView thumbIcon
        , androidx.constraintlayout.widget.ConstraintLayout loadingLayout
        , ProgressBar progressBar
        , SeekBar seekBar
        , AppToolbar toolbar
        , RelativeLayout headerLayout
        , TextView titleText
        , TextView subtitleText
        , AppCompatTextView titleHint
        , AppCompatTextView subtitleHint
        , TextView downloadText
        , View downloadProgress
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.btnPlay = btnPlay;
        this.playButton = playButton;
        this.videoView = videoView;
        this.controlsLayout = controlsLayout;
        this.thumbIcon = thumbIcon;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.seekBar = seekBar;
        this.toolbar = toolbar;
        this.headerLayout = headerLayout;
        this.titleHint = titleHint;
        this.subtitleHint = subtitleHint;
        this.subtitleText = subtitleText;
    }

}
