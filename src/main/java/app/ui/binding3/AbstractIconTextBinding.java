/*
 * Stores an icon image and a label text taken from the constructor; the horizontalDividerView
 * argument is accepted but kept in no field, so only the two content views are exposed.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractIconTextBinding extends ViewDataBinding {
    public final AppCompatImageView iconImage;
    public final AppCompatTextView labelText;

    public AbstractIconTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView iconView, AppCompatTextView labelTextView, View horizontalDividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconView;
        this.labelText = labelTextView;
    }
}
