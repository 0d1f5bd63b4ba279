/*
 * Declares a row binding that receives an image, an add icon, a RelativeLayout and a text from a
 * subclass, and keeps the text as label and the RelativeLayout as rootLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

    public final TextView label;

    public final RelativeLayout rootLayout;

    /**
     * rootLayout is the third parameter, so a subclass must pass the RelativeLayout in that slot
     * for the field to hold the row container.
     */
    public RelativeItemBinding(Object bindingComponent, View root, int i,
                               ImageView imageView,
                               AppCompatImageView ivAdd,
                               RelativeLayout rootLayout,
                               TextView textView) {
        super(bindingComponent, root, i);
        this.label = textView;
        this.rootLayout = rootLayout;
    }

    // Inflates item_home_list and returns the binding the mapper builds for it.
    public static RelativeItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.item_home_list, root,
                attachToRoot, null);
    }
}
