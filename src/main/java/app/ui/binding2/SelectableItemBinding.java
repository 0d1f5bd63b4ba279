/*
 * Abstract layout binding that exposes an image view, a radio button and a text view as final
 * fields, each set once by the constructor.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imv;
    @NonNull
    public final AppCompatRadioButton imvChecked;
    @NonNull
    public final AppCompatTextView tvName;

    public SelectableItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imv, AppCompatRadioButton imvChecked, AppCompatTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imv = imv;
        this.imvChecked = imvChecked;
        this.tvName = tvName;
    }
}
