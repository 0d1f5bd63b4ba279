/*
 * Exposes the three radio buttons of one layout, fixed once the constructor runs. A subclass finds
 * the views and passes them in, and the root and field count go to ViewDataBinding.
 */
package app.ui.binding3;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RadioGroupBinding extends ViewDataBinding {
    public final RadioButton buttonOff;
    public final RadioButton buttonOn;
    public final RadioButton buttonRevert;

    /**
     * The argument order is off, on, revert, then the group. All three buttons share a type, so a
     * swap compiles but stores the wrong button.
     */
    public RadioGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RadioButton buttonOff,
                                RadioButton buttonOn,
                                RadioButton buttonRevert,
                                RadioGroup group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonOff = buttonOff;
        this.buttonOn = buttonOn;
        this.buttonRevert = buttonRevert;
    }
}
