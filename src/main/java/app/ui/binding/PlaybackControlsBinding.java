/*
 * Holds the views of a playback control strip: the push-to-talk audio, history, record and
 * snapshot buttons, their layouts and labels, and a progress bar. A concrete subclass finds these
 * views in the inflated tree and hands them to the constructor in a fixed order. The constructor
 * copies them into public final fields so that screen code can reach the views directly, with no
 * id lookups.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlaybackControlsBinding extends ViewDataBinding {

    public final ImageButton audioPttButton;

    public final ImageButton historyButton;

    /** The live-stream button (btnLiveStream), which takes a playback screen back to live view. */
    public final ImageButton liveStreamButton;

    public final ImageButton recordButton;

    public final ImageButton snapshotButton;

    public final LinearLayout audioLayout;

    public final LinearLayout historyLayout;

    public final ProgressBar progressBar;

    public final TextView audioLabel;

    public final TextView recordLabel;

    public final TextView snapshotLabel;

    /**
     * All arguments are positional. Many of them share a type: five ImageButtons, four
     * LinearLayouts and four TextViews. A subclass that swaps two of the same type still compiles
     * but wires the wrong button or label into a field, so every call must follow this exact
     * parameter order.
     */
    public PlaybackControlsBinding(Object obj, View view, int i, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, ImageButton imageButton4, ImageButton imageButton5, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout, LinearLayout linearLayout4, ProgressBar progressBar, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        super(obj, view, i);
        this.audioPttButton = imageButton;
        this.historyButton = imageButton2;
        this.liveStreamButton = imageButton3;
        this.recordButton = imageButton4;
        this.snapshotButton = imageButton5;
        this.audioLayout = linearLayout;
        this.historyLayout = linearLayout2;
        this.progressBar = progressBar;
        this.audioLabel = textView;
        this.recordLabel = textView3;
        this.snapshotLabel = textView4;
        this.recordLayout = constraintLayout;
        this.snapshotLayout = linearLayout4;
    }

    /** The record and snapshot buttons' rows (layout_record, layout_snapshot). */
    public final ConstraintLayout recordLayout;

    public final LinearLayout snapshotLayout;
}
