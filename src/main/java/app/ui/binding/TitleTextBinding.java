/*
 * Holds the one title text view of a layout for its subclasses; a subclass looks the view up and
 * passes it to the constructor, which stores it.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleTextBinding extends ViewDataBinding {

    public final AppCompatTextView titleText;

    public TitleTextBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.titleText = appCompatTextView;
    }
}
