/*
 * Base binding for a row with a leading icon, a trailing arrow, a label and an underline view; the
 * icon and label are kept as final fields for callers to read.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextLayoutBinding extends ViewDataBinding {

    public static final int DEFAULT_VARIANT = 0;

    public final AppCompatImageView ivIcon;

    public final AppCompatTextView tvLabel;

    /**
     * The two image arguments share a type, so swapping ivIcon and icArrow at the call site
     * compiles but binds the wrong icon.
     */
    public IconTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView ivIcon, AppCompatImageView icArrow, AppCompatTextView tvLabel,
        View viewUnderLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvLabel = tvLabel;
    }

    // Inflates item_sub_device_info and returns the binding the mapper builds for it.
    public static IconTextLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_sub_device_info, root,
                attachToRoot, null);
    }
}
