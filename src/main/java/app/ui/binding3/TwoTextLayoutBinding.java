/*
 * Base binding for a row with a title and a subtitle; after the super call, the two text views are
 * stored as final fields.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TwoTextLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    public final TextView tvTitle;

    public final TextView tvSubtitle;

    /**
     * The text arguments follow the two image ones, so subclasses must keep title before subtitle.
     */
    public TwoTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivEdit, ImageView ivDelete, TextView tvTitle, TextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }
}
