/*
 * Base for a title-and-content text pair whose constructor takes the title first and stores both
 * views as final fields.
 */
package app.ui.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final static int NO_ID = 0;
    public final AppCompatTextView contentText;
    public final AppCompatTextView titleText;

    /**
     * Subclasses must pass the title before the content; swapping them would swap the exposed
     * fields.
     */
    public TextPairBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatTextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentText = contentText;
    }

    // Inflates layout_tab_switch_2 and returns the binding the mapper builds for it.
    public static TextPairBaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
            boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.jalrolix.VTHome.R.layout.layout_tab_switch_2, root,
                attachToRoot, null);
    }
}
