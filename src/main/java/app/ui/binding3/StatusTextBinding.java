/*
 * Binds a layout of one icon and nine text views but exposes none of them as fields. Callers reach
 * those views only through the root view.
 */
package app.ui.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class StatusTextBinding extends ViewDataBinding {
    /**
     * Only the first three arguments reach ViewDataBinding. The icon and the nine text views must
     * still be supplied, in this order, to match the signature.
     */
    public StatusTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatImageView icon,
                                AppCompatTextView text1,
                                AppCompatTextView text2,
                                AppCompatTextView text3,
                                AppCompatTextView text4,
                                AppCompatTextView text5,
                                AppCompatTextView text6,
                                AppCompatTextView text7,
                                AppCompatTextView text8,
                                AppCompatTextView text9) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
