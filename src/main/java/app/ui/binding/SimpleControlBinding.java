/*
 * Abstract binding base for a labelled control with two image buttons. It stores the label text
 * and the loading ImageView, the latter as icon, and drops both buttons. defaultState is a
 * constant 0, set in the static block.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleControlBinding extends ViewDataBinding {
    public static final int defaultState;

    public final TextView label;

    public final ImageView icon;

    static {
        defaultState = 0;
    }

    public SimpleControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton ibPrimary, ImageButton ibSecondary, TextView label, ImageView loading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
        this.icon = loading;
    }

    // Inflates item_camera and returns the binding the mapper builds for it.
    public static SimpleControlBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_camera, root,
                attachToRoot, null);
    }
}
