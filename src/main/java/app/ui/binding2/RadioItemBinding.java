/*
 * Exposes the layout's single AppCompatRadioButton as a final field, which RadioItemBindingImpl
 * fills in through this constructor after passing the first three arguments to ViewDataBinding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.ViewDataBinding;

public abstract class RadioItemBinding extends ViewDataBinding {
    public final AppCompatRadioButton radioButton;

    public RadioItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatRadioButton radioButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.radioButton = radioButton;
    }
}
