/*
 * Base binding for a row with an icon and one label, exposing the label as a final field that is
 * set once after the super call.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextLayoutBinding extends ViewDataBinding {

    public final AppCompatTextView tvLabel;

    /**
     * The icon comes before the label in the argument list.
     */
    public SingleTextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconView, AppCompatTextView tvLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvLabel = tvLabel;
    }
}
