/*
 * Declares a row binding that receives an image, an add icon, a RelativeLayout and a text from a
 * subclass, and keeps only the RelativeLayout as rootLayout.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class RelativeItemBinding extends ViewDataBinding {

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
        this.rootLayout = rootLayout;
    }

}
