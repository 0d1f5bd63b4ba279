/*
 * A base for a setting screen with two radio choices. Only the two buttons are exposed, so code
 * can read or change the choice.
 */
package app.camera.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.ViewDataBinding;

public abstract class RecordSettingBaseBinding extends ViewDataBinding {

    public final RadioButton firstRadio;

    public final RadioButton secondRadio;

    /**
     * The RadioGroup is accepted but never kept in a field.
     */
    public RecordSettingBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton firstRadio, RadioButton secondRadio, RadioGroup group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }


}
