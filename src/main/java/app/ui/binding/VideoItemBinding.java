/*
 * Abstract binding base for one video list item. It keeps every view it receives: the root
 * ConstraintLayout, the thumbnail, the duration and start-time texts, and a border view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class VideoItemBinding extends ViewDataBinding {
    public final ConstraintLayout root;

    public final ImageView thumb;

    public final TextView durationText;

    public final TextView timeStartText;

    public final View viewBorder;

    /**
     * durationText comes before timeStartText here, so subclasses must pass them in that order.
     */
    public VideoItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout root, ImageView thumb, TextView durationText, TextView timeStartText,
            View viewBorder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.thumb = thumb;
        this.durationText = durationText;
        this.timeStartText = timeStartText;
        this.viewBorder = viewBorder;
    }

}
