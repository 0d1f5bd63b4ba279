/*
 * Declares a row binding with an icon and a title text, keeping tvTitle as a public final field
 * set once in the constructor.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {

    public final TextView tvTitle;

    public TextItemBinding(Object bindingComponent, View root, int i,
                           ImageView ivIcon,
                           TextView tvTitle) {
        super(bindingComponent, root, i);
        this.tvTitle = tvTitle;
    }

}
